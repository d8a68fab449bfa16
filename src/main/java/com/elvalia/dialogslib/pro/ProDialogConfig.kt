/*
 * Strings for the pro dialog, made Serializable so they can travel in fragment arguments.
 */
package com.elvalia.dialogslib.pro

import java.io.Serializable

data class ProDialogConfig(
    val appName: String,
    val proItemList: List<String>,
    val primaryButtonText: String,
    val secondaryButtonText: String
) : Serializable {
}
