package unnamed;

/** A response whose body is read in a job (none once it is done). */
public class ResponseHolder {
    public JobHandle job;
}
