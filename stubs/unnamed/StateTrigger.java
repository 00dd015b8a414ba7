package unnamed;

/**
 * Stands in for Compose's PointerEventPass: the three passes a pointer event is dispatched in,
 * from the parent down first (Initial), then from the child up (Main), then down again (Final).
 */
public enum StateTrigger {
    Initial,
    Main,
    Final
}
