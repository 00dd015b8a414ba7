package unnamed;

/** The client bound to the measurement service; this build binds none, so getService answers null. */
public class MeasurementServiceClient {
    private volatile Object service;

    public Object getService() {
        return service;
    }

    public void setService(Object service) {
        this.service = service;
    }
}
