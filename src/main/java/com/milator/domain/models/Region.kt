/*
 * Pairs a region name with a config id and the region's own id.
 */
package com.milator.domain.models

data class Region (
    val name: String,
    val configId: Long,
    val id: Long,
)
