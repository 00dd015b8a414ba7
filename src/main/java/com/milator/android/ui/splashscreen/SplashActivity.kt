/*
 * After the base splash setup, sets the content view to the resource id that NPFog.d returns, then
 * turns on edge-to-edge drawing for this activity.
 */
package com.milator.android.ui.splashscreen

import edgetoedge.EdgeToEdgeHelper
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import np.NPFog

/**
 * SplashActivity - Initial splash screen
 * Concrete implementation of BaseSplashActivity
 */
@AndroidEntryPoint
class SplashActivity : BaseSplashActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NPFog.d(2116047940))

        EdgeToEdgeHelper.setupEdgeToEdge(this)
    }
}
