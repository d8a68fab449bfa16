/*
 * Draws a horizontal row of progress bars, one per item of a story, which fill as each item
 * advances. bindStoryData rebuilds the bars and must run before updateProgress, because
 * updateProgress finds each bar by its child index.
 */
package com.elvalia.homepagelib.stories.detail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.elvalia.homepagelib.LayoutIds
import com.elvalia.homepagelib.ViewIds
import homepage.databinding.ProgressBaseBinding
import viewutils.inflateBindingAttached

class StoryIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun bindStoryData(storyData: StoryData.ModuleStory) {
        this.removeAllViews()

        // Each bar gets zero width and weight 1, so all bars share the row equally.
        storyData.storyItemList.forEach {
            inflateBindingAttached<ProgressBaseBinding>(
                LayoutIds.view_item_story_indicator, false
            ).also { binding ->
                val layoutParams =
                    LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
                binding.root.layoutParams = layoutParams
                addView(binding.root)
                // A max of 100 matches the 0 to 100 value that updateProgress writes.
                binding.progressBar.max = 100
            }

        }
        this.requestLayout()
    }

    fun updateProgress(storyDataProgress: StoryDataProgress) {
        // Entries are matched to bars by index, so progressList must have no more entries than the
        // bars that were bound.
        storyDataProgress.progressList.forEachIndexed { index, storyProgress ->
            val progressBar = this.getChildAt(index)
                .findViewById<ProgressBar>(ViewIds.progressBar)!!
            // Scales currentProgress against 5000 into 0 to 100, so 2500 gives 50 and 5000 gives
            // 100. Multiplying first keeps the integer division from truncating small values to 0.
            progressBar.progress = ((storyProgress.currentProgress * 100) / 5000L).toInt()
        }
    }
}
