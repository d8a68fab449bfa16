/*
 * Supplies the story pager's pages, one StoryItemFragment per StoryData entry, and caches each
 * fragment by story id so a story keeps its fragment across setStories calls. instantiateItem and
 * destroyItem track which fragment is live at each position, so callers can reach the current page
 * as a video listener. After notifyDataSetChanged, getItemPosition keeps a fragment only if its
 * story still sits at the position written into its arguments. Otherwise the pager drops it and
 * calls getItem again.
 */
package com.elvalia.homepagelib.stories

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryItemFragment
import com.elvalia.homepagelib.stories.detail.StoryVideoController

class StoryPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    companion object {
    }

    private val storyDataList = mutableListOf<StoryData>()

    /**
     * Keyed by storyId, so a story that returns after a reload gets the same fragment instance
     * instead of a new one.
     */
    private val storyFragments = mutableMapOf<String, Fragment>()

    /**
     * Holds only pages the pager has currently instantiated. destroyItem removes entries, so
     * lookups for off-screen positions return null.
     */
    private var fragmentsByPosition = SparseArray<Fragment>()

    fun clear() {
        fragmentsByPosition.clear()
        storyDataList.clear()
        storyFragments.clear()
    }

    fun getFragmentAt(position: Int): Fragment? {
        return fragmentsByPosition.get(position)
    }

    fun getStoryFragment(position: Int): StoryVideoController.StoryVideoListener? {
        // Returns null when no page is live at that position or its fragment does not implement
        // the listener.
        return getFragmentAt(position) as? StoryVideoController.StoryVideoListener
    }

    fun setStories(storyDataList: List<StoryData>) {
        this.storyDataList.clear()
        this.storyDataList.addAll(storyDataList)
        notifyDataSetChanged()
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        fragmentsByPosition.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int = storyDataList.count()

    override fun getItem(position: Int): Fragment {
        return when (val story = storyDataList[position]) {
            is StoryData.ModuleStory -> {
                storyFragments.getOrPut(story.storyId) { StoryItemFragment.newInstance(story) }
                    .also {
                        // Records the position this fragment now serves, which getItemPosition
                        // compares against later. A reused fragment gets its stored position
                        // overwritten here.
                        val currentArgs = it.requireArguments()
                        currentArgs.putInt(
                            "position",
                            position
                        )
                        it.arguments = currentArgs
                    }
            }
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // Any other object, or a fragment lacking arguments, story data or a position, is treated
        // as gone and rebuilt.
        val fragment = obj as? StoryItemFragment ?: return POSITION_NONE
        val args = fragment.arguments ?: return POSITION_NONE

        val fragmentStoryData =
            args.getParcelable<StoryData.ModuleStory>("KEY_BUNDLE_STORY_DATA")
                ?: return POSITION_NONE

        val fragmentStoryPosition =
            args.getInt("position", -1)
        if (fragmentStoryPosition < 0) {
            return POSITION_NONE
        }

        // The fragment stays only if its story is still at the position it was created for
        val storyIndex = storyDataList.indexOfFirst {
            it is StoryData.ModuleStory && it.storyId == fragmentStoryData.storyId
        }

        // For example, a fragment stored at position 2 whose story now sits at index 0, or was
        // removed (index -1), returns POSITION_NONE.
        return if (storyIndex == fragmentStoryPosition) POSITION_UNCHANGED else POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // The fragment is stored after super, so the map holds whatever fragment the pager
        // actually attached, new or restored.
        fragmentsByPosition.put(position, fragment)
        return fragment
    }
}
