/*
 * Groups download, upload and ping indicators into one panel. The download and upload views are
 * handed out for callers to update. Ping is set here from a Float and shows a fixed string
 * resource when there is no positive reading.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.ViewNetworkIndicatorsPanelBinding
import np.NPFog

class NetworkIndicatorsPanelView : LinearLayout {

    private lateinit var binding: ViewNetworkIndicatorsPanelBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewNetworkIndicatorsPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    fun getDownloadView(): NetworkIndicatorView = binding.downloadView

    fun getUploadView(): NetworkIndicatorView = binding.uploadView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Once inflation finishes, ping shows the placeholder string instead of the "0" that
        // NetworkIndicatorView starts with.
        context?.getString(NPFog.d(2117686457))?.let {
            binding.pingView.setValue(it)
        }
    }

    fun setPing(ping: Float) {
        // Zero and negative readings both show the same placeholder as after inflation.
        if (ping <= 0) {
            binding.pingView.setValue(context.getString(NPFog.d(2117686457)))
            return
        }
        // The value is shown with one decimal place in the default locale, so 23.456 becomes
        // "23.5", or "23,5" where a comma is the decimal mark.
        binding.pingView.setValue(String.format("%.1f", ping))
    }
}
