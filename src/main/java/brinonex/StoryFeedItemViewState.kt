/*
 * Adapts one module story and a display mode for a feed row. The title and id come from storyData,
 * and the text color is resolved from mode on each call.
 */
package brinonex

import android.content.Context
import androidx.core.content.ContextCompat
import com.elvalia.homepagelib.Mode
import com.elvalia.homepagelib.stories.detail.StoryData

/**
 * mode is a var that takes part in equals and hashCode, so changing it changes how the instance
 * compares.
 */
data class StoryFeedItemViewState(val storyData: StoryData.ModuleStory, var mode: Mode) {
    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, mode.textColor)
    }

    fun getTitle() = storyData.storyName

    /**
     * The id is the preview icon value of storyData.
     */
    fun getStoryId() = storyData.previewIcon
}
