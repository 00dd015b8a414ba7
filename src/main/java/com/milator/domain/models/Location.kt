/*
 * Describes a selectable location with its region, favorites state and last use, and derives a
 * premium flag and a suffix-free ISO code from isoCode.
 */
package com.milator.domain.models

import java.util.Date

data class Location (
    val legacyName: String,
    val displayName: String,
    val regionName: String,
    val isoCode: String,
    val configName: String,
    val regionId: Long,
    val id: Int,
    val inFavorites: Boolean,
    val lastUsage: Date?,
    val vpnId: Int,
) {
    /**
     * Caches the result of filteredIsoCode(); it stays null until the first call.
     */
    private var filteredIsoCode: String? = null

    fun filteredIsoCode(): String {
        if (filteredIsoCode == null) {
            // For example, "de_premium" becomes "de", and codes without the suffix stay as they
            // are.
            filteredIsoCode = isoCode.replace("_premium", "")
        }
        return filteredIsoCode!!
    }

    fun isPremiumLocation() = isoCode.contains("_premium")
}
