package unnamed;

/**
 * Stands in for Compose's SoftwareKeyboardController under this version's name PlayerHost: the
 * keyboard a text field's state shows and hides (no keyboard is shown here).
 */
public class PlayerHost {
}
