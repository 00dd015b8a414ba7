package unnamed;

/**
 * Stands in for Compose's CompositionImpl under this version's name: freeze stops further changes
 * (a reason code and whether to dispose and to keep the slot table); nothing composes here.
 */
public class HostControllerImpl implements HostController {
    public boolean frozen;

    public void freeze(int reason, boolean dispose, boolean keepSlots) {
        frozen = true;
    }
}
