/*
 * Shows one subscription offer from a Play Billing SkuDetails: a monthly price, an optional
 * introductory-offer line, a yearly price block, a countdown to a special offer's end and a
 * duration label. bindSku is the entry point and picks one of three layouts: special offer,
 * introductory price or plain price. Text is built through buildText and parsed with
 * Html.fromHtml. Prices arrive in micro-units and are scaled by formatPrice, while periodToMonths
 * and formatPeriod read ISO 8601 period strings such as P1M.
 */
package com.milator.android.ui.payment.view

import util.ColoredText
import util.buildText
import util.makeVisible
import databinding.PremiumOfferBinding
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.android.billingclient.api.SkuDetails
import com.milator.android.R
import java.util.Date

class PremiumOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached at construction, so every child view exists before bindSku runs.
     */
    private val binding: PremiumOfferBinding =
        PremiumOfferBinding.inflate(LayoutInflater.from(context), this, true)


    // Prices are given in micro-units of the currency
    private fun formatPrice(
        value: Long, currency: String,
        monthCount: Float
    ): String {
        // Example: 59990000 micros over 12 months gives 4.999…, printed as "5.00 USD".
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", value / 1000000f / monthCount) + " " + currency
    }

    /**
     * Only one-month and one-year periods are recognized. Any other period returns 1, so its price
     * is shown unscaled, as if it were monthly.
     */
    private fun periodToMonths(period: String): Float {
        if (period == "P1M") {
            return 1.0f
        }
        if (period == "P1Y") {
            return 12.0f
        }
        return 1.0f
    }

    /**
     * Returns the introductory cycle count when it is positive, else 1. An exception from the
     * billing object also yields 1, so callers never get less than 1.
     */
    private fun cycleCount(sku: SkuDetails) = try {
        val cyclesFromSku: Int = sku.introductoryPriceCycles
        sku.getIntroductoryPriceCycles()
        if (sku.introductoryPriceCycles > 0) {
            sku.introductoryPriceCycles
        } else {
            1
        }
    } catch (ignored: Exception) {
        1
    }

    /**
     * Strips P and every digit to leave the unit letter, e.g. "P1W" becomes "W". It then prints
     * the given cycle count with that unit, using the singular for 1 or less: cycles 2 gives "2 "
     * plus the weeks plural text. The number inside the period is never printed. A remainder that
     * is not exactly D, W, M or Y leaves just the count and a space.
     */
    private fun formatPeriod(period: String, cycles: Int): String {
        val s = period
            .map { it }
            .filter { it.isDigit() }
            .joinToString(separator = "") {
                it.toString()
            }
        val filtered = s
        val final = period.replace("P", "").replace(filtered, "")
        val sm = StringBuffer().append(cycles)
        if (cycles > 1) {
            sm.append(" ")
            when (final) {
                "D" -> sm.append(resources.getText(R.string.days_plural))
                "W" -> sm.append(resources.getText(R.string.weeks_plural))
                "M" -> sm.append(resources.getText(R.string.months_plural))
                "Y" -> sm.append(resources.getText(R.string.years_plural))
            }
        } else {
            sm.append(" ")
            when (final) {
                "D" -> sm.append(resources.getText(R.string.days_singular))
                "W" -> sm.append(resources.getText(R.string.weeks_singular))
                "M" -> sm.append(resources.getText(R.string.months_singular))
                "Y" -> sm.append(resources.getText(R.string.years_singular))
            }
        }
        return sm.toString()
    }

    private fun buildPriceText(
        period: String,
        price: Long,
        currency: String,
        computeMonthPrice: Boolean
    ): String {
        // With computeMonthPrice false the full price is shown; with true a yearly price is
        // divided by 12.
        val months = if (computeMonthPrice) periodToMonths(period) else 1.0f
        return buildText(
            listOf(
                ColoredText(
                    formatPrice(price, currency, months),
                    R.color.list_item_description
                )
            ),
            resources
        )
    }

    /**
     * The main price is always the per-month figure.
     */
    private fun setPriceText(period: String, price: Long, currency: String) {
        binding.premiumPrice.text = Html.fromHtml(buildPriceText(period, price, currency, true))
    }


    /**
     * A null date hides the countdown and its label. A date that is now or past leaves both views
     * as they were.
     */
    private fun setupEndOfferDate(time: Date?) {
        if (time != null) {
            val current = Date()
            val timeDiff = time.time - current.time

            if (timeDiff > 0L) {

                // Example: 53 hours remaining gives 2 days and 53 - 48 = 5 hours. Integer division
                // drops leftover minutes.
                val diffHours = timeDiff / 1000 / 3600

                val diffDays = diffHours / 24

                val s = buildText(
                    listOf(
                        ColoredText(" $diffDays", R.color.list_item_description),
                        ColoredText(" " + resources.getText(R.string.days), R.color.list_item_text),
                        ColoredText(
                            " ${diffHours - diffDays * 24}",
                            R.color.list_item_description
                        ),
                        ColoredText(" " + resources.getText(R.string.hours), R.color.list_item_text)
                    ),
                    resources
                )


                binding.premiumSpecialOfferEnd.text = Html.fromHtml(s)
                binding.premiumSpecialOfferEnd.makeVisible()
                binding.premiumYearlySpecialOfferLabel.makeVisible()
            }

        } else {
            binding.premiumYearlySpecialOfferLabel.visibility = GONE
            binding.premiumSpecialOfferEnd.visibility = GONE
        }
    }

    fun updateSelectedBackground(isSelected: Boolean) {
        if (isSelected) {
            binding.premiumOfferLayout.background = resources.getDrawable(R.drawable.yearly_selected_bg)
        } else {
            binding.premiumOfferLayout.background = resources.getDrawable(R.drawable.yearly_bg)
        }
    }

    /**
     * A special offer date shows the regular monthly price and hides the intro text. Otherwise a
     * positive introductory price shows that price per month, plus the full price with a free-for
     * period. Without either, only the regular price is shown.
     */
    fun bindSku(sku: SkuDetails, specialOfferEndDate: Date?, discount: Int?) {
        setupEndOfferDate(specialOfferEndDate)

        if (specialOfferEndDate != null) {

            setPriceText(
                sku.subscriptionPeriod,
                sku.priceAmountMicros,
                sku.priceCurrencyCode
            )

            binding.premiumSubscriptionOfferText.visibility = GONE
            binding.premiumSubscriptionOfferTextAsterix.visibility = GONE


        } else {
            sku.introductoryPriceAmountMicros
            if (sku.introductoryPriceAmountMicros > 0L) {
                setPriceText(
                    sku.subscriptionPeriod,
                    sku.getIntroductoryPriceAmountMicros(),
                    sku.priceCurrencyCode
                )

                // The offer line pairs the full regular price, unscaled, with the introductory
                // period counted out by cycleCount.
                val s = buildText(
                    listOf(
                        ColoredText(
                            formatPrice(sku.priceAmountMicros, sku.priceCurrencyCode, 1f),
                            R.color.list_item_description
                        ),
                        ColoredText(
                            StringBuffer()
                                .append(" ")
                                .append(resources.getText(R.string.free_for))
                                .append(" ")
                                .append(formatPeriod(
                                    sku.getIntroductoryPricePeriod(),
                                    cycleCount(sku)
                                ))
                                .toString(), R.color.list_item_text
                        )
                    ),
                    resources
                )

                binding.premiumSubscriptionOfferText.text = Html.fromHtml(s)
                binding.premiumSubscriptionOfferText.makeVisible()
                binding.premiumSubscriptionOfferTextAsterix.makeVisible()

                // Yearly SKUs show the introductory price for the whole year in the yearly block.
                // Other periods copy the main price and its label there and hide the info layout.
                when (sku.subscriptionPeriod) {
                    "P1Y" -> {
                        binding.premiumYearlyPriceLayout.visibility = VISIBLE
                        binding.premiumYearlyPrice.text = Html.fromHtml(
                            buildPriceText(
                                sku.subscriptionPeriod,
                                sku.getIntroductoryPriceAmountMicros(),
                                sku.priceCurrencyCode,
                                false
                            )
                        )
                    }
                    else -> {
                        binding.premiumYearlyPrice.text = binding.premiumPrice.text
                        binding.premiumYearlyPriceLabel.text = binding.premiumPriceLabel.text

                        binding.premiumOfferInfoLayout.visibility = INVISIBLE
                    }
                }
            } else {
                setPriceText(
                    sku.subscriptionPeriod,
                    sku.priceAmountMicros,
                    sku.priceCurrencyCode
                )

                binding.premiumSubscriptionOfferText.visibility = GONE
                binding.premiumSubscriptionOfferTextAsterix.visibility = GONE

                // Yearly SKUs repeat the full yearly price unscaled. Other periods hide the yearly
                // block but keep its space, since INVISIBLE still takes part in layout.
                when (sku.subscriptionPeriod) {
                    "P1Y" -> {
                        binding.premiumYearlyPriceLayout.visibility = VISIBLE
                        binding.premiumYearlyPrice.text = Html.fromHtml(
                            buildPriceText(
                                sku.subscriptionPeriod,
                                sku.priceAmountMicros,
                                sku.priceCurrencyCode,
                                false
                            )
                        )
                    }
                    else -> {
                        binding.premiumYearlyPriceLayout.visibility = INVISIBLE
                    }
                }
            }
        }

        // Only P1M and P1Y set a duration; any other period leaves the text unchanged.
        when (sku.subscriptionPeriod) {
            "P1M" -> {
                binding.premiumDuration.text = resources.getText(R.string.month_duration)
            }
            "P1Y" -> {
                binding.premiumDuration.text = resources.getText(R.string.year_duration)
            }
        }

    }

}
