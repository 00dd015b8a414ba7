/*
 * Holds one VPN location: its server config text, naming and country fields, comment lines and a
 * weight. Because arrays compare by identity, equals and hashCode are written by hand so that
 * comments is compared and hashed by content, which keeps the two consistent when used as set
 * members or map keys.
 */
package com.milator.data.data.config.models

/**
 * Represents a VPN location configuration with server details
 */
data class LocationConfig(
    val fileName: String,
    val ovpnContent: String,
    val location: String,
    val isoCode: String,
    val ctrGroup: String,
    val ctrName: String,
    val comments: Array<String>,
    val weight: Int
) {
    // Compares the comments array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (fileName != other.fileName) return false
        if (ovpnContent != other.ovpnContent) return false
        if (location != other.location) return false
        if (isoCode != other.isoCode) return false
        if (ctrGroup != other.ctrGroup) return false
        if (ctrName != other.ctrName) return false
        // Two configs whose separate arrays hold the same strings in the same order are equal.
        if (!comments.contentEquals(other.comments)) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Uses contentHashCode so that configs equal under equals also give equal hashes.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + ovpnContent.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + isoCode.hashCode()
        result = 31 * result + ctrGroup.hashCode()
        result = 31 * result + ctrName.hashCode()
        result = 31 * result + comments.contentHashCode()
        result = 31 * result + weight
        return result
    }
}
