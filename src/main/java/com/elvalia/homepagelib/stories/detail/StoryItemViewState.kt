package com.elvalia.homepagelib.stories.detail

/**
 * What a story page shows besides its images: the story's name and its preview icon.
 */
data class StoryItemViewState(val storyData: StoryData.ModuleStory) {

    /**
     * Both getters read storyData each time. Equality and hashing use storyData only.
     */
    val title: String get() = storyData.storyName

    val previewIcon: Int get() = storyData.previewIcon
}
