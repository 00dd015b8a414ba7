/*
 * Holds one site entry parsed from JSON by Gson. Each property is bound to the JSON key of the
 * same name through the aliased SerializedName annotation.
 */
package com.milator.data.data.generated_api_client

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only proto is declared nullable; every other field is typed non-null.
 */
data class AndroidConfigDTO(
    @c_2("siteId") val siteId: Int,
    @c_2("fileName") val fileName: String,
    @c_2("ovpnContent") val ovpnContent: String,
    @c_2("location") val location: String,
    @c_2("ctrCode") val ctrCode: String,
    @c_2("ctrGroup") val ctrGroup: String,
    @c_2("ctrName") val ctrName: String,
    @c_2("comments") val comments: List<String>,
    @c_2("weight") val weight: Int,
    @c_2("port") val port: Int,
    @c_2("proto") val proto: String?,
)
