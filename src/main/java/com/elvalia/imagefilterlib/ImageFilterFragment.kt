/*
 * Hosts an image-filter editor screen: it shows a bitmap with a GPU filter preview, lets the user
 * pick filter, glitch, overlay and adjust items from a controller view, and saves the filtered
 * result to a file. Controller-view listeners forward each user action to
 * ImageFilterFragmentViewModel, whose LiveData streams are observed back here to rebuild the GPU
 * filter, the seekbar and the data-binding variables. Saved state flows from fragment arguments or
 * the saved bundle into savedState in onViewCreated, which onActivityCreated then reads, so that
 * order must hold. Results leave through the callbacks set by the public setters, all cleared in
 * onDestroyView.
 */
package com.elvalia.imagefilterlib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.elvalia.adlib.AdManager
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import com.elvalia.imagefilterlib.viewmodel.ImageFilterFragmentViewModel
import com.elvalia.imagefilterlib.viewmodel.ImageFilterViewModelInitialData

import app.adjust.AdjustListViewState
import app.analytics3.FilterAnalytics
import bindingdelegate.binding
import app.glitch.GlitchListViewState
import app.image.util.hideView
import app.image.util.toFilterTab
import app.image.util.toPresetFilterConfig
import app.overlay.OverlayListViewState
import bitmapsave.BitmapSaveResult
import bitmapsave.DripBitmapSaver
import app.databinding2.FilterBindingBase as FragmentImageFilterBinding
import filter.viewstate.FilterListViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import ui.ext.disposeBy
import ui.ext.ifNull
import ui.ext.show
import ui.ext.showGroup
import ui.seekbar.EmptySeekBarListener

class ImageFilterFragment : Fragment() {

    /**
     * Delays attaching and removing the root key listener; onDestroyView drops its pending posts.
     */
    private val keyListenerHandler = Handler()
    /**
     * Posts the rewarded-result dialog after an ad closes; its queue is cleared before each new
     * post and in onDestroyView.
     */
    private val adDismissHandler = Handler()

    /**
     * Baseline for unsaved-change checks: a default PresetFilterConfig, compared with presetConfig
     * through equals.
     */
    private val initialPresetConfig = PresetFilterConfig()
    /**
     * Set in onViewCreated from the bundle or the arguments; onActivityCreated and onViewCreated
     * dereference it with !!, so it must be set before either reads it.
     */
    private var savedState: ImageFilterFragmentSavedState? = null
    private var onError: ((Throwable) -> Unit)? = null

    private var onSaveCallback: ((String) -> Unit)? = null
    private var onImageSaved: ((FilterFragmentResultData) -> Unit)? = null
    private var onExitConfirm: ((Boolean) -> Unit)? = null

    /**
     * Full-size source image: set by setBitmap, or decoded again from picturePath after
     * recreation; used for both image views and both saves.
     */
    private var bitmap: Bitmap? = null
    /**
     * Thumbnail from createThumbnail, at most 150 px square, handed to the ViewModel as initial
     * data.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * File path of the unfiltered image written by saveInitialBitmapToFile; stored in the saved
     * bundle so the bitmap can be decoded after recreation.
     */
    private var picturePath: String? = null
    /**
     * Created in onActivityCreated only when an activity is attached; saveFilteredImage reports an
     * error instead of saving if it is still null.
     */
    private var bitmapSaver: DripBitmapSaver? = null

    private lateinit var imageFilterFragmentViewModel: ImageFilterFragmentViewModel
    private lateinit var gpuImageFilterController: ImageFilterItemBuilder

    private val binding: FragmentImageFilterBinding by binding(R.layout.fragment_image_filter)

    /**
     * Holds the single running save subscription; each save replaces it, and saveFilteredImage
     * disposes it first, which also cancels an unfinished initial save.
     */
    private var disposable: Disposable? = null

    /**
     * Current selection as built by the ViewModel; before the ViewModel is created it falls back
     * to a default config, the same kind of value as initialPresetConfig.
     */
    private val presetConfig: PresetFilterConfig
        get() = if (::imageFilterFragmentViewModel.isInitialized) {
            imageFilterFragmentViewModel.buildPresetFilterConfig()
        } else {
            PresetFilterConfig()
        }

    /**
     * Set to true after a save finishes or fails and when the back image exits without changes;
     * while true, handleBackButtonForFilter does not consume the back key.
     */
    private var isBusy: Boolean = false

    /**
     * Starts the reward icon animation only when the icon is visible and its drawable is an
     * AnimatedVectorDrawable; called after each view-state update.
     */
    private fun startAnimatedIcon() {
        if (binding.imgRewarded.visibility == View.VISIBLE) {
            val drawable = binding.imgRewarded.drawable
            if (drawable is AnimatedVectorDrawable) {
                drawable.start()
            }
        }
    }

    /**
     * Removes the key listener after a short delay.
     */
    private fun scheduleKeyListenerRemoval() =
        keyListenerHandler.postDelayed({ removeKeyListener() }, 300)

    /**
     * The 300 ms delay applies to attaching as well as removal; both posts go through
     * keyListenerHandler so onDestroyView can cancel them.
     */
    private fun scheduleKeyListenerAttach() =
        keyListenerHandler.postDelayed({ attachKeyListener() }, 300)

    private fun removeKeyListener() = binding.root.setOnKeyListener(null)

    /**
     * Only the ACTION_DOWN of the back key is passed on, so one press and release yields one exit
     * decision; the release and all other keys return false and fall through. The root only
     * receives key events while focused, which onCreateView and onHiddenChanged request.
     */
    private fun attachKeyListener() {
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    handleBackButtonForFilter(event)
                } else {
                    false
                }
            } else {
                // Other key press
                false
            }
        }
    }

    /**
     * While not busy, the back key is always consumed and onExitConfirm gets true when the config
     * differs from the baseline, false otherwise; once isBusy is set the key is left to the
     * system.
     */
    private fun handleBackButtonForFilter(event: KeyEvent): Boolean {
        if (!isBusy) {
            return if (initialPresetConfig != presetConfig) {
                // Back pressed with unsaved changes, ask for confirmation.
                onExitConfirm?.invoke(true)
                true
            } else {
                onExitConfirm?.invoke(false)
                true
            }
        }
        return false
    }

    /**
     * Press-and-hold compare: ACTION_DOWN shows the original image and hides the filtered one,
     * ACTION_UP swaps back. Returning true keeps the gesture, which is what lets the later
     * ACTION_UP arrive here.
     */
    private fun onFilterTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.imageViewOriginal.show()
                binding.imageViewFilter.hideView()
            }
            MotionEvent.ACTION_UP -> {
                binding.imageViewFilter.showGroup()
                binding.imageViewOriginal.hideView()
            }
        }
        return true
    }

    /**
     * Same swap as onFilterTouch, attached to the images layout instead of the diff button.
     */
    private fun onOriginalTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.imageViewOriginal.show()
                binding.imageViewFilter.hideView()
            }
            MotionEvent.ACTION_UP -> {
                binding.imageViewFilter.showGroup()
                binding.imageViewOriginal.hideView()
            }
        }
        return true
    }

    private fun onSaveClick(v: View) = saveFilteredImage()

    private fun onRewardClick(v: View) = showRewardedAd()

    /**
     * Copies the current item value to the seekbar for the listed selection and none states.
     * Because progress is set from code, the seekbar listener sees fromUser false and does not
     * send the value back to the controller.
     */
    private fun updateProgress(imageFilterViewState: ImageFilterViewState) {
        val filterState = imageFilterViewState.filterState
        when {
            filterState is FilterState.FilterItemSelected
                    || filterState is FilterState.FilterItemChanged
                    || filterState == FilterState.FilterItemNone
                    || filterState is FilterState.OverlayItemSelected
                    || filterState == FilterState.OverlayItemNone
                    || filterState is FilterState.AdjustItemSelected
                    || filterState == FilterState.GlitchItemNone
            -> binding.seekBar.progress =
                imageFilterViewState.getCurrentValue()
        }
    }

    /**
     * Updates seekbar visibility.
     */
    private fun updateSeekBarVisibility(
        filterState: FilterState
    ) = when {
        (filterState is FilterState.FilterItemChanged && filterState.selected) ||
                (filterState is FilterState.FilterItemSelected && filterState.selected) ||
                (filterState is FilterState.OverlayItemSelected && filterState.selected)
        -> View.GONE
        // Branches are checked in order: a selected filter or overlay item hides the bar first,
        // then enabled adjust items and the none states show it; any state not listed maps to null
        // and leaves the visibility as it is.
        filterState is FilterState.AdjustItemSelected && filterState.enabled -> View.VISIBLE
        filterState is FilterState.AdjustItemChanged && filterState.enabled -> View.VISIBLE
        filterState is FilterState.FilterItemNone -> View.VISIBLE
        filterState is FilterState.GlitchItemNone -> View.VISIBLE
        filterState is FilterState.OverlayItemNone -> View.VISIBLE
        filterState is FilterState.OriginalState -> View.GONE
        else -> null
    }?.let { visibility ->
        binding.seekBar.visibility = visibility
    }

    /**
     * Resizes the filtered view to the bitmap's aspect-fit area once the view is measured. The
     * scale is the smaller of the width and height ratios; e.g. a 1000x800 view with a 2000x1000
     * bitmap gives min(0.5, 0.8) = 0.5, a 1000x500 image, left and right margins of 0 and top and
     * bottom margins of (800 - 500) / 2 = 150.
     */
    private fun fitImageViewToBitmap() {

        val viewTreeObserver: ViewTreeObserver = binding.imageViewFilter.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Removed first so the resize runs only on the first layout pass; setting
                    // layout params below triggers another layout that would otherwise call this
                    // again.
                    binding.imageViewFilter.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val imageViewWidth: Int = binding.imageViewFilter.measuredWidth
                    val imageViewHeight: Int = binding.imageViewFilter.measuredHeight

                    // The bitmap is read at layout time, not when the listener is added, so a
                    // bitmap set before the first layout pass is the one measured.
                    val bitmapWidth: Float = bitmap?.width?.toFloat() ?: 0f
                    val bitmapHeight: Float = bitmap?.height?.toFloat() ?: 0f

                    val scalingFactor: Float = Math.min (
                        imageViewWidth / bitmapWidth,
                        imageViewHeight /bitmapHeight
                    )

                    val layoutParams = RelativeLayout.LayoutParams(
                        imageViewWidth,
                        imageViewHeight
                    )
                    layoutParams.leftMargin = ((imageViewWidth - (bitmapWidth * scalingFactor) ) / 2f).toInt()
                    layoutParams.rightMargin = layoutParams.leftMargin

                    layoutParams.topMargin = ((imageViewHeight - (bitmapHeight * scalingFactor)) / 2f).toInt()
                    layoutParams.bottomMargin = layoutParams.topMargin

                    binding.imageViewFilter.layoutParams = layoutParams
                    binding.imageViewFilter.requestLayout()
                    binding.imageViewFilter.invalidate()
                }
            })
    }

    /**
     * If configuration changed [savedInstanceState] is not null. If not null
     * It means restore previous [ImageFilterFragmentSavedState] otherwise create a new one.
     */
    private fun restoreSavedState(savedInstanceState: Bundle?): ImageFilterFragmentSavedState? =
        savedInstanceState?.getParcelable<ImageFilterFragmentSavedState>("KEY_FRAGMENT_SAVED_STATE")
            ?: run {
                // Fresh start: each value comes from the arguments written by newInstance, falling
                // back to the FILTER tab, a default preset config and FilterTabConfig.default()
                // when missing.
                val selectedTab =
                    arguments?.getSerializable("BUNDLE_KEY_FILTER_SELECTED_TAB") as? FilterTab
                        ?: FilterTab.FILTER

                val presetFilterConfig = arguments?.getParcelable<PresetFilterConfig>(
                    "BUNDLE_KEY_PRESET_FILTER_CONFIG"
                )
                    ?: PresetFilterConfig()


                val filterTabsConfig = arguments?.getParcelable<FilterTabConfig>(
                    "BUNDLE_KEY_FILTER_TAB_CONFIG"
                )
                    ?: FilterTabConfig.default()


                ImageFilterFragmentSavedState(selectedTab, presetFilterConfig, filterTabsConfig)
            }

    /**
     * Applies the selected filters to the bitmap and saves the result.
     * The unfiltered bitmap is saved once beforehand in [saveInitialBitmapToFile].
     */
    private fun saveFilteredImage() {
        // Cancels any pending save, including an unfinished initial save, so only one subscription
        // writes to the binding.
        disposable.disposeBy()

        if (bitmapSaver == null) {
            // Without a saver nothing is written; the fragment is marked busy and the error goes
            // to onError.
            isBusy = true
            onError?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }

        FilterAnalytics.logFilterSaved(binding.imageFilterControllerView.getSelectedFiltersCombinedName())

        // Shows the loading state at once; executePendingBindings applies it now rather than on
        // the next frame.
        binding.filterState = FilterSaveViewState(Resource.loading(null))
        binding.executePendingBindings()
        // The save runs on an io thread and results come back on the main thread, where the
        // binding is touched. binding.filterSettings must already hold a view state, which the
        // first ViewModel emission provides.
        bitmapSaver?.let { saver ->

            disposable = saver.saveBitmap(
                bitmap,
                binding.filterSettings!!.filterGroupViewState
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource: Resource<BitmapSaveResult> ->
                    binding.filterState = FilterSaveViewState(resource)
                    binding.executePendingBindings()
                    // Success hands the saved bitmap, its path and the current preset config to
                    // onImageSaved; both bitmap and path must be non-null here.
                    if (resource.isSuccess) {
                        isBusy = true
                        onImageSaved?.invoke(
                            FilterFragmentResultData(
                                resource.data!!.bitmap!!,
                                resource.data.savedPath!!,
                                imageFilterFragmentViewModel.buildPresetFilterConfig()
                            )
                        )
                    } else if (resource.isError) {
                        isBusy = true
                        onError?.invoke(resource.error!!)
                    }
                }, { throwable: Throwable ->
                    isBusy = true
                    onError?.invoke(throwable)
                })
        }
    }

    /**
     * buildItems may return null, in which case the current GPU filter stays in place.
     */
    private fun applyFilter(imageFilterViewState: ImageFilterViewState) {
        gpuImageFilterController.buildItems(imageFilterViewState)?.let { imageFilterCore ->
            binding.imageViewFilter.setFilter(imageFilterCore)
        }
    }

    /**
     * Only updates the toolbar title binding; selection inside the controller view is done
     * elsewhere.
     */
    private fun selectTab(filterTab: FilterTab) {
        binding.filterIntensity =
            FilterToolbarTitleViewState(filterTab)
        binding.executePendingBindings()
    }

    /**
     * Runs after onViewCreated, so savedState is already set. Order matters: the bitmap is
     * restored before setInitialData so the ViewModel gets a preview, and the image views get the
     * bitmap before the observers start applying filters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        gpuImageFilterController =
            ImageFilterItemBuilder(requireContext().applicationContext)

        imageFilterFragmentViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )
            .get(ImageFilterFragmentViewModel::class.java)

        // Restore data from saved instance state.
        savedInstanceState?.let { bundle ->
            val picturePathCopy = bundle.getString("KEY_PICTURE_PATH")
            // After recreation the bitmap is decoded from the file written by
            // saveInitialBitmapToFile; setBitmap also rebuilds the thumbnail.
            picturePath = picturePathCopy
            if (picturePathCopy != null) {
                setBitmap(BitmapFactory.decodeFile(picturePathCopy))
            }
        }
        // On a fresh start previewBitmap is whatever setBitmap produced before this point, or null
        // if it was never called.
        imageFilterFragmentViewModel.setInitialData(
            ImageFilterViewModelInitialData(
                previewBitmap
            ),
            savedState!!
        )

        imageFilterFragmentViewModel.setFilterTabConfig(savedState!!.filterTabConfig)

        binding.imageViewFilter.setImage(bitmap)
        binding.imageViewOriginal.setImageBitmap(bitmap)

        // Each view state rebuilds the GPU filter, updates the premium flag, logs a selection,
        // syncs the seekbar value and visibility, then binds the state for the toolbar and save
        // UI.
        imageFilterFragmentViewModel.getImageFilterViewState()
            .observe(
                viewLifecycleOwner,
                Observer { imageFilterViewState: ImageFilterViewState ->

                    applyFilter(imageFilterViewState)
                    imageFilterFragmentViewModel.setSelectedItemPremium(imageFilterViewState.isReady())
                    logFilterApplied(imageFilterViewState)
                    updateProgress(imageFilterViewState)
                    updateSeekBarVisibility(imageFilterViewState.filterState)

                    binding.filterSettings = imageFilterViewState
                    binding.executePendingBindings()

                    startAnimatedIcon()
                }
            )

        // Toolbar state, including isRewardedAdWatched, which the ad dismissal handler reads
        // later.
        imageFilterFragmentViewModel.getToolbarViewState()
            .observe(
                viewLifecycleOwner,
                Observer { imageFilterListViewState: ToolbarViewState ->
                    binding.filterItem = imageFilterListViewState
                    binding.executePendingBindings()
                })

        // This and the next three streams each feed one tab of the controller view.
        imageFilterFragmentViewModel.getFilterListState()
            .observe(
                viewLifecycleOwner,
                Observer { mainFiltersListViewState: FilterListViewState ->
                    binding.imageFilterControllerView.setFilterListViewState(
                        mainFiltersListViewState
                    )
                    binding.executePendingBindings()
                })

        imageFilterFragmentViewModel.getGlitchListState()
            .observe(
                viewLifecycleOwner,
                Observer { glitchListViewState: GlitchListViewState ->
                    binding.imageFilterControllerView.setGlitchListViewState(
                        glitchListViewState
                    )
                    binding.executePendingBindings()
                })

        imageFilterFragmentViewModel.getOverlayListState()
            .observe(
                viewLifecycleOwner,
                Observer { overlayListViewState: OverlayListViewState ->
                    binding.imageFilterControllerView.setOverlayItemViewStateList(
                        overlayListViewState
                    )
                    binding.executePendingBindings()
                })

        imageFilterFragmentViewModel.getAdjustListState()
            .observe(
                viewLifecycleOwner,
                Observer { adjustListViewState: AdjustListViewState ->
                    binding.imageFilterControllerView.setAdjustListViewState(
                        adjustListViewState
                    )
                    binding.executePendingBindings()
                })

        // Create bitmap saver
        activity?.let {
            // Built on the application context, so the saver does not hold the activity.
            bitmapSaver =
                DripBitmapSaver(
                    it.applicationContext
                )
        }

        // Only a fresh start writes the unfiltered bitmap; after recreation picturePath already
        // comes from the bundle.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }
    }

    /**
     * The layout listener and the key-listener post are set up here and run later on the main
     * thread, after the view is laid out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fitImageViewToBitmap()

        binding.root.apply {
            // Focus lets the root receive the back key through its key listener.
            isFocusableInTouchMode = true
            requestFocus()
            scheduleKeyListenerAttach()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops pending dialog and key-listener posts and the save subscription so none reach the
        // binding after the view is gone; the callbacks are cleared so the host is not called
        // afterwards.
        adDismissHandler.removeCallbacksAndMessages(null)

        onSaveCallback = null
        onImageSaved = null
        onExitConfirm = null
        onError = null

        keyListenerHandler.removeCallbacksAndMessages(null)
        disposable.disposeBy()
        super.onDestroyView()

    }

    /**
     * Removes the key listener while the fragment is hidden and restores it
     * when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            scheduleKeyListenerRemoval()
        } else {
            // Request focus to root
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            scheduleKeyListenerAttach()
            if (::imageFilterFragmentViewModel.isInitialized) {
                // The guard skips the reset when the ViewModel is not created yet.
                imageFilterFragmentViewModel.resetToolbarState()
            }
        }
    }

    /**
     * Builds a fresh saved state from live values rather than reusing the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // update preset config
        val config: PresetFilterConfig = presetConfig

        // update current selected tab.
        val tabConfig = savedState?.run {
            // Writes the controller's current tab into savedState first, so the constructor below
            // reads the updated selectedTab; the block returns the tab config, or defaults when
            // savedState is null.
            selectedTab = binding.imageFilterControllerView.currSelectedTab
            filterTabConfig
        } ?: FilterTabConfig.default()

        val currentSavedState =
            ImageFilterFragmentSavedState(
                savedState?.selectedTab ?: FilterTab.FILTER,
                config,
                tabConfig
            )

        // Save current filter state.
        outState.putParcelable("KEY_FRAGMENT_SAVED_STATE", currentSavedState)
        // Null when the initial save has not finished, in which case the bitmap is not restored
        // after recreation.
        outState.putString("KEY_PICTURE_PATH", picturePath)

        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onActivityCreated, which reads savedState with !!.
        savedState = restoreSavedState(savedInstanceState)

        // Starts with no save status.
        binding.filterState = FilterSaveViewState(null)

        binding.imageFilterControllerView.setFilterTabsConfig(savedState!!.filterTabConfig, savedState!!.selectedTab)
        selectTab(savedState!!.selectedTab)

        val adjustControl = binding.imageFilterControllerView
        // Switching tabs clears the ViewModel selection; the other listeners forward each select,
        // reselect, value change and none event to the matching ViewModel call.
        adjustControl.setOnTabChangedListener {
            selectTab(it)
            imageFilterFragmentViewModel.clearSelection()
        }
        adjustControl.setOnOverlaySelectedListener {
            imageFilterFragmentViewModel.selectOverlayItem(it)
        }
        adjustControl.setOnOverlayReselectedListener {
            imageFilterFragmentViewModel.refreshOverlaySelection()
        }
        adjustControl.setOnOverlayValueChangedListener {
            imageFilterFragmentViewModel.updateOverlayItem(it)
        }
        adjustControl.setOnOverlayNoneSelectedListener {
            imageFilterFragmentViewModel.clearOverlaySelection()
        }
        adjustControl.setOnFilterSelectedListener {
            imageFilterFragmentViewModel.selectFilterItem(it)
        }
        adjustControl.setOnFilterReselectedListener {
            imageFilterFragmentViewModel.refreshFilterSelection()
        }
        adjustControl.setOnFilterValueChangedListener {
            imageFilterFragmentViewModel.updateFilterItem(it)
        }
        adjustControl.setOnFilterNoneSelectedListener {
            imageFilterFragmentViewModel.clearFilterSelection()
        }
        adjustControl.setOnGlitchSelectedListener {
            imageFilterFragmentViewModel.selectGlitchItem(it)
        }
        adjustControl.setOnGlitchReselectedListener {
            imageFilterFragmentViewModel.refreshGlitchSelection()
        }
        adjustControl.setOnGlitchValueChangedListener {
            imageFilterFragmentViewModel.updateGlitchItem(it)
        }
        adjustControl.setOnGlitchNoneSelectedListener {
            imageFilterFragmentViewModel.clearGlitchSelection()
        }
        adjustControl.setOnAdjustSelectedListener {
            imageFilterFragmentViewModel.selectAdjustItem(it)
        }
        adjustControl.setOnAdjustValueChangedListener {
            imageFilterFragmentViewModel.updateAdjustItem(it)
        }

        // Updates the tooltip and, on user changes, the filter value as the seekbar moves.
        binding.seekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {

            // The indicator uses the direction from the bound view state; only user drags dispatch
            // the value to the controller and request a GPU render, so programmatic updates from
            // updateProgress do not loop back.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                binding.filterSettings?.apply {
                    binding.seekBarFilterIndicator.updateIndicator(seekBar, progress, imageFilterMetaData.direction)
                }

                when (fromUser) {
                    true -> {
                        binding.imageFilterControllerView.dispatchValue(progress.toFloat())
                        binding.imageViewFilter.requestRender()
                    }
                    false -> {

                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                super.onStartTrackingTouch(seekBar)
                binding.seekBarFilterIndicator.showIndicator()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                binding.seekBarFilterIndicator.hideIndicator()
            }

        })

        // The diff button and the images layout both use the hold-to-compare swap.
        binding.imageViewDiff.setOnTouchListener(View.OnTouchListener { v, event ->
            onFilterTouch(
                v,
                event
            )
        })
        binding.layoutImages.setOnTouchListener(View.OnTouchListener { v, event ->
            onOriginalTouch(
                v,
                event
            )
        })
        binding.layoutAppBarActions.setOnClickListener(View.OnClickListener { v: View ->
            onSaveClick(
                v
            )
        })
        binding.rewardedAdContainer.setOnClickListener(View.OnClickListener { v: View ->
            onRewardClick(
                v
            )
        })
        // Back image: with changes it asks for confirmation; without, it marks busy first, so a
        // later back key is not consumed, then exits.
        binding.imageViewBack.setOnClickListener {
            if(initialPresetConfig != presetConfig) {
                onExitConfirm?.invoke(true)
            } else {
                isBusy = true
                onExitConfirm?.invoke(false)
            }
        }

        // Locked item: passes the id of the selected filter to onSaveCallback.
        binding.lockContainer.setOnClickListener { view ->
            onSaveCallback?.invoke(
                binding.imageFilterControllerView.getCurrentSelectedFilterId()
            )
        }
    }

    /**
     * Does nothing without an attached activity. On dismissal the toolbar is reset and, 200 ms
     * later, a result dialog gets the watched flag read from the toolbar binding.
     */
    private fun showRewardedAd() {
        activity?.let { activity ->
            AdManager.showRewardedInterstitialAd(activity,
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        imageFilterFragmentViewModel.resetToolbarState()
                        super.onAdDismissedFullScreenContent()
                        // Clearing first leaves at most one pending dialog post.
                        adDismissHandler.removeCallbacksAndMessages(null)
                        adDismissHandler.postDelayed({

                            // Skips the dialog if the fragment left its activity during the delay,
                            // since childFragmentManager needs an attached fragment.
                            if (this@ImageFilterFragment.activity != null && isAdded && !isDetached) {
                                val rewardedAdWatched =
                                    binding.filterItem?.isRewardedAdWatched
                                val dialog = RewardedResultDialogFragment.newInstance(
                                    rewardedAdWatched
                                )
                                dialog.show(
                                    childFragmentManager,
                                    "RewardedResultDialogFragment"
                                )
                            }

                        }, 200)
                    }
                },
                OnUserEarnedRewardListener { item: RewardItem ->
                    onRewardEarned(item)
                })
        }
    }

    /**
     * The RewardItem amount and type are not used; only the watched mark is set.
     */
    private fun onRewardEarned(item: RewardItem) {
        imageFilterFragmentViewModel.markRewardedAdWatched()
    }

    /**
     * Writes the unfiltered bitmap with an empty FilterGroupViewState and records the path on
     * success; errors are ignored. If the saver is null the safe-call chain ends early and nothing
     * runs.
     */
    private fun saveInitialBitmapToFile() {
        bitmapSaver?.saveBitmap(
            bitmap,
            FilterGroupViewState()
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { resource: Resource<BitmapSaveResult> ->
                    if (resource.isSuccess) {
                        picturePath = resource.data?.savedPath
                    }
                }, { }
            )?.let {
                disposable = it
            }
    }

    /**
     * Logs analytics only for selected filter and overlay states; adjust, glitch and none states
     * are not logged.
     */
    private fun logFilterApplied(imageFilterViewState: ImageFilterViewState) {
        val filterState = imageFilterViewState.filterState
        if ((filterState is FilterState.OverlayItemSelected && filterState.selected)
            || (filterState is FilterState.FilterItemChanged && filterState.selected)
            || (filterState is FilterState.FilterItemSelected && filterState.selected)
        ) {
            FilterAnalytics.logFilterSelected(imageFilterViewState.getFilterName())
        }
    }

    /**
     * Center-crops to a square and scales down to at most 150 px. E.g. 400x300: smallest edge 300,
     * translate by (-50, 0), scale min(1, 150/300) = 0.5, drawn into a 150x150 bitmap. A 100x120
     * image keeps scale 1 and gives 100x100, so small images are never enlarged.
     */
    private fun createThumbnail(
        bitmap: Bitmap?
    ): Bitmap? {
        val thumbSize = 150.0f

        if (bitmap == null) {
            return null
        }

        val height = bitmap.height
        val width = bitmap.width
        val smallestEdge = width.coerceAtMost(height)

        val matrix = Matrix()
        // Translation is applied before postScale, so the offsets are in source pixels.
        matrix.setTranslate((smallestEdge - width) / 2.0f, (smallestEdge - height) / 2.0f)
        val scaleFactor = min(1.0f, thumbSize / smallestEdge)
        matrix.postScale(scaleFactor, scaleFactor)

        val thumbnailBitmap = Bitmap.createBitmap(
            min(smallestEdge, thumbSize.toInt()),
            min(smallestEdge, thumbSize.toInt()),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(thumbnailBitmap)
        canvas.drawBitmap(bitmap, matrix, null)

        return thumbnailBitmap
    }

    /**
     * The views and the ViewModel read these values in onActivityCreated, so a call after that
     * does not update them.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        previewBitmap = createThumbnail(bitmap)
    }

    /**
     * Setters
     */

    fun setOnError(filterFragmentErrorListener: ((Throwable) -> Unit)?) {
        // Each setter stores a host callback; onDestroyView sets all four back to null.
        this.onError = filterFragmentErrorListener
    }

    fun setOnExitConfirm(
        filterFragmentExitListener: ((Boolean) -> Unit)?
    ) {
        this.onExitConfirm = filterFragmentExitListener
    }

    fun setOnImageSaved(
        filterFragmentImageSavedListener: ((FilterFragmentResultData) -> Unit)?
    ) {
        this.onImageSaved = filterFragmentImageSavedListener
    }

    fun setOnSaveCallback(
        filterFragmentApplyListener: ((String) -> Unit)?
    ) {
        this.onSaveCallback = filterFragmentApplyListener
    }

    companion object {
        /**
         * Builds arguments from a deep-link result: the tab config, a preset config converted from
         * the link, and the tab converted from the link's tab.
         */
        fun newInstance(
            filterTabConfig: FilterTabConfig,
            presetFilterDeepLinkResult: DeepLinkResult.FilterDeepLinkData
        ): ImageFilterFragment {
            return ImageFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_KEY_FILTER_TAB_CONFIG", filterTabConfig)
                    putParcelable(
                        "BUNDLE_KEY_PRESET_FILTER_CONFIG",
                        presetFilterDeepLinkResult.toPresetFilterConfig()
                    )
                    putSerializable(
                        "BUNDLE_KEY_FILTER_SELECTED_TAB",
                        presetFilterDeepLinkResult.tab.toFilterTab()
                    )
                }
            }
        }

        /**
         * Same argument keys, but with the preset config given directly and the tab taken from
         * filterType.
         */
        fun newInstance(
            filterTabConfig: FilterTabConfig,
            filterType: DeepLinkFilterType,
            presetFilterConfig: PresetFilterConfig,
            ): ImageFilterFragment {
            return ImageFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_KEY_FILTER_TAB_CONFIG", filterTabConfig)
                    putParcelable(
                        "BUNDLE_KEY_PRESET_FILTER_CONFIG",
                        presetFilterConfig
                    )
                    putSerializable(
                        "BUNDLE_KEY_FILTER_SELECTED_TAB",
                        filterType.toFilterTab()
                    )
                }
            }
        }
    }
}
