package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Stands in for Hilt's FragmentContextWrapper: the context a Hilt fragment hands to its views, so
 * that view injection can find the fragment. It serves a layout inflater bound to itself.
 */
public final class HiltContextWrapper extends ContextWrapper {
    public final Object fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public HiltContextWrapper(Context base, Object fragment) {
        super(base);
        fragment.getClass();
        this.fragment = fragment;
        this.baseInflater = null;
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater.getContext());
        fragment.getClass();
        this.fragment = fragment;
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (this.inflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            this.inflater = this.baseInflater.cloneInContext(this);
        }
        return this.inflater;
    }
}
