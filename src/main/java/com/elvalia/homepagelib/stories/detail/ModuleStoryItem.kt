/*
 * A parcelable single story page: a drawable resource to show and its deep link URL.
 */
package com.elvalia.homepagelib.stories.detail

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleStoryItem(
    @DrawableRes val storyItemRes: Int,
    val deepLinkUrl: String
) : Parcelable
