/*
 * Immutable holder that groups the module story list, the button and bottom-button configurations,
 * and the display mode into one value.
 */
package com.elvalia.homepagelib

import com.elvalia.homepagelib.stories.detail.StoryData
import homepage.buttons.BottomButtonConfig
import homepage.buttons.HomePageButtonConfig

internal data class HomePageConfig(
    val storyDataList: List<StoryData.ModuleStory>,
    val buttonConfig: HomePageButtonConfig,
    val bottomButtonConfig: BottomButtonConfig,
    val mode: Mode,
)
