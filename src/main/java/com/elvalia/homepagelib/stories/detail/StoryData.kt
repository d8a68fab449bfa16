/*
 * A parcelable story model. ModuleStory, its only case, carries an id, a name, ordered items and a
 * preview icon.
 */
package com.elvalia.homepagelib.stories.detail

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class StoryData : Parcelable {

    @Parcelize
    data class ModuleStory(
        val storyId: String,
        val storyName: String,
        val storyItemList: List<ModuleStoryItem>,
        @DrawableRes val previewIcon: Int
    ) : StoryData()
}
