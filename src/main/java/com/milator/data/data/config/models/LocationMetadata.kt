package com.milator.data.data.config.models

/**
 * Represents metadata for VPN locations
 */
data class LocationMetadata(
    val id: Int,
    val filename: String,
    val iso: String,
    val location: String,
    val region: String
)
