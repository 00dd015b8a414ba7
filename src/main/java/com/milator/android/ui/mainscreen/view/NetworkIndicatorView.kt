/*
 * A GridLayout that shows one network metric as a title, a value and a unit. The constructor
 * inflates the layout, reads the value color, title and unit from the networkIndicatorView
 * styleable, applies the ones that are present and starts the value at "0". After that, setValue
 * and setUnit replace the text at runtime.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import attrs.ViewStyleables
import com.milator.android.R
import databinding.ViewNetworkIndicatorBinding

class NetworkIndicatorView : GridLayout {
    private lateinit var binding: ViewNetworkIndicatorBinding
    private var valueColor: Int = 0
    private var title: String? = null
    private var unit: String? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewNetworkIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, ViewStyleables.networkIndicatorView)
            // Indices 0, 1 and 2 are positions in the ViewStyleables.networkIndicatorView array
            // and must stay in that array's order. If no color is set, the value falls back to
            // black.
            valueColor = ta.getColor(0, Color.BLACK)
            title = ta.getString(1)
            unit = ta.getString(2)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws. The null check
            // covers a failure inside obtainStyledAttributes, before ta is assigned.
            ta?.recycle()
        }

        // A missing title or unit attribute leaves whatever text the inflated layout already has.
        if (title != null) {
            binding.titleText.text = title
        }
        if (unit != null) {
            binding.unitText.text = unit
        }

        // defaults
        binding.valueText.setTextColor(valueColor)
        binding.valueText.text = "0"
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    fun setUnit(unit: String) {
        binding.unitText.text = unit
    }

    fun setValue(value: String) {
        binding.valueText.text = value
    }
}
