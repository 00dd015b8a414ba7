package unnamed;

/** Wraps a task's completion source (for example so it completes on an executor). */
public interface ResultWrapper {
    Object wrapResult(ResultSource source);
}
