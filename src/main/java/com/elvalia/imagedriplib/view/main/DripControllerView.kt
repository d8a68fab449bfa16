/*
 * Hosts a tab bar and three selection panels inflated through data binding, and shows one panel at
 * a time according to the chosen segmentation type. A tab selection reads the type from the tab's
 * tag, slides the previous panel out and the new one in, and then notifies
 * segmentationTypeSelectedListener along with whether the change came from the user.
 * setupInitialState must run first, because it attaches the tab listener, sets each panel's
 * starting slide state and binds the initial view model. The other methods expose or forward calls
 * to the bound panels.
 */
package com.elvalia.imagedriplib.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.bindings.DripTabsBinding
import com.google.android.material.tabs.TabLayout
import com.elvalia.imagedriplib.DripControllerInitialViewState
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.DripSegmentationTabConfig
import com.elvalia.imagedriplib.DripSegmentationType
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView
import com.elvalia.imagedriplib.view.drip.colorpicker.DripColor
import com.elvalia.imagedriplib.view.drip.selection.ImageDripSelectionView
import ui.ext.isFromUser

class DripControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null until the first setSegmentationType call, and it records which panel the
     * next type change must slide out.
     */
    private var segmentationType: DripSegmentationType? = null
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
     * binding owns references to its views.
     */
    private val binding: DripTabsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        DripResources.view_drip_controller,
        this,
        true
    )

    private var ready: Boolean = true

    var segmentationTypeSelectedListener: ((DripSegmentationType, Boolean) -> Unit)? = null
    var segmentationTypeReselectedListener: ((DripSegmentationType, Boolean) -> Unit)? = null

    fun setupTabListener() {
        // Each call to setupTabListener adds another listener. Tabs whose tag is not a
        // DripSegmentationType are ignored by onTabSelected.
        binding.tabLayoutDrip.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? DripSegmentationType)?.let { dripSegmentationType ->
                    setSegmentationType(dripSegmentationType)
                    // The state is switched before the callback runs, so isDripColorSelected
                    // already reports the new tab inside the listener.
                    segmentationTypeSelectedListener?.invoke(dripSegmentationType, binding.tabLayoutDrip.isFromUser)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun isDripColorSelected(): Boolean {
        return segmentationType == DripSegmentationType.DRIP_COLOR
    }

    fun resetColorPicker() {
        binding.colorPickerRecyclerView.resetSelection()
    }

    fun setSegmentationType(segmentationType: DripSegmentationType) {
        ready = true

        // The old value is read before it is overwritten; when it is still null, nothing slides
        // out.
        when (this.segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> binding.imageDripSelectionView.slideOut()
            DripSegmentationType.DRIP_BACKGROUND -> binding.backgroundSelectionView.slideOut()
            DripSegmentationType.DRIP_COLOR -> binding.colorPickerRecyclerView.slideOut()
            else -> {}
        }

        // Passing the current type again slides the same panel out and then back in.
        when (segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> binding.imageDripSelectionView.slideIn()
            DripSegmentationType.DRIP_BACKGROUND -> binding.backgroundSelectionView.slideIn()
            DripSegmentationType.DRIP_COLOR -> binding.colorPickerRecyclerView.slideIn()
            else -> {}
        }

        this.segmentationType = segmentationType
    }

    fun selectBackgroundSegmentation() {
        setSegmentationType(DripSegmentationType.DRIP_BACKGROUND)
    }

    fun selectColor(color: DripColor) {
        binding.colorPickerRecyclerView.selectColor(color)
    }

    fun getBackgroundSelectionView(): ImageBackgroundSelectionView {
        return binding.backgroundSelectionView
    }

    fun getColorPickerRecyclerView(): ColorPickerRecyclerView {
        return binding.colorPickerRecyclerView
    }

    fun getImageDripSelectionView(): ImageDripSelectionView {
        return binding.imageDripSelectionView
    }

    fun setColorPickingEnabled(isEnabled: Boolean) {
        binding.colorPickerRecyclerView.setColorPickingEnabled(isEnabled)
    }

    /**
     * This does not assign segmentationType, which therefore stays null, so the first later
     * setSegmentationType slides no panel out.
     */
    fun setupInitialState(dripSegmentationType: DripSegmentationType, dripSegmentationTabConfig: DripSegmentationTabConfig) {
        setupTabListener()

        binding.imageDripSelectionView.setSlideState(dripSegmentationType == DripSegmentationType.DRIP_OVERLAY)
        binding.backgroundSelectionView.setSlidedIn(dripSegmentationType == DripSegmentationType.DRIP_BACKGROUND)
        binding.setViewModel(DripControllerInitialViewState(dripSegmentationType, dripSegmentationTabConfig))
        // Applies the new view model to the views immediately instead of waiting for the next
        // scheduled binding pass.
        binding.executePendingBindings()
    }
}
