package unnamed;

/**
 * Stands in for DataStore's internal State: what a store last read. type tells the kind of state
 * (6 is final: the store is closed).
 */
public abstract class ResultState {
    public final int type;
    /** The read's version; a later read has a higher index. */
    public final int index;
    /** As a pointer event (the role PhaseDispatcher reads): the pointer changes it carries. */
    public final java.util.List<SelectionEvent> changes = new java.util.ArrayList<>();

    protected ResultState(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
