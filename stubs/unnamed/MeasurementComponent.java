package unnamed;

/**
 * A part of Firebase Analytics' runtime (zzjc): it keeps the runtime it belongs to, and its work
 * runs on the measurement worker thread, never the main thread.
 */
public abstract class MeasurementComponent {
    public final Object runtime;

    protected MeasurementComponent(Object runtime) {
        this.runtime = runtime;
    }
}
