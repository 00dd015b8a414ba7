/*
 * Immutable value pairing one ConfigInfo with a list of Region entries, compared field by field.
 */
package com.milator.domain.models

data class VpnConfiguration(
    val configInfo: ConfigInfo,
    val regions: List<Region>
)
