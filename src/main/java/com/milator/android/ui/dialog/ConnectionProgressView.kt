/*
 * Frame view holding a progress drawable that is started and stopped along with the view's
 * visibility. The init block inflates the layout into this frame and sets the drawable as an inner
 * image's background. It also registers a callback that restarts the drawable, while setVisibility
 * starts or stops it on each change.
 */
package com.milator.android.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.b_2
import androidx.vectordrawable.graphics.drawable.c_2
import com.milator.android.R
import np.NPFog

class ConnectionProgressView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // May be null; every use goes through ?., so start, stop and restart are then all skipped.
        private val progressDrawable: c_2?

        override fun setVisibility(visibility: Int) {
            super.setVisibility(visibility)
            // Only VISIBLE, INVISIBLE and GONE are handled; any other value reaches super without
            // touching the drawable.
            if (visibility == View.VISIBLE) {
                progressDrawable?.start()
            } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
                progressDrawable?.stop()
            }
        }

        init {
            LayoutInflater.from(context).inflate(NPFog.d(2116048072), this, true)
            progressDrawable = c_2.a(context, R.drawable.vpnlib_progress)
            val progress: AppCompatImageView = findViewById(NPFog.d(2116507056))
            progress.setBackground(progressDrawable)
            // Start the drawable again from its callback so the animation keeps running
            progressDrawable?.b(
                object : b_2() {
                    override fun b(drawable: Drawable?) {
                        // Posting defers the restart to the view's message queue, and the
                        // visibility check there keeps a hidden view from restarting the drawable.
                        progress.post {
                            if (this@ConnectionProgressView.visibility == View.VISIBLE) {
                                progressDrawable?.start()
                            }
                        }
                    }
                },
            )
        }
    }
