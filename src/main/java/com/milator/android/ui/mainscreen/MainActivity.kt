/*
 * Hosts the main bottom-navigation screen. onCreate runs the process and startup hooks, inflates
 * the binding, creates a connection controller, registers a custom fragment navigator before
 * setting the nav graph, and links the bottom bar to the nav controller. Every destination change
 * is reported to analytics as a footer tap, keyed by destination id. The controller lives from
 * onCreate to onDestroy, where it is disconnected and cleared. The binding is only set in
 * onCreate, so showProgress and hideProgress must not run before it.
 */
package com.milator.android.ui.mainscreen

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.plusAssign
import androidx.navigation.ui.setupWithNavController
import bootstrap.startup.StartupHook
import com.google.android.material.navigation.NavigationBarView
import com.milator.android.R
import connection.ConnectionController
import databinding.MainActivityBinding
import extensions.enableEdgeToEdge
import extensions.hide
import extensions.show
import listeners.ConnectionStateListener
import navigator.MainFragmentNavigator
import np.NPFog
import runtime.hooks.ProcessHook

class MainActivity : MainBaseActivity(), ConnectionStateListener {
    private val TAG: String = "MainActivity"
    private lateinit var binding: MainActivityBinding
    private var connectionController: ConnectionController? = null

    override fun onConnectionStarted() {}
    override fun onConnectionEstablished() {}
    override fun onConnectionFailed() {}

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both hooks run before super.onCreate, ahead of any base-class setup.
        ProcessHook.process(this)
        StartupHook.attach(this)

        super.onCreate(savedInstanceState)
        
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        connectionController = ConnectionController(this, analytics)
        
        val navController = findNavController(R.id.mainNavHostFragment)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)
        val navigator = MainFragmentNavigator(
            this,
            navHostFragment!!.childFragmentManager,
            R.id.mainNavHostFragment
        )
        // The navigator is added before setGraph so that destinations using it can be resolved
        // when the graph is inflated.
        navController.navigatorProvider += navigator
        navController.setGraph(2131820545)
        // Fires on each destination change, including the initial start destination, not only on
        // user taps.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            trackDestinationTap(this, controller, destination, arguments)
        }

        val nav = binding.bottomNavigation
        nav.setupWithNavController(navController)
        nav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers a controller that was never created.
        connectionController?.disconnect()
        connectionController = null
    }

    companion object {
        fun getDataLimitKey() = DATA_LIMIT_REACHED_KEY
        private const val DATA_LIMIT_REACHED_KEY = "DATA_LIMIT_REACHED_KEY"

        private fun trackDestinationTap(
            activity: MainActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Any destination id outside these four tabs is logged as footer_tap_on_unknown.
            when (destination.id) {
                R.id.homeFragment -> activity.analytics.trackEvent("footer_tap_on_home")
                R.id.locationsFragment -> activity.analytics.trackEvent("footer_tap_on_locations")
                R.id.favoritesFragment -> activity.analytics.trackEvent("footer_tap_on_favorites")
                R.id.historyFragment -> activity.analytics.trackEvent("footer_tap_on_history")
                else -> activity.analytics.trackEvent("footer_tap_on_unknown")
            }
        }
    }
}
