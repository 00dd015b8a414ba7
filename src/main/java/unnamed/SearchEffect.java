package unnamed;

/**
 * The search screen's side effect (tag 10): while the query is still empty, focus moves to the
 * search field, so the keyboard opens for typing.
 */
public final class SearchEffect implements Supplier2 {
    public final Holder2 state;
    public final Bundle2 focusRequester;
    public final Holder3 query;
    public final byte tag;

    public SearchEffect(Holder2 state, Bundle2 focusRequester, Holder3 query, byte tag) {
        this.state = state;
        this.focusRequester = focusRequester;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public Object get() {
        Object value = query.getValue();
        if (value == null || value.toString().isEmpty()) {
            focusRequester.requestFocus();
        }
        return UnitValue.INSTANCE;
    }
}
