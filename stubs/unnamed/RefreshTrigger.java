package unnamed;

/** Stands in for a refresh trigger: a state that is set again to make its readers refresh. */
public class RefreshTrigger {
    public final MutableState state = new MutableState(null, null);
}
