/*
 * A FrameLayout that paints its own background behind a control button. The top half is filled
 * with the active color and the bottom half with the inactive color. A circle in the active color
 * sits at the center, with a radius of half the button's width plus a margin. The colors and the
 * margin come from the vpnControlView styleable. Clicks on the button reach the caller's listener
 * through a Runnable posted 200 ms later.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import attrs.ViewStyleables
import databinding.ViewVpnControlBinding

class VpnControlView : FrameLayout {
    private val paint: Paint
    private var activeColor = Color.WHITE
    private var inactiveColor = Color.BLACK
    private var radius = 10f

    private lateinit var binding: ViewVpnControlBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewVpnControlBinding.inflate(LayoutInflater.from(context), this, true)
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // ViewGroups skip onDraw by default; without this call none of the shapes below would be
        // painted.
        setWillNotDraw(false)

        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, ViewStyleables.vpnControlView)
            // Indices 2, 0 and 1 follow the order of the vpnControlView styleable. Any attribute
            // not set keeps the field's initial value: white, black or 10f.
            activeColor = ta.getColor(2, activeColor)
            inactiveColor = ta.getColor(0, inactiveColor)
            // getDimension returns pixels, so a margin written in dp is converted for the screen
            // density.
            radius = ta.getDimension(1, radius)
        } finally {
            ta?.recycle()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        paint.setColor(activeColor)
        // For a 200×300 view, the top rectangle covers y 0–150 and the bottom one covers 150–300.
        // The circle is centered at (100, 150).
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat() / 2,
            paint
        )

        paint.setColor(inactiveColor)
        canvas.drawRect(
            0f,
            height.toFloat() / 2,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        paint.setColor(activeColor)
        canvas.drawCircle(
            width.toFloat() / 2,
            height.toFloat() / 2,
            binding.controlButton.width / 2f + radius,
            paint
        )
    }

    fun setVpnActive(active: Boolean) {
        // Only the button's activated state changes; onDraw never reads it, so the painted
        // background stays the same.
        binding.controlButton.isActivated = active
    }

    fun setVpnButtonClickListener(clickListener: () -> Unit) {
        // Each click posts its own runnable, so several quick taps each call the listener once,
        // after their own delay.
        binding.controlButton.setOnClickListener { dispatchClickDelayed(this, clickListener, it) }
    }

    /**
     * Wraps the Kotlin lambda as a Runnable, which is the type postDelayed accepts.
     */
    class ClickRunnable(private val listener: () -> Unit)
        : Runnable {
        override fun run() {
            listener()
        }
    }

    companion object {
        private fun dispatchClickDelayed(
            view: VpnControlView,
            listener: () -> Unit,
            v: View
        ) {
            val clickRunnable = ClickRunnable(listener)
            // Posting on the button runs the listener on the main thread 200 ms after the tap.
            view.binding.controlButton.postDelayed(clickRunnable, 200L)
        }
    }
}
