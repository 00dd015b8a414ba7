/*
 * Records a config file's version, update date, stored file path and id.
 */
package com.milator.domain.models

import java.util.Date

data class ConfigInfo(
    val version: Int,
    val updateDate: Date,
    val configFilePath: String,
    val id: Long,
)
