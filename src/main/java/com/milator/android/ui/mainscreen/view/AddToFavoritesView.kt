/*
 * Shows a favourite toggle as an icon beside a text label in a horizontal row. Callers push the
 * current state in through updateFavoriteState, which sets both views together.
 */
package com.milator.android.ui.mainscreen.view

import databinding.AddToFavoritesBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.milator.android.R

class AddToFavoritesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: AddToFavoritesBinding

    init {
        orientation = HORIZONTAL
        binding = AddToFavoritesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Passing true marks the icon activated and picks the remove label. Passing false clears the
     * activated state and picks the add label, so the icon and text never disagree.
     */
    fun updateFavoriteState(isInFavorites: Boolean) {
        binding.favoriteIcon.isActivated = isInFavorites
        binding.favoriteLabel.setText(
            when (isInFavorites) {
                true -> R.string.add_to_favorites_label_remove
                false -> R.string.add_to_favorites_label_add
            }
        )
    }
}
