package unnamed

/** Reports the paywall's display to analytics. */
class PaywallTracker(private val analytics: AnalyticsReporter) {

    /** The paywall was shown from [source] with these products. */
    fun onPaywallShown(source: String, productIds: List<String>) {
        analytics.reportEvent("paywall_show") { bundle ->
            bundle.putString("source", source)
            // Ids are joined with commas and no spaces; an empty list gives an empty string.
            bundle.putString("product_ids", productIds.joinToString(","))
        }
    }
}
