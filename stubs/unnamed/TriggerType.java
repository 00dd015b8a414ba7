package unnamed;

/**
 * Stands in for an analytics trigger type; the value is the name sent with the event.
 */
public interface TriggerType {
    String getValue();
}
