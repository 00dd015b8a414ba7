package unnamed;

/** Close the promo. */
public final class PromoCloseEvent extends PromoEvent {
    public static final PromoCloseEvent INSTANCE = new PromoCloseEvent();

    private PromoCloseEvent() {
    }
}
