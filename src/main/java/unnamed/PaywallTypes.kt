package unnamed

import android.os.Bundle
import java.text.NumberFormat
import java.util.Currency

/** What opened the paywall: the products it should offer (empty for the default list) and the place it was opened from. */
data class PaywallArgs(
    val productIds: List<String>,
    val from: String?,
)

/** The paywall screen's state. */
data class PaywallUiState(
    val plans: List<PlanItem>,
    val selectedIndex: Int,
    /** The plans resolved to an empty list, or none arrived in time. */
    val noPlans: Boolean,
    val plansResolved: Boolean,
    val showVpnLockdown: Boolean,
    /** A purchase is being checked. */
    val isEvaluating: Boolean,
    /** The plan whose trial details sheet is open, null when it is closed. */
    val trialDetailsPlanIndex: Int?,
    val showAllPlans: Boolean,
    /** All plans are forced: there is no main view to go back to. */
    val allPlansOnly: Boolean,
)

/** One plan as the paywall shows it. */
data class PlanItem(
    val period: PlanPeriod,
    val pricePerMonth: String,
    val totalPrice: String,
    /** The price due today when a trial starts (zero in the plan's currency). */
    val trialPrice: String,
    /** The saving against the monthly plan, in percent. */
    val discountPercent: Int,
    /** Free trial days, 0 without a trial. */
    val trialDays: Int,
)

/** A plan's billing period. */
sealed class PlanPeriod {
    /**
     * Objects get a readable toString, as the data classes have.
     */
    object Month : PlanPeriod() {
        override fun toString(): String = "Month"
    }

    object Year : PlanPeriod() {
        override fun toString(): String = "Year"
    }

    /**
     * A plural period of count years; Year is the single one.
     */
    data class Years(val count: Int) : PlanPeriod()

    data class Months(val count: Int) : PlanPeriod()
}

/** What the user does on the paywall. */
sealed class PaywallAction {
    object Close : PaywallAction()
    object ShowAllPlans : PaywallAction()
    object Back : PaywallAction()
    object DismissTrialDetails : PaywallAction()
    object StartTrial : PaywallAction()
    object Subscribe : PaywallAction()
    /**
     * A position in the plans list.
     */
    data class SelectPlan(val index: Int) : PaywallAction()
    data class ShowTrialDetails(val index: Int) : PaywallAction()
    data class OpenHelp(val topic: HelpTopic) : PaywallAction()
    object ContactUs : PaywallAction()
    object Continue : PaywallAction()
    object OpenKillSwitchSettings : PaywallAction()
    object DismissVpnLockdown : PaywallAction()
    object RecheckVpnLockdown : PaywallAction()
}

/** One-off events the paywall screen handles: errors, help pages and the next step after the paywall. */
sealed class PaywallEvent {
    data class ShowError(val message: String) : PaywallEvent()
    data class OpenHelp(val topic: HelpTopic) : PaywallEvent()
    data class ContactSupport(val topic: HelpTopic) : PaywallEvent()
    object OpenKillSwitchSettings : PaywallEvent()

    /** Not eligible for the paywall's offer. */
    object Ineligible : PaywallEvent()

    /** Access is granted: on to the app. */
    object Granted : PaywallEvent()

    /** The purchase is still pending. */
    object Pending : PaywallEvent()

    /** No access: the paywall closes without it. */
    object Denied : PaywallEvent()
}

/** Where on the paywall a purchase was started. */
enum class SubscribeSource(val analyticsName: String) {
    MAIN("main"),
    ALL_PLANS("all_plans"),
    DETAILS("details"),
}

/** The help pages the paywall links to. */
enum class HelpTopic(val analyticsName: String) {
    SUBSCRIPTION("subscription"),
    TRIAL("trial"),
    CANCEL("cancel"),
    CONTACT_US("contact_us"),
}

/** The screen context analytics events are reported from. */
enum class AnalyticsContext(val analyticsName: String) {
    PAYMENT("payment"),
}

/** Which products the paywall asks the store for. */
sealed class ProductRequest {
    /** The products of the remote config's subscription list. */
    object Default : ProductRequest() {
        /**
         * Printed as the data class ForIds prints.
         */
        override fun toString(): String = "Default"
    }

    /** The given products, in this order. */
    data class ForIds(val productIds: List<String>) : ProductRequest()

    /** The store query for this request. */
    fun toQuery(): ProductQuery = when (this) {
        /**
         * Default asks for every product, not an empty id list.
         */
        Default -> AllProductsQuery
        is ForIds -> ProductIdQuery(productIds)
    }
}

/** A subscription the store reports as bought. */
data class SubscriptionPurchase(
    val productId: String,
    val purchaseToken: String,
)

/** The outcome of checking a bought product; [Failed] carries why the check failed. */
abstract class EvaluationResult {
    /**
     * Other outcomes are subclasses declared elsewhere.
     */
    data class Failed(val message: String) : EvaluationResult()
}

/** The analytics source of a paywall opened from [from]: "payment" alone, or "payment_<from>". */
fun analyticsSourceOf(from: String?, context: AnalyticsContext): String =
    if (from.isNullOrBlank()) context.analyticsName else context.analyticsName + "_" + from

/** An event name for one product: "subscribe_click" and "base_month" give "subscribe_click_base_month". */
fun eventNameWithProduct(name: String, productId: String): String = name + "_" + productId

/**
 * Formats [micros] (millionths of the currency unit, as the store gives prices) in [currencyCode];
 * an unknown code is written after the plain amount.
 */
fun formatPrice(micros: Long, currencyCode: String): String {
    // The store gives micros, so 4_990_000 becomes 4.99.
    val amount = micros / 1_000_000.0
    // Currency.getInstance throws IllegalArgumentException for a code it does not know; that
    // becomes null.
    val currency = try {
        Currency.getInstance(currencyCode)
    } catch (e: IllegalArgumentException) {
        null
    }
    if (currency == null) {
        // The default locale's number format with exactly two decimals: 4_990_000 micros gives
        // "4.99" and then the code.
        val format = NumberFormat.getNumberInstance()
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount) + " " + currencyCode
    }
    // The default locale decides the symbol's place and the separators.
    val format = NumberFormat.getCurrencyInstance()
    format.currency = currency
    return format.format(amount)
}

/** Adds the screen context to an analytics event. */
fun Bundle.putContext(context: AnalyticsContext) {
    // Key "context", with the enum's analytics name as its value.
    putString("context", context.analyticsName)
}

/** Adds the product and where its purchase was started to an analytics event. */
fun Bundle.putProduct(productId: String, source: SubscribeSource) {
    // The event carries the store id as it is.
    putString("product_id", productId)
    putString("source", source.analyticsName)
}
