/*
 * Keyboard commands, each flagged true when it starts input or shows the keyboard.
 */
package unnamed;

public enum SoftwareKeyboardCommand {
    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);

    public final boolean showsKeyboard;

    SoftwareKeyboardCommand(boolean showsKeyboard) {
        this.showsKeyboard = showsKeyboard;
    }
}
