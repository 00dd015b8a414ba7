package unnamed;

/** A promo was clicked. */
public final class PromoClickEvent extends PromoEvent {
    public final PromoInfo promo;

    public PromoClickEvent(PromoInfo promo) {
        this.promo = promo;
    }
}
