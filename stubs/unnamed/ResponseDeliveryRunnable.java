package unnamed;

/**
 * Stands in for Volley's ResponseDeliveryRunnable (kind 0): on the delivery thread, drops the
 * response of a cancelled request, else hands it to the request, then finishes the request and
 * runs the follow-up action.
 */
public final class ResponseDeliveryRunnable implements Runnable {
    public final Request2 request;
    public final ResponsePayload response;
    public final DeliveryAction action;
    public final byte kind;

    public ResponseDeliveryRunnable(Request2 request, ResponsePayload response, DeliveryAction action, byte kind) {
        this.request = request;
        this.response = response;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        // Every response counts as a success here; Volley hands a failed one to deliverError.
        request.deliverResponse(response);
        request.finish("done");
        if (action != null) {
            action.run();
        }
    }
}
