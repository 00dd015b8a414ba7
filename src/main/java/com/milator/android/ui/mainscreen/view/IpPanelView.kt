/*
 * Custom LinearLayout that inflates its own panel and sets the text for a primary IP, a secondary
 * IP and a traffic summary. It also exposes a safe-browsing switch and its info button so callers
 * can attach their own listeners. Each IP setter disables the address text and its label when the
 * address is blank and enables them otherwise. When an ISO code is given, it also puts a country
 * flag on the right. The only constructors take an AttributeSet, as XML inflation supplies.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.text.Html
import java.util.Locale
import com.milator.android.R
import databinding.ViewIpPanelBinding
import flags.FlagProvider
import util.EdgeToEdgeHelper

class IpPanelView : LinearLayout {
    private lateinit var binding: ViewIpPanelBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout
        // itself.
        binding = ViewIpPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    fun updateIpInfo(ip: String, isoCode: String) {
        if (ip.isBlank()) {
            // Blank covers both empty and whitespace-only strings; the primary row then shows a
            // placeholder address in its disabled style.
            binding.ipText.text = "0.0.0.0"
            binding.ipText.isEnabled = false

            binding.ipLabel.isEnabled = false
        } else {
            binding.ipText.text = ip
            binding.ipText.isEnabled = true

            if (!isoCode.isBlank()) {
                val mapper = FlagProvider
                // Lowercasing with Locale.ROOT gives the same key on every device, so for example
                // "US" becomes "us" even when the device language is Turkish.
                val theme = isoCode.lowercase(Locale.ROOT)
                val drawable = mapper.getFlagDrawable(context, theme)
                // The flag goes in the end (right) slot at its intrinsic size, and the other three
                // slots are cleared.
                binding.ipText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            binding.ipLabel.isEnabled = true
        }
    }

    fun setRemainingFreeMB(remainingFreeMB: Long, isPremiumUser: Boolean) {
        val summary: String
        // There are three outcomes. A positive amount gives an HTML summary. Zero or less for a
        // non-premium user shows the exceeded message. Zero or less for a premium user leaves the
        // current text unchanged.
        if (remainingFreeMB > 0) {
            val mbAvailableStr = resources.getText(R.string.traffic_mb_available)
            val remainingFreeMBStr = resources.getText(R.string.traffic_remaining_of)

            // For 512 the text becomes "512" followed by the "MB available" string.
            // buildColoredHtml then combines that with the remaining-of string and the two integer
            // arguments into HTML.
            var temp = remainingFreeMB.toString()
            temp += mbAvailableStr
            temp = EdgeToEdgeHelper.buildColoredHtml(temp, remainingFreeMBStr, 2131100323, 2131099696, resources)

            summary = temp
            binding.trafficInfoText.text = Html.fromHtml(summary)
        } else if (!isPremiumUser) {
            binding.trafficInfoText.setText(R.string.your_traffic_exceeded)
        }
    }

    fun updateSecondaryIpInfo(ip: String, isoCode: String) {
        if (ip.isBlank()) {
            // Unlike the primary row, a blank secondary address shows empty text instead of a
            // placeholder.
            binding.secondaryIpText.text = ""
            binding.secondaryIpText.isEnabled = false

            binding.secondaryIpLabel.isEnabled = false
        } else {
            binding.secondaryIpText.text = ip
            binding.secondaryIpText.isEnabled = true

            if (!isoCode.isBlank()) {
                val mapper = FlagProvider
                val theme = isoCode.lowercase(Locale.ROOT)
                val drawable = mapper.getFlagDrawable(context, theme)
                binding.secondaryIpText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            binding.secondaryIpLabel.isEnabled = true
        }
    }

    fun getBtdHomePremiumSafebrowsingSwitch(): Switch {
        return binding.btdHomePremiumSafebrowsingSwitch
    }

    fun getBtdInfoHomePremiumSafebrowsing(): Button {
        return binding.btdInfoHomePremiumSafebrowsing
    }
}
