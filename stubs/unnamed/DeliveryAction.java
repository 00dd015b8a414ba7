package unnamed;

/** What runs after a response was delivered (Volley's delivery runnable). */
public interface DeliveryAction {
    void run();
}
