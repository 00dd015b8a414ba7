package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text watchers by kind. 0: the field's submit button is enabled only while the field holds text
 * that is not blank.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final View target;
    public final byte kind;

    public TextWatcherAdapter(View target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Only the final text matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() makes whitespace-only text count as empty; a null Editable also disables the
        // target.
        target.setEnabled(s != null && s.toString().trim().length() > 0);
    }
}
