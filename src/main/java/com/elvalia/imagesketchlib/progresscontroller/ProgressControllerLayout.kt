/*
 * Combines a tab row and a slider into one control that edits six sketch progress values. Each tab
 * carries a ProgressControlMode as its tag. Selecting a tab loads that mode's maximum, current
 * value and slider mode from a single ProgressViewState into the slider, and moving the slider
 * writes back into the same state under the selected tab's mode. Listeners are told of every state
 * change and every tab switch. The slider listener reads the selected tab's tag, so tabs need to
 * be set up before slider input arrives.
 */
package com.elvalia.imagesketchlib.progresscontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.R
import app.ui.binding2.TabSliderBinding

internal class ProgressControllerLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding =
    DataBindingUtil.inflate<TabSliderBinding>(
      LayoutInflater.from(context), R.layout.layout_sketch_progress_controller,
      this,
      true
    )
  /**
   * Owned here and handed out by initProgress; all updates mutate this instance instead of
   * replacing it, so holders of the returned reference see later changes.
   */
  private val viewState = ProgressViewState()

  /**
   * Set at the end of onTabSelected; the slider listener uses its tag to decide which field to
   * update.
   */
  private var selectedTab: TabLayout.Tab? = null

  var onProgressViewStateChangeListener: ((ProgressViewState) -> Unit)? = null
  var onProgressControlModeChanged: ((ProgressControlMode) -> Unit)? = null

  init {
    binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListenerAdapter() {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val selectedProgressControlMode = tab?.tag as ProgressControlMode
        binding.startPointSlider.setProgressValues(
          max = viewState.getMaxProgressFor(selectedProgressControlMode),
          progressValue = viewState.getProgressValueFor(selectedProgressControlMode),
          startPointSliderMode = viewState.getStartPointSliderMode(selectedProgressControlMode)
        )
        // Runs before selectedTab is updated, so during this callback selectedTab still refers to
        // the previous tab.
        onProgressControlModeChanged?.invoke(selectedProgressControlMode)
        selectedTab = tab
      }
    })

    // Slider values are stored as Float under the mode of the current tab, then the whole shared
    // state is passed to the listener.
    binding.startPointSlider.setOnProgressChangeListener { progress ->
      viewState.setProgressFor(
        progress = progress.toFloat(),
        progressControlMode = selectedTab?.tag as ProgressControlMode
      )
      onProgressViewStateChangeListener?.invoke(viewState)
    }
  }

  fun initProgress(
    selectedSketchProgressControlMode: ProgressControlMode,
    selectedSketchMode: SketchMode
  ): ProgressViewState {
    // Presets are applied before the slider is set, so the slider starts at the mode's preset; for
    // SKETCH_GLOW with THICKNESS that is 40.
    viewState.applySketchMode(selectedSketchMode)
    binding.startPointSlider.setInitialProgress(
      viewState.getProgressFor(
        selectedSketchProgressControlMode
      )
    )
    return viewState
  }

  fun setupTabs(
    selectedSketchProgressControlMode: ProgressControlMode,
    progressControllerTabItemList: List<ProgressControllerTabItem>
  ) = binding.tabLayout.run {
      var selectedTabIndex = 0

      // Clears earlier tabs so a repeated call does not duplicate them. Adding the first tab to an
      // empty TabLayout selects it by default, which already fires onTabSelected.
      removeAllTabs()
      progressControllerTabItemList.forEachIndexed { index, progressControllerTab ->
        val tab = newTab()
        tab.setText(progressControllerTab.tabName)
        tab.setIcon(progressControllerTab.tabIcon)
        tab.setTag(progressControllerTab.tabMode)
        if (progressControllerTab.tabMode == selectedSketchProgressControlMode) {
          selectedTabIndex = index
        }
        addTab(tab)
      }
      // Selecting a tab that is already selected only reaches onTabReselected, which does nothing
      // here; if no item matches the requested mode, index 0 stays selected.
      getTabAt(selectedTabIndex)?.select()
  }

  /**
   * Copies each field into the owned state instead of keeping the argument, then notifies the
   * listener; the slider position is not changed here.
   */
  fun updateViewState(progressViewState: ProgressViewState) {
    viewState.thicknessProgress = progressViewState.thicknessProgress
    viewState.horizontalProgress = progressViewState.horizontalProgress
    viewState.verticalProgress = progressViewState.verticalProgress
    viewState.glitchProgress = progressViewState.glitchProgress
    viewState.saturationProgress = progressViewState.saturationProgress
    viewState.opacityProgress = progressViewState.opacityProgress
    onProgressViewStateChangeListener?.invoke(viewState)
  }

  fun setup(
    defaultProgressControlMode: ProgressControlMode,
    sketchMode: SketchMode,
    progressControllerTabItemList: List<ProgressControllerTabItem>
  ) {
    // Tabs are built first, so tab selection pushes the values held before any preset into the
    // slider; initProgress then applies the sketch mode presets and sets the slider's initial
    // progress.
    setupTabs(
      selectedSketchProgressControlMode = defaultProgressControlMode,
      progressControllerTabItemList = progressControllerTabItemList
    )
    initProgress(
      selectedSketchProgressControlMode =  defaultProgressControlMode,
      selectedSketchMode = sketchMode
    )
  }

  /**
   * Lets the listener above override only onTabSelected.
   */
  abstract class TabSelectedListenerAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
  }
}
