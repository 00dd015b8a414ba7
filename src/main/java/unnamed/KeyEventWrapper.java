/*
 * Wraps a KeyEvent so that two wrappers are equal when their events are equal by
 * Objects2.areEqual.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof KeyEventWrapper) {
            KeyEvent otherKeyEvent = ((KeyEventWrapper) object).keyEvent;
            if (Objects2.areEqual(this.keyEvent, otherKeyEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // keyEvent must be non-null here, although equals tolerates null.
        return keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + keyEvent + ')';
    }
}
