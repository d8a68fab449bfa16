package com.elvalia.dialogslib.basic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Resource ids of a basic action dialog: title, optional description and two buttons.
 */
@Parcelize
data class BasicActionDialogConfig(
    val title: Int,
    val description: Int? = null,
    val primaryButtonText: Int,
    val primaryButtonTextColor: Int? = null,
    val primaryButtonBackgroundColor: Int? = null,
    val secondaryButtonText: Int? = null,
    val secondaryButtonTextColor: Int? = null,
    val secondaryButtonBackgroundColor: Int? = null,
    val nativeAdLayout: Int? = null,
    val isCancellable: Boolean = true
) : Parcelable
