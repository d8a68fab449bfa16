/*
 * Shows one story page by reading the story from its arguments, binding the header views and
 * handing playback to a StoryVideoController. The controller is created once and kept when the
 * view is recreated. The controller pushes each new item image and each progress update into the
 * binding. Its end and start callbacks reset it and tell the parent fragment's StoryViewModel to
 * move on. Call order matters: onCreate loads the data, onViewCreated creates the controller and
 * onActivityCreated wires its callbacks, so the controller exists before they are set. Playback
 * starts in onResume and stops in onDestroyView.
 */
package com.elvalia.homepagelib.stories.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elvalia.homepagelib.LayoutIds
import com.elvalia.homepagelib.stories.StoryViewModel
import com.elvalia.homepagelib.stories.detail.StoryData.ModuleStory
import com.elvalia.homepagelib.stories.detail.StoryVideoController.StoryVideoListener
import com.squareup.picasso.Picasso
import homepage.databinding.StoryItemBinding
import viewutils.CircleTransformation

class StoryItemFragment : Fragment(), StoryVideoListener {
    private lateinit var binding: StoryItemBinding

    lateinit var viewModel: StoryViewModel

    private lateinit var storyData: ModuleStory

    lateinit var storyVideoController: StoryVideoController

    /**
     * Throws if read before onViewCreated, because storyData and the controller are both lateinit.
     * Otherwise it returns the current item's deep link.
     */
    val currentItemId: String
        get() = storyData.storyItemList[storyVideoController.currentIndex].deepLinkUrl

    companion object Factory {
        fun newInstance(
            storyData: ModuleStory
        ): StoryItemFragment {
            val fragment = StoryItemFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putParcelable("KEY_BUNDLE_STORY_DATA", storyData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to the parent fragment, so every story page under that parent
        // shares one instance.
        val parentFragmentNotChecked = requireParentFragment()
        viewModel = ViewModelProvider(
            parentFragmentNotChecked,
            ViewModelProvider.NewInstanceFactory()
        ).get(StoryViewModel::class.java)


        storyVideoController.progressListener = {
            binding.storyIndicator.updateProgress(it)
        }
        storyVideoController.itemLiveData.observe(viewLifecycleOwner, {
            context?.let { context ->
                it?.let { item ->
                    Picasso.get().load(item.storyItemRes).into(binding.imageViewStory)

                }
            }
        })

        // Fired when next() or a tick runs past the last item; it rewinds this page to its first
        // item before the view model switches.
        storyVideoController.onEndReached = {
            storyVideoController.reset()
            viewModel.showFirst()
        }

        // Fired when previous() is called while on the first item.
        storyVideoController.onStartReached = {
            storyVideoController.reset()
            viewModel.showSecond()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes a fragment built without newInstance crash here.
        storyData = arguments?.getParcelable<ModuleStory>("KEY_BUNDLE_STORY_DATA")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_story_item,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        storyVideoController.pause()
    }

    override fun onResume() {
        super.onResume()
        storyVideoController.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewState = StoryItemViewState(storyData = storyData)
        with(binding) {
            setViewState(viewState)

            Picasso.get()
                .load(viewState.previewIcon)
                .transform(CircleTransformation())
                .into(imageViewPreview)
            // Keeps the existing controller, with its index and progress, when only the view is
            // recreated.
            if (!this@StoryItemFragment::storyVideoController.isInitialized) {
                storyVideoController = StoryVideoController()
                storyVideoController.setStoryData(storyData)
            }

            val storyPositionIndicatorView = storyIndicator
            storyPositionIndicatorView.bindStoryData(storyData)
            // Draws the current progress right away instead of waiting for the first tick.
            storyVideoController.progressData?.let {
                storyPositionIndicatorView.updateProgress(it)
            }

        }

    }

    override fun previous() {
        storyVideoController.previous()
    }

    override fun next() {
        storyVideoController.next()
    }

    override fun restart() {
        storyVideoController.reset()
    }

    override fun pause() {
        storyVideoController.pause()
    }

    override fun resume() {
        storyVideoController.play()
    }
}
