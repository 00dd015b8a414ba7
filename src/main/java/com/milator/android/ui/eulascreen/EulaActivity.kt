/*
 * Shows the EULA screen: after base setup it sets the content layout, then turns on edge-to-edge
 * display.
 */
package com.milator.android.ui.eulascreen

import android.os.Bundle
import extensions.enableEdgeToEdge
import np.NPFog

class EulaActivity : EulaBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NPFog.d(2116047936))
        enableEdgeToEdge()
    }
}
