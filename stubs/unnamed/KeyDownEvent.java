package unnamed;

import android.view.KeyEvent;

/**
 * A key event of type key-down.
 */
public final class KeyDownEvent extends KeyEventBase {
    public KeyDownEvent(KeyEvent nativeEvent) {
        super(nativeEvent);
    }
}
