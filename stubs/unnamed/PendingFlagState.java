package unnamed;

/** A one-shot flag kept in observable state; the reader clears it after acting on a true value. */
public class PendingFlagState {
    public final MutableState flag = new MutableState(Boolean.FALSE, null);
}
