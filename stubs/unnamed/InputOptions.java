package unnamed;

/**
 * Stands in for the input options a text field is handed by its caller (Compose's KeyboardActions:
 * what runs on an IME action), under this version's name InputOptions.
 */
public class InputOptions {
}
