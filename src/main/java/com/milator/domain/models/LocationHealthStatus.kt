/*
 * Reports a location's weight, whether it is available, and comment lines about its state.
 */
package com.milator.domain.models

data class LocationHealthStatus(
    val weight: Int,
    val available: Boolean,
    val comments: List<String>,
)
