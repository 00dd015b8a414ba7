/*
 * Shows the EULA and records acceptance. Once the activity is created, the screen is tracked and a
 * title is chosen by whether the user is new. The English HTML is then tried in a WebView, falling
 * back to plain text in a scroll view when that fails. The accept button stores acceptance, logs
 * an event and opens the main screen. onCreateView inflates the full layout or, if that throws, a
 * simple one.
 */
package com.milator.android.ui.eulascreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.milator.android.R
import logging.Logger2
import navigation.ActivityNavigator
import np.NPFog
import o6.d_2
import viewmodel.EulaViewModel

class EulaFragment : BaseEulaFragment() {
    private val viewModel: EulaViewModel by viewModels()

    fun readRawResource(resId: Int): String {
        val inputStream = resources.openRawResource(resId)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        return String(buffer, d_2.b)
    }

    /**
     * Returns false when the WebView is missing from the activity or loading throws, which makes
     * onActivityCreated show the fallback text.
     */
    fun loadEulaWebView(): Boolean {
        val webView =
            requireActivity().findViewById<WebView?>(NPFog.d(2116506772)) ?: return false

        val englishContent = readRawResource(R.raw.eula_en)
        return try {
            // Null base and history URLs; the HTML string is loaded as given, with UTF-8 declared.
            webView.loadDataWithBaseURL(
                null,
                englishContent,
                "text/html",
                "utf-8",
                null,
            )
            webView.visibility = View.VISIBLE

            true
        } catch (e: Exception) {
            Logger2.logException(e)
            false
        }
    }

    /**
     * Views are looked up in the activity rather than this fragment's view, so they must exist in
     * the activity's hierarchy.
     */
    fun showFallbackText() {
        val textView = requireActivity().findViewById<TextView>(NPFog.d(2116506771))
        textView.text = readRawResource(R.raw.eula_text)

        val scrollContainer = requireActivity().findViewById<ScrollView>(NPFog.d(2116506770))
        scrollContainer.visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (viewModel.isEulaAccepted()) {
            ActivityNavigator.navigateToMain(requireActivity())
        }
        val screenName = "Eula screen"
        analyticsTracker().trackScreen(requireActivity(), screenName)

        val titleTextView = requireActivity().findViewById<TextView>(NPFog.d(2116506773))

        if (viewModel.isNewUser()) {
            titleTextView.setText(R.string.eula_title)
        } else {
            titleTextView.setText(R.string.eula_title_existing_user)
        }

        val webViewLoaded = loadEulaWebView()

        if (!webViewLoaded) {
            showFallbackText()
        }

        // Safe calls on the fragment's view mean a missing button leaves acceptance unwired
        // without an error.
        view?.findViewById<Button>(NPFog.d(2116506704))?.setOnClickListener {
            viewModel.setEulaAccepted(true)
            analyticsTracker().logEvent("EULA_accepted")
            ActivityNavigator.navigateToMain(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A null container yields no view at all.
        if (container != null) {
            try {
                return LayoutInflater.from(container.context).inflate(
                    R.layout.eula_fragment,
                    container,
                    false,
                )
            } catch (e: Exception) {
                return LayoutInflater.from(container.context).inflate(
                    R.layout.eula_fragment_simple,
                    container,
                    false,
                )
            }
        }
        return null
    }
}
