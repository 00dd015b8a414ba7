package unnamed;

/** The promo screen's view model: its UI state and the analytics its clicks are reported to. */
public class PromoViewModel extends androidx.lifecycle.ViewModel {
    public final MutableFlag uiState = new MutableFlag(new PromoState());
    public final AnalyticsReporter analytics;

    public PromoViewModel(AnalyticsReporter analytics) {
        this.analytics = analytics;
    }
}
