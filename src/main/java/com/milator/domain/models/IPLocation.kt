/*
 * Holds an IP address with its country, city, postal code, ISP and organization, mapped from JSON
 * keys by Gson.
 */
package com.milator.domain.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only state is nullable, and it defaults to an empty string when omitted in Kotlin.
 */
data class IPLocation(
    @c_2("ip")
    val ip: String,
    @c_2("country")
    val country: String,
    @c_2("city")
    val city: String,
    @c_2("postal")
    val postal: String,
    @c_2("isp")
    val isp: String,
    @c_2("organization")
    val organization: String,
    @c_2("state")
    val state: String? = "",
)
