package unnamed;

/** Stands in for WorkManager's Configuration as the enqueue path hands it on. */
public class WorkSettings {

}
