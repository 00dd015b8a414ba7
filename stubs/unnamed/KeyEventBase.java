package unnamed;

import android.view.KeyEvent;

/**
 * Stands in for Compose's KeyEvent over the platform key event.
 */
public class KeyEventBase {
    public final KeyEvent nativeEvent;

    public KeyEventBase(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
