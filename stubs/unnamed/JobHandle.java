package unnamed;

/** Stands in for a coroutine Job under this version's name JobHandle: the job a response's body is read in. */
public class JobHandle {
    public final kotlinx.coroutines.Job job;

    public JobHandle(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
