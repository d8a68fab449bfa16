package com.elvalia.portraitlib.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.PortraitControllerInitialViewState
import com.elvalia.portraitlib.PortraitSegmentationTabConfig
import com.elvalia.portraitlib.PortraitSegmentationType
import com.elvalia.portraitlib.view.portrait.selection.color.ColorSelectionView
import com.elvalia.portraitlib.view.portrait.selection.portrait.ImagePortraitSelectionView
import ui.portrait.databinding.ViewPortraitControllerBinding
import ui.ext.isFromUser

class PortraitControllerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated with attachToParent, so the layout root becomes a child of this FrameLayout.
     */
    private val binding: ViewPortraitControllerBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), LayoutRes.view_portrait_controller, this, true)

    val colorSelectionView: ColorSelectionView
        get() = binding.colorSelectionView

    val imagePortraitSelectionView: ImagePortraitSelectionView
        get() = binding.imagePortraitSelectionView

    var segmentationTypeSelectedListener: ((PortraitSegmentationType, Boolean) -> Unit)? = null
    var segmentationTypeReselectedListener: ((PortraitSegmentationType, Boolean) -> Unit)? = null

    private var segmentationType: PortraitSegmentationType? = null
    /**
     * Starts true, matching the panel shown by setupInitialState.
     */
    private var tabExpanded = true

    private fun initTabListener() {
        binding.tabLayoutPortrait.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the current tab flips the panel between shown and hidden instead of
                // changing type.
                toggleExpanded()

                // The second argument is always false for reselection.
                segmentationTypeReselectedListener?.invoke(tab?.tag as PortraitSegmentationType, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Ignored.
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a PortraitSegmentationType tag trigger no selection callback.
                if (tab?.tag is PortraitSegmentationType) {
                    segmentationTypeSelectedListener?.invoke(tab.tag as PortraitSegmentationType, binding.tabLayoutPortrait.isFromUser)
                }
            }
        })
    }

    fun isExpanded() = tabExpanded

    fun selectSegmentationType(segmentationType: PortraitSegmentationType) {
        // Selecting always re-expands, even after a reselect collapsed the panel.
        tabExpanded = true
        // Uses the previous type, so its panel leaves before the new one enters; reselecting the
        // same type slides that panel out and back in. Types other than these two have no panel.
        when (this.segmentationType) {
            PortraitSegmentationType.PORTRAIT_OVERLAY -> binding.imagePortraitSelectionView.slideOut()
            PortraitSegmentationType.PORTRAIT_COLOR -> binding.colorSelectionView.slideOut()
            else -> {}
        }

        when (segmentationType) {
            PortraitSegmentationType.PORTRAIT_OVERLAY -> binding.imagePortraitSelectionView.slideIn()
            PortraitSegmentationType.PORTRAIT_COLOR -> binding.colorSelectionView.slideIn()
            else -> {}
        }

        // Updated only after both transitions, so the first when sees the old type.
        this.segmentationType = segmentationType
    }

    fun toggleExpanded() {
        // Only the panel of the current type moves; with no type or a type without a panel, just
        // the flag flips.
        if (tabExpanded) {
            tabExpanded = false
            when (segmentationType) {
                PortraitSegmentationType.PORTRAIT_OVERLAY -> binding.imagePortraitSelectionView.slideOut()
                PortraitSegmentationType.PORTRAIT_COLOR -> binding.colorSelectionView.slideOut()
                else -> {}
            }
        } else {
            tabExpanded = true

            when (segmentationType) {
                PortraitSegmentationType.PORTRAIT_OVERLAY -> binding.imagePortraitSelectionView.slideIn()
                PortraitSegmentationType.PORTRAIT_COLOR -> binding.colorSelectionView.slideIn()
                else -> {}
            }
        }
    }

    /**
     * Sets the initial state for the view.
     */
    fun setupInitialState(portraitSegmentationType: PortraitSegmentationType, portraitSegmentationTabConfig: PortraitSegmentationTabConfig) {
        // Selection callbacks start only after this call registers the listener.
        initTabListener()

        // Shows only the panel for the initial type. segmentationType stays null, so the first
        // selectSegmentationType slides nothing out.
        binding.imagePortraitSelectionView.setSlidedIn(portraitSegmentationType == PortraitSegmentationType.PORTRAIT_OVERLAY)
        binding.colorSelectionView.setSlideState(portraitSegmentationType == PortraitSegmentationType.PORTRAIT_COLOR)

        binding.viewState = PortraitControllerInitialViewState(portraitSegmentationType, portraitSegmentationTabConfig)
        // Applies the new view state immediately instead of on the next frame.
        binding.executePendingBindings()
    }

}
