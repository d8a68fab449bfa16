/*
 * Shows a full-screen pager of stories and routes the pager's tap, hold and swipe callbacks to the
 * story fragment on the current page, closing the host activity when a deep link is followed or
 * the user swipes down. The story list and launch index arrive as arguments built by newInstance;
 * onViewCreated builds the adapter from them and opens the launch page after a short delay. A
 * page-change listener keeps currentPageIndex so the story being left is restarted and the one now
 * shown is resumed. View-model Next and Previous events move the pager, and the navigation bar is
 * black while the view exists and restored afterwards.
 */
package com.elvalia.homepagelib.stories

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.deeplink.DeepLinkAnalytics
import app.pager.CubeTransformer
import app.strings.ConnectivityUtils
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.LayoutIds
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryItemFragment
import com.elvalia.homepagelib.stories.detail.StoryVideoController
import homepage.databinding.FragmentStoryPagerBinding
import viewutils.moveNextOrEnd
import viewutils.movePreviousOrEnd

class StoriesPagerAdapterFragment : Fragment() {

    lateinit var binding: FragmentStoryPagerBinding
    private lateinit var storyPagerAdapter: StoryPagerAdapter
    /**
     * -1 means no page has been selected yet; onPageSelected then skips looking up a previous
     * story, and onPageScrollStateChanged resumes whatever index the last selection stored.
     */
    private var currentPageIndex: Int = -1
    lateinit var viewModel: StoryViewModel

    var onDeepLinkResult: ((DeepLinkResult?) -> Unit)? = null

    /**
     * Colour the navigation bar had before this fragment made it black, restored in onDestroyView.
     */
    private var savedNavigationBarColor: Int? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(StoryViewModel::class.java)
        // Both events move the pager through moveNextOrEnd or movePreviousOrEnd, handing each a
        // lambda that presses back on the activity.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is StoryEvent.Next -> {
                    binding.viewPagerStories.moveNextOrEnd {
                        activity?.onBackPressed()
                    }
                }
                is StoryEvent.Previous -> {
                    binding.viewPagerStories.movePreviousOrEnd {
                        activity?.onBackPressed()
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The saved value is preferred because after recreation the window already shows this
        // fragment's black, which must not be kept as the colour to restore.
        savedNavigationBarColor = savedInstanceState?.getInt(NAVIGATION_BAR_COLOR)
            ?: activity?.window?.navigationBarColor
        this.activity?.window?.navigationBarColor = Color.BLACK
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_story_pager, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        storyPagerAdapter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedNavigationBarColor?.let {
            this.activity?.window?.navigationBarColor = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        savedNavigationBarColor?.let {
            outState.putInt(NAVIGATION_BAR_COLOR, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storyPagerAdapter = StoryPagerAdapter(childFragmentManager)
        binding.viewPagerStories.adapter = storyPagerAdapter
        // Keeps one page on each side of the current one alive so the cube transition has
        // neighbouring pages to draw.
        binding.viewPagerStories.offscreenPageLimit = 1
        binding.viewPagerStories.setPageTransformer(false, CubeTransformer())
        // The arguments must hold the story list that newInstance stores; if it is absent the !!
        // throws.
        storyPagerAdapter.setStories(arguments?.getParcelableArrayList(KEY_BUNDLE_STORIES)!!)

        val pageChangeListener =
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Resumes only once scrolling has settled to idle, using the index stored by
                    // the last onPageSelected.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        storyPagerAdapter.getStoryFragment(currentPageIndex)?.resume()
                    }
                }

                override fun onPageSelected(position: Int) {
                    val previousStoryFragment: StoryVideoController.StoryVideoListener? = if (currentPageIndex != -1) {
                        storyPagerAdapter.getStoryFragment(currentPageIndex)
                    } else {
                        null
                    }

                    val currentFragment =
                        storyPagerAdapter.getStoryFragment(position)

                    // A story is restarted only when a different page was left; for example,
                    // moving from page 2 to page 3 restarts page 2's story, resumes page 3's and
                    // stores 3, while a repeated selection of the same page just resumes it.
                    if (previousStoryFragment != currentFragment) {
                        previousStoryFragment?.restart()
                    }

                    currentFragment?.resume()
                    currentPageIndex = position
                }
            }

        binding.viewPagerStories.addOnPageChangeListener(pageChangeListener)

        //open the story at the launch index and notify the listener
        Handler().postDelayed({
            // getInt yields 0 when the key is missing. The manual onPageSelected call is needed
            // because ViewPager does not report a selection when the launch index equals the
            // current item, such as index 0, yet that story must still be resumed.
            val launchIndex = arguments?.getInt(KEY_BUNDLE_LAUNCH_INDEX) ?: 0
            binding.viewPagerStories.setCurrentItem(launchIndex, true)
            pageChangeListener.onPageSelected(launchIndex)
        }, 200)

        binding.viewPagerStories.onNextClicked = {
            storyPagerAdapter.getStoryFragment(binding.viewPagerStories.currentItem)?.next()
        }
        binding.viewPagerStories.onPreviousClicked = {
            storyPagerAdapter.getStoryFragment(binding.viewPagerStories.currentItem)?.previous()
        }
        // Acts only when the current page is a StoryItemFragment: its current item id is resolved
        // to a deep link, tracked, passed to onDeepLinkResult, and the activity is closed.
        binding.viewPagerStories.onNavigateClicked = {
            val storyFragment =
                storyPagerAdapter.getFragmentAt(binding.viewPagerStories.currentItem) as? StoryItemFragment

            storyFragment?.let {
                val resolvedDeepLinkResult =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(it.currentItemId)
                DeepLinkAnalytics.trackStoryNavigate(resolvedDeepLinkResult)
                onDeepLinkResult?.invoke(resolvedDeepLinkResult)
                activity?.onBackPressed()
            }
        }
        // Holding the pager pauses the current story and releasing it resumes that story.
        binding.viewPagerStories.onStoryHoldListener = { onHold: Boolean ->
            storyPagerAdapter.getStoryFragment(binding.viewPagerStories.currentItem)?.apply {
                if (onHold) pause() else resume()
            }
        }
        // Swiping up does the same as the navigate tap.
        binding.viewPagerStories.onSwipeUp = {
            val storyFragment =
                storyPagerAdapter.getFragmentAt(binding.viewPagerStories.currentItem)
            if (storyFragment is StoryItemFragment) {
                val resolvedDeepLinkResult =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(storyFragment.currentItemId)
                DeepLinkAnalytics.trackStoryNavigate(resolvedDeepLinkResult)
                onDeepLinkResult?.invoke(resolvedDeepLinkResult)
                activity?.onBackPressed()
            }
        }
        binding.viewPagerStories.onSwipeDown = {
            activity?.onBackPressed()
        }
        // ConnectivityUtils is initialised with this fragment's context each time the view is
        // created.
        context?.apply {
            ConnectivityUtils.initialize(this)
        }
    }

    companion object {

        private const val NAVIGATION_BAR_COLOR = "navigation_bar_color"
        private const val KEY_BUNDLE_STORIES = "KEY_BUNDLE_STORIES"
        private const val KEY_BUNDLE_LAUNCH_INDEX = "KEY_BUNDLE_LAUNCH_INDEX"

        /**
         * launchIndex is the page opened first once the delayed post runs.
         */
        fun newInstance(
            storyDataList: ArrayList<StoryData>,
            launchIndex: Int
        ): StoriesPagerAdapterFragment {
            val fragment = StoriesPagerAdapterFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_BUNDLE_STORIES, storyDataList)
            bundle.putInt(KEY_BUNDLE_LAUNCH_INDEX, launchIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
