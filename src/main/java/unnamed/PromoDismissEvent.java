package unnamed;

/** The promo was dismissed with a selection. */
public final class PromoDismissEvent extends PromoEvent {
    public final Object selection;

    public PromoDismissEvent(Object selection) {
        this.selection = selection;
    }
}
