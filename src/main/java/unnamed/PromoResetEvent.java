package unnamed;

/** Reset the promo state. */
public final class PromoResetEvent extends PromoEvent {
    public static final PromoResetEvent INSTANCE = new PromoResetEvent();

    private PromoResetEvent() {
    }
}
