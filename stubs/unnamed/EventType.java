/*
 * Stands in for Compose's content-capture event types (under this version's name).
 */
package unnamed;

public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
