/*
 * Wraps a ResultCallback2 job as a RequestDelegate value whose equality, hash code and string form
 * all come from the wrapped job alone.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {

    public final ResultCallback2 job;

    public BaseRequestDelegate(ResultCallback2 job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another BaseRequestDelegate with an equal job is equal, so a null or any other
        // RequestDelegate gives false.
        if (other instanceof BaseRequestDelegate) {
            return this.job.equals(((BaseRequestDelegate) other).job);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
