package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.milator.android.ui.view.SearchToolbarLayout;

/**
 * The search field's focus listener (kind 1): while focused the field fills the toolbar, with no
 * navigation icon or title; losing focus gives both back and shrinks the field to its content.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchToolbarLayout toolbar;
    public final byte kind;
    /** The navigation icon the toolbar had before the field took the focus. */
    private Drawable savedNavigationIcon;

    public SearchFocusListener(SearchToolbarLayout toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The icon is saved here and given back when focus is lost, so a gain must come before
            // its loss.
            savedNavigationIcon = toolbar.getNavigationIcon();
            toolbar.setNavigationIcon(null);
            toolbar.setTitle(null);
        } else {
            toolbar.setNavigationIcon(savedNavigationIcon);
            toolbar.setTitle(toolbar.title);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet keeps its width; only the icon and title change then.
        if (params != null) {
            // MATCH_PARENT lets the field fill the toolbar while focused; WRAP_CONTENT shrinks it
            // back to its content.
            params.width = hasFocus ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }
}
