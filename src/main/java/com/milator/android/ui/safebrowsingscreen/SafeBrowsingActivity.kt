/*
 * Runs a two-page safe browsing onboarding that the user moves through only with buttons, then
 * leaves once the accessibility service is on. onCreate inflates the binding before setupViews
 * wires the buttons and the pager. The next button moves page 0 to page 1 and, on any later page,
 * opens the setup screen. Skip logs the current page and opens the home screen. onResume checks
 * the service every time the activity comes back, saves protection as on in the view model and
 * picks the next screen from the state saved before.
 */
package com.milator.android.ui.safebrowsingscreen

import edgetoedge.EdgeToEdgeHelper
import databinding.SafeBrowsingBinding
import navigation.ActivityNavigator
import tracking.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import com.milator.android.R
import com.milator.android.vpn.service.UrbanSafeBrowsingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import safebrowsing.SafeBrowsingPagerAdapter
import safebrowsing.SafeBrowsingViewModel

@AndroidEntryPoint
class SafeBrowsingActivity : BaseSafeBrowsingActivity() {

    /**
     * Set in onCreate before setupViews; every listener and callback below reads it.
     */
    private lateinit var binding: SafeBrowsingBinding
    private val viewModel: SafeBrowsingViewModel by viewModels()
    @Inject
    lateinit var analytics: AnalyticsTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SafeBrowsingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper.setupEdgeToEdge(this)
        setupViews()
    }

    private fun setupViews() {
        setupClickListeners()
        setupViewPager()
    }

    private fun setupClickListeners() {
        binding.skipButton.setOnClickListener { 
            // User chose to skip the onboarding

            trackSkipAndFinish()
        }
        binding.nextButton.setOnClickListener {
            handlePageAction()
        }
    }

    private fun trackSkipAndFinish() {
        // The page index goes into the event name, so skipping on the second page logs
        // "safebrowse_skip_page_1"; unlike the enabled path in onResume, this does not call
        // finish.
        analytics.trackEvent("safebrowse_skip_page_${binding.viewPager.currentItem}")
        ActivityNavigator.openHomeScreen(this)
    }

    private fun handlePageAction() {
        // Every position other than 0 counts as the last page.
        when (binding.viewPager.currentItem) {
            0 -> {
                analytics.trackEvent("safebrowse_agree_continue")
                // The animated move fires onPageSelected, which relabels the next button.
                binding.viewPager.setCurrentItem(1, true)
            }
            else -> {
                analytics.trackEvent("safebrowse_enable")
                ActivityNavigator.openSetupScreen(this, analytics)
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = SafeBrowsingPagerAdapter(this)
        
        // Disable over-scroll glow
        (binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView?)?.apply {
            overScrollMode = android.view.View.OVER_SCROLL_NEVER
        }
        
        // Disable swipe gesture - users must use buttons
        binding.viewPager.isUserInputEnabled = false
        
        binding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 leave the label as it is.
                when (position) {
                    0 -> binding.nextButton.setText(R.string.onboarding_button_agree_continue)
                    1 -> binding.nextButton.setText(R.string.onboarding_button_enable)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        
        // Check if accessibility service is enabled
        val isAccessibilityEnabled = UrbanSafeBrowsingService.isAccessibilityServiceEnabled(this)
        // Read before setProtectionEnabled(true) so the branch below can tell a first enable from
        // a repeat one.
        val wasProtectionEnabledPreviously = viewModel.isProtectionEnabled()
        if (isAccessibilityEnabled) {
            // Update SafeBrowsing protection state in the ViewModel
            viewModel.setProtectionEnabled(true)

            // Saved true gives the main screen and this activity stays open; saved false logs the
            // event once, opens home and finishes.
            if (wasProtectionEnabledPreviously) 
                ActivityNavigator.openMainScreen(this)
            else {

                // Track protection enabled event
                analytics.trackEvent("safebrowse_enabled")
                ActivityNavigator.openHomeScreen(this)
                finish()
            }
        }
        
        // If the service has become enabled since the check above, update ViewModel state
        if (!isAccessibilityEnabled && UrbanSafeBrowsingService.isAccessibilityServiceEnabled(this)) {
            viewModel.setProtectionEnabled(true)
            
            if (viewModel.isProtectionEnabled()) {
                ActivityNavigator.openMainScreen(this)
            }
        }
    }
}
