package unnamed;

/** Stands in for a client session whose listeners are registered while it is enabled. */
public class Session {
    public boolean enabled;
    public Object state;
    public Object primaryListener;
    public Object secondaryListener;
    public Completion registration;

    public boolean isEnabled() {
        return enabled;
    }
}
