/*
 * Immutable VPN profile record pairing ovpn text with location, country and weight metadata; id
 * defaults to 0 when omitted.
 */
package com.milator.domain.models

data class VpnConfig(
    val fileName: String,
    val ovpnContent: String,
    val location: String,
    val isoCode: String,
    val countryGroup: String,
    val countryName: String,
    val comments: String,
    val weight: Int,
    val id: Int = 0
)
