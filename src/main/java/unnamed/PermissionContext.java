package unnamed;

/** What an action needs to ask the user for a permission: the VPN consent launcher of the screen. */
public final class PermissionContext {
    /**
     * Typed as Object; this holder does not check what it is.
     */
    public final Object launcher;

    public PermissionContext(Object launcher) {
        this.launcher = launcher;
    }
}
