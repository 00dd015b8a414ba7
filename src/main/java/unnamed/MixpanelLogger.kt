package unnamed

/** The product-analytics (Mixpanel) logger the home view model is given. */
interface MixpanelLogger
