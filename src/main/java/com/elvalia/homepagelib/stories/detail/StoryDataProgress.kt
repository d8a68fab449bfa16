/*
 * Builds and holds per-item progress for one story: one entry per story item, each starting at 0
 * of a fixed 5000 ms total. The video controller rewrites these entries on every tick to drive the
 * indicator bar.
 */
package com.elvalia.homepagelib.stories.detail

import com.elvalia.homepagelib.stories.detail.StoryData.ModuleStory

data class StoryDataProgress(val progressList: MutableList<StoryItemProgress>) {
    companion object Factory {
        fun create(storyData: ModuleStory): StoryDataProgress {
            val itemProgressList = mutableListOf<StoryItemProgress>()
            for (item in (0 until storyData.storyItemList.size)) {
                itemProgressList.add(
                    StoryItemProgress(
                    currentProgress = 0,
                    totalProgress = 5000L
                )
                )
            }
            return StoryDataProgress(
                progressList = itemProgressList
            )
        }
    }

    data class StoryItemProgress(
        var currentProgress: Long,
        val totalProgress: Long
    ) {
        /**
         * Marks the item as fully shown by setting its progress to its total; applied to every
         * item before the current one.
         */
        fun reset() {
            currentProgress = totalProgress
        }
    }
}
