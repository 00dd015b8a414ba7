package unnamed;

/** Go back from the promo. */
public final class PromoBackEvent extends PromoEvent {
    public static final PromoBackEvent INSTANCE = new PromoBackEvent();

    private PromoBackEvent() {
    }
}
