package unnamed;

/**
 * Stands in for OkHttp's RoutePlanner.ConnectResult: the outcome of one step of a plan. Success
 * has neither a next plan nor a throwable; a next plan asks for that plan to be tried first; a
 * throwable is the step's failure.
 */
public final class ConnectResult {
    public final Plan plan;
    public final Plan nextPlan;
    public final Throwable throwable;

    public ConnectResult(Plan plan, Plan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /** The data class's defaults form: mask bit 2 leaves nextPlan out, bit 4 throwable. */
    public ConnectResult(Plan plan, Plan nextPlan, Throwable throwable, int defaults) {
        this(plan, (defaults & 2) != 0 ? null : nextPlan, (defaults & 4) != 0 ? null : throwable);
    }
}
