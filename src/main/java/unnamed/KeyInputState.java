package unnamed;

import java.util.List;

/**
 * A text field's key input as its key commands reach it (Compose's TextFieldKeyInput): the
 * clipboard actions, whether the field is one line, the IME action and its keyboard actions, the
 * undo manager, the value callback, and the edit processor the commands go through.
 */
public final class KeyInputState {
    public final Clipboard clipboard;
    public final boolean singleLine;
    public final Controller controller;
    public final int imeAction;
    public final UndoManager undoManager;
    public final Invokable onValueChange;
    public final EditProcessor processor;

    public KeyInputState(Clipboard clipboard, boolean singleLine, Controller controller, int imeAction, UndoManager undoManager,
            Invokable onValueChange, EditProcessor processor) {
        this.clipboard = clipboard;
        this.singleLine = singleLine;
        this.controller = controller;
        this.imeAction = imeAction;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.processor = processor;
    }

    /** Applies the edit commands and hands the new value on. */
    public void apply(List commands) {
        // The processor applies the commands in list order and gives the field's new value.
        ResultValue value = processor.apply(commands);
        // The snapshot is taken before the callback, so undo returns to the value the field was
        // told about.
        undoManager.snapshot(value);
        onValueChange.invoke(value);
    }

    /** Compose's TextFieldSelectionManager clipboard actions. */
    public interface Clipboard {
        /**
         * The flag tells whether the selection is dropped after copying.
         */
        void copy(boolean cancelSelection);

        void paste();

        void cut();
    }

    /** The field's state the key input reads: its keyboard actions. */
    public static final class Controller {
        /**
         * The keyboard actions are run when the IME action key is pressed.
         */
        public final ImeActionHandler keyboardActions;

        public Controller(ImeActionHandler keyboardActions) {
            this.keyboardActions = keyboardActions;
        }
    }
}
