package unnamed;

/** Open the promo. */
public final class PromoOpenEvent extends PromoEvent {
    public static final PromoOpenEvent INSTANCE = new PromoOpenEvent();

    private PromoOpenEvent() {
    }
}
