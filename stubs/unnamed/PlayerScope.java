package unnamed;

/**
 * Stands in for Compose's TextDelegate under this version's name PlayerScope: what a text field's
 * state lays its text out with (PlayerState keeps it; no text is laid out here).
 */
public class PlayerScope {
}
