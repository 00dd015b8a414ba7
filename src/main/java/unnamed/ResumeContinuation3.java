/*
 * Suspended state for ResumeRepository.resume: the ResumeParams kept across suspension, the
 * resumed result and the label.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl2 {

    public ResumeParams params;
    public Object result;
    public int label;
    public final ResumeRepository owner;

    public ResumeContinuation3(ResumeRepository owner, ContinuationImpl2 prev) {
        super(prev);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the top bit of label marks the call as a resumption before resume is re-entered
        // with null params and false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume((ResumeParams) null, false, this);
    }
}
