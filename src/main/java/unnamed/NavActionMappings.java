package unnamed;

/**
 * The switch map of ComposeHelpers.mapDestination over NavAction: 1 for the one action that stays
 * on the current screen (NONE), 0 for every other.
 */
public final class NavActionMappings {
    private NavActionMappings() {
    }

    /**
     * Sized from the enum when the class loads, so every action has a slot; every slot but NONE's
     * stays 0.
     */
    public static final int[] $SwitchMap$unnamed$NavAction = new int[NavAction.values().length];

    static {
        $SwitchMap$unnamed$NavAction[NavAction.NONE.ordinal()] = 1;
    }
}
