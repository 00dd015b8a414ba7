package unnamed;

/**
 * The graph's certificatePinner binding as the home view model takes it: the product-analytics
 * logger it reports through.
 */
public interface PinnerConfig extends MixpanelLogger {
}
