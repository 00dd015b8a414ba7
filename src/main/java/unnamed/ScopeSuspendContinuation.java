/*
 * Continuation for a suspended LocationViewModel.awaitReady call. On resume it stores the result,
 * sets the sign bit of label to mark a resumption, and calls awaitReady again with itself.
 */
package unnamed;

public final class ScopeSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LocationViewModel viewModel;

    public ScopeSuspendContinuation(LocationViewModel locationViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.awaitReady(this);
    }
}
