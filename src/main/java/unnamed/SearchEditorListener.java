/*
 * Turns a keyboard action on the browser's search field into one submit. The view, action id and
 * event are not read. The field's current text goes to the fragment, and TRUE comes back for every
 * action.
 */
package unnamed;

import android.widget.TextView;

import com.milator.android.ui.main.browser.BrowserFragment;

import kotlin.jvm.functions.Function3;

/** The browser's search field's keyboard action (kind 0): submits the field's text as a search or address. */
public final class SearchEditorListener implements Function3<Object, Object, Object, Object> {
    public final BrowserBinding binding;
    public final BrowserFragment fragment;
    public final byte kind;

    public SearchEditorListener(BrowserBinding binding, BrowserFragment fragment, byte kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object actionId, Object event) {
        CharSequence text = ((TextView) binding.searchField).getText();
        // A null text is passed as an empty string, so the fragment always gets a non-null value.
        fragment.submitSearchOrUrl(text == null ? "" : text.toString());
        return Boolean.TRUE;
    }
}
