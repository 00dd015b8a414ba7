package unnamed;

/** Load the promos again. */
public final class PromoRefreshEvent extends PromoEvent {
    public static final PromoRefreshEvent INSTANCE = new PromoRefreshEvent();

    private PromoRefreshEvent() {
    }
}
