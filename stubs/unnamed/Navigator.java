package unnamed;

/**
 * The navigation bar's controller as the service graph provides it: while attached to its view it
 * can be updated, refreshed, reset, enabled and shown; a detached navigator keeps its state.
 */
public class Navigator {
    private boolean attached;
    private boolean enabled = true;
    private boolean visible = true;
    private int updates;
    private int refreshes;

    public boolean isAttached() {
        return attached;
    }

    public void attach() {
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    public void update(boolean animate) {
        updates++;
    }

    public void refresh(boolean animate) {
        refreshes++;
    }

    /** update with the animate flag at its default (true) when bit 0 of the mask is set. */
    public static void update$default(Navigator navigator, boolean animate, int defaults) {
        navigator.update((defaults & 1) != 0 || animate);
    }

    /** refresh with the animate flag at its default (true) when bit 0 of the mask is set. */
    public static void refresh$default(Navigator navigator, boolean animate, int defaults) {
        navigator.refresh((defaults & 1) != 0 || animate);
    }

    public void reset() {
        enabled = true;
        visible = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
