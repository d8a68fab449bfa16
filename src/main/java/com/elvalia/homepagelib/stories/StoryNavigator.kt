/*
 * Opens the story detail screen as a fragment added over an activity's container and closes it
 * through the back stack. The "story_detail" tag is how isDetailShowing finds that fragment again.
 */
package com.elvalia.homepagelib.stories

import android.content.Context
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.stories.detail.StoryData
import viewutils.findActivity

object StoryNavigator {

    fun show(
        context: Context,
        containerId: Int,
        storyList: List<StoryData>,
        position: Int,
        onDeepLinkResult: ((DeepLinkResult?) -> Unit)?
    ) {
        // Nothing is shown when the context does not lead to an activity.
        val activity = context.findActivity() ?: return
        val arrayList = ArrayList(storyList)
        val storyPagerFragment = StoriesPagerAdapterFragment.newInstance(arrayList, position)
        storyPagerFragment.onDeepLinkResult = onDeepLinkResult
        // The back-stack entry is what dismiss pops. commitAllowingStateLoss lets the add go
        // through even after the activity has saved its state.
        activity.supportFragmentManager
            .beginTransaction()
            .add(containerId, storyPagerFragment, "story_detail")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun dismiss(context: Context) {
        // This pops the top entry, which is the detail screen only if nothing was pushed after
        // show.
        context.findActivity()?.supportFragmentManager?.popBackStack()
    }

    fun isDetailShowing(context: Context): Boolean {
        val activity = context.findActivity()
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("story_detail")
        // A fragment that exists under the tag but is detached or hidden does not count.
        if (fragment != null && fragment.isAdded && fragment.isVisible) {
            return true
        }
        return false
    }
}
