/*
 * Lazily checks whether the builder's first entry matching term, after PlaceMapper applies value
 * to it, yields true; each get re-runs the search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class FirstMatchSupplier implements Supplier {
    public final RequestBuilder builder;
    public final String term;
    public final String value;

    public FirstMatchSupplier(RequestBuilder builder, String term, String value) {
        this.builder = builder;
        this.term = term;
        this.value = value;
    }

    @Override
    public final Object get() {
        RequestBuilder builder = this.builder;
        // entries must be an ArrayList. With no matching entry the result is FALSE, and the
        // mapper's result must be a Boolean or the cast fails.
        return (Boolean) ((ArrayList) builder.entries).stream().filter(new TermMatcher(this.term, (byte) 2)).findFirst().map(new PlaceMapper(builder, this.value)).orElse(Boolean.FALSE);
    }
}
