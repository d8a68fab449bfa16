/*
 * Wraps each story in a feed item view state tagged with the given mode, keeping the input order;
 * an empty list yields an empty list.
 */
package com.elvalia.homepagelib.stories.detail

import com.elvalia.homepagelib.Mode
import com.elvalia.homepagelib.stories.detail.StoryData.ModuleStory
import brinonex.StoryFeedItemViewState

object StoryItemMapper {
    fun mapStories(
        mode: Mode,
        storyDataList: List<ModuleStory>
    ): List<StoryFeedItemViewState> {
        return storyDataList.map {
            return@map StoryFeedItemViewState(
                it,
                mode
            )
        }
    }
}
