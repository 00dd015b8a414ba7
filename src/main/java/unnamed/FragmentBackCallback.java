package unnamed;

/**
 * A screen's back-press callback under the name the report-issue form gives it: a
 * {@link BackCallback} of the screen's kind (6: leave the form for the destination below it).
 */
public final class FragmentBackCallback extends BackCallback {
    /**
     * All behavior comes from BackCallback; kind picks what a back press does.
     */
    public FragmentBackCallback(BaseFragment fragment, byte kind) {
        super(fragment, kind);
    }
}
