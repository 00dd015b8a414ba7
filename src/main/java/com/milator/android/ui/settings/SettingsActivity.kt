/*
 * Shows the settings screen: after the base setup it sets the layout resource that NPFog.d returns
 * and turns on edge-to-edge display.
 */
package com.milator.android.ui.settings

import edgetoedge.EdgeToEdgeHelper
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import np.NPFog

@AndroidEntryPoint
class SettingsActivity : BaseSettingsActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NPFog.d(2116047939))

        EdgeToEdgeHelper.setupEdgeToEdge(this)
    }

}
