package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the promote-feature sheet shows, passed in its arguments: the resources of its
 * PromoteFeatureBottomViewState.
 */
@Parcelize
data class PromoteFeatureItem(
    @DrawableRes val promotionDrawableRes: Int,
    @DrawableRes val buttonBackgroundDrawableRes: Int,
    @StringRes val titleTextRes: Int,
    @StringRes val buttonTextRes: Int,
    @ColorRes val buttonTextColor: Int
) : Parcelable
