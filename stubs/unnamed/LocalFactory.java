package unnamed;

/**
 * Stands in for the default-value lambda of a Compose staticCompositionLocalOf { error(...) }
 * under this version's name: a composition local without a provider has no value, so reading its
 * default fails. The byte tag tells the locals apart (19 spacing, 20 text styles, 21 clock sync,
 * 22 analytics, 23 app state).
 */
public final class LocalFactory implements Supplier2 {
    public final byte tag;

    public LocalFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object get() {
        String what;
        switch (tag) {
            case 19: what = "spacing"; break;
            case 20: what = "text styles"; break;
            case 21: what = "clock sync"; break;
            case 22: what = "analytics"; break;
            case 23: what = "app state"; break;
            default: what = "value"; break;
        }
        throw new IllegalStateException("No " + what + " provided");
    }
}
