package unnamed;

/** The events of the promo screen: click, dismiss, reset, close, open, back, refresh. */
public abstract class PromoEvent {
}
