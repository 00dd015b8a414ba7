package unnamed;

/** Stands in for Compose's HoverInteraction.Enter: an interaction a surface's elevation follows. */
public final class HoverInteractionEnter implements zp2 {
}
