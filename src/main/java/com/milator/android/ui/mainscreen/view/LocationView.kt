/*
 * Fills one location row from a Location: the name with its flag, the favourite icon's state, the
 * last-used time and the premium marker with its info icon. bind writes every element on each
 * call, including a reset of the name colour, so a reused row keeps no state from the previous
 * location. Child views are looked up by id on every access, not cached.
 */
package com.milator.android.ui.mainscreen.view

import flags.FlagDrawables
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.M_2
import com.milator.android.R
import com.milator.domain.models.Location
import java.text.SimpleDateFormat
import java.util.Locale
import np.NPFog

class LocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : M_2(context, attrs, defStyleAttr) {

    companion object {
        /**
         * One formatter is shared by every instance, and SimpleDateFormat is not thread-safe, so
         * bind must run on a single thread. "hh" is a 12-hour clock with no AM/PM marker: 14:05
         * prints as 02:05.
         */
        private val dateFormat = SimpleDateFormat("hh:mm dd/MM/yyyy", Locale.getDefault())
    }

    fun bind(location: Location, isPremiumMember: Boolean) {
        findViewById<TextView>(NPFog.d(2116507007)).text = location.displayName
        findViewById<TextView>(NPFog.d(2116507007)).setCompoundDrawablesWithIntrinsicBounds(
            FlagDrawables.flagFor(context,
                location.filteredIsoCode()
            ), null, null, null
        )
        findViewById<ImageView>(NPFog.d(2116506782)).isActivated = location.inFavorites
        // When lastUsage is non-null, the time view is shown and gets the formatted time. When it
        // is null, the view is hidden and its text set to empty.
        findViewById<TextView>(NPFog.d(2116506949)).text = location.lastUsage?.let {
            findViewById<TextView>(NPFog.d(2116506949)).visibility = View.VISIBLE
            dateFormat.format(it)
        } ?: run {
            findViewById<TextView>(NPFog.d(2116506949)).visibility = View.GONE
            ""
        }
        // Reset
        findViewById<TextView>(NPFog.d(2116507007)).setTextColor(resources.getColor(NPFog.d(2116769508)))
        if (location.isPremiumLocation) {
            findViewById<TextView>(R.id.premium_member).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.info_view).visibility = View.VISIBLE
            // For a premium location and a non-member, the name and badge take the other colour
            // and the info icon's alpha drops to 128 of 255, about half.
            if (!isPremiumMember) {
                findViewById<TextView>(NPFog.d(2116507007)).setTextColor(resources.getColor(
                    NPFog.d(2116769476)))
                findViewById<TextView>(R.id.premium_member).setTextColor(resources.getColor(
                    NPFog.d(2116769476)))
                findViewById<ImageView>(R.id.info_view).drawable.alpha = 128
            } else {
                // Members see the badge in the default colour and no info icon.
                findViewById<TextView>(R.id.premium_member).setTextColor(resources.getColor(
                    NPFog.d(2116769508)))
                findViewById<View>(R.id.info_view).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.premium_member).visibility = View.GONE
            findViewById<View>(R.id.info_view).visibility = View.GONE
        }
    }

    /**
     * Returns the same icon whose activated state bind sets from inFavorites.
     */
    fun getFavouritesView(): ImageView = findViewById(NPFog.d(2116506782))
}
