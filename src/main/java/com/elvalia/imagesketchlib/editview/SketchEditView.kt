/*
 * Shows a sliding panel of color or background choices for the current sketch mode, with one
 * selected item, a progress controller and brush controls. setupMode loads the item list for a
 * mode, selects the first entry and configures the progress controller. restoreState runs
 * setupMode and then reselects a saved item by matching its color data or icon URL. The selection
 * is held both in selectedIndex and in each item's isSelected flag, and the adapter is told the
 * old and new index on every change. show slides the panel up using a height-based animator range
 * set in onSizeChanged, while hide makes it invisible and resets the brush to CLEAR.
 */
package com.elvalia.imagesketchlib.editview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.imagesketchlib.R
import com.elvalia.imagesketchlib.SketchEditFragmentSavedState
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import com.elvalia.imagesketchlib.colorview.SketchColorType
import com.elvalia.imagesketchlib.progresscontroller.ProgressControlItemFactory
import com.elvalia.imagesketchlib.progresscontroller.ProgressControlMode
import com.elvalia.imagesketchlib.progresscontroller.ProgressControllerTabItem
import com.elvalia.imagesketchlib.progresscontroller.ProgressViewState
import com.elvalia.imagesketchlib.sketchview.BrushType
import app.ui.binding2.SketchEditViewBinding
import sketchbackground.SketchBackgroundItemFactory
import app.sketch2.SketchBackgroundItemViewState
import app.sketch2.ViewState
import util.list.ListBounds

class SketchEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Outward callbacks. Each is invoked with a safe call, so leaving one null just skips that
     * notification.
     */
    var onSketchItemViewStateChangeListener: ((ViewState) -> Unit)? =
        null
    var onProgressViewStateChangeListener: ((ProgressViewState) -> Unit)? =
        null
    var onSketchEditViewHideListener: (() -> Unit)? =
        null
    var onBrushTypeChangeListener: ((BrushType) -> Unit)? =
        null
    var onProgressControlModeChanged: ((ProgressControlMode) -> Unit)? =
        null

    private val binding: SketchEditViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sketch_edit, this, true)
    private val adapter = SketchItemAdapter()
    /**
     * Created with no values. onSizeChanged later gives it the range from height to 0, so starting
     * it before any size is known animates nothing useful.
     */
    private val animator = ValueAnimator.ofFloat()
    /**
     * -1 means nothing is selected. Every reader checks this before indexing into items.
     */
    private var selectedIndex = -1
    private var items: List<ViewState> = ArrayList()

    init {
        animator.duration = 250
        animator.addUpdateListener(this::onAnimationUpdate)
        binding.sketchRecyclerView.adapter = adapter
        (binding.sketchRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // A click selects the item at its own position field, then passes the same item outward.
        // The selection is therefore already updated when the listener runs.
        adapter.itemClickListener = {
            setSelectedIndex(it.position)
            this.onSketchItemViewStateChangeListener?.invoke(it)
        }
        binding.progressController.onProgressViewStateChangeListener = {
            onProgressViewStateChangeListener?.invoke(it)
        }
        binding.progressController.onProgressControlModeChanged = {
            onProgressControlModeChanged?.invoke(it)
        }
        // The undo button hides the panel and notifies, the bottom container switches to PAINT,
        // and the root layout switches to CLEAR.
        binding.undoButton.setOnClickListener {
            onHideClick()
        }
        binding.bottomContainer.setOnClickListener {
            onPaintClick()
        }
        binding.rootLayout.setOnClickListener {
            onClearClick()
        }
        // Sets the initial brush UI without calling applyBrush, so onBrushTypeChangeListener is
        // not invoked at construction.
        binding.editViewState = SketchEditViewState.getClearState()
        binding.executePendingBindings()
    }

    private fun onHideClick() {
        hide()
        onSketchEditViewHideListener?.invoke()
    }

    private fun onPaintClick() {
        applyBrush(BrushType.PAINT)
    }

    private fun onClearClick() {
        applyBrush(BrushType.CLEAR)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        translationY = animation.animatedValue as Float
    }

    /**
     * Returns null unless the selection is set, within items, and a background item.
     */
    val selectedBackgroundUrl: String? get() {
        if (selectedIndex == -1) {
            return null
        }

        if (!ListBounds.isValidIndex(items, selectedIndex)) {
            return null
        }

        if (items[selectedIndex] !is SketchBackgroundItemViewState) {
            return null
        }

        return (items[selectedIndex] as SketchBackgroundItemViewState).iconUrl
    }

    /**
     * Same guards as selectedBackgroundUrl, but for color items. The result is a string built from
     * the color data.
     */
    val selectedColorStr: String? get() {
        if (selectedIndex == -1) {
            return null
        }

        if (!ListBounds.isValidIndex(items, selectedIndex)) {
            return null
        }

        if (items[selectedIndex] !is SketchColorItemViewState) {
            return null
        }

        val colorData = (items[selectedIndex] as SketchColorItemViewState).sketchColorData

        // For example, COLOR_DOUBLE with top "#FF0000" and bottom "#00FF00" yields "#FF0000 #
        // #00FF00". Gradient cases use the list's toString form.
        return when (colorData.sketchColorType) {
            SketchColorType.COLOR_SINGLE -> colorData.topColor
            SketchColorType.COLOR_DOUBLE -> colorData.topColor + " # " + colorData.bottomColor
            SketchColorType.COLOR_SINGLE_GRADIENT -> colorData.gradientColors.toString()
            SketchColorType.COLOR_ONLY_TOP_GRADIENT -> colorData.topColor + " # " + colorData.gradientColors
        }
    }

    fun hide() {
        visibility = INVISIBLE
        // Sends CLEAR to the brush listener but not the hide listener. onHideClick and
        // hideAndNotify add that call.
        applyBrush(BrushType.CLEAR)
    }

    fun isShowing(): Boolean {
        return (visibility == VISIBLE)
    }

    /**
     * SKETCH_GLITCH gets glitch items, SKETCH_BG and SKETCH_SINGLE_BG share the default items, and
     * every other mode gets black-white items.
     */
    fun getProgressItems(sketchMode: SketchMode): List<ProgressControllerTabItem> {
        return when (sketchMode) {
            SketchMode.SKETCH_GLITCH -> {
                ProgressControlItemFactory.INSTANCE.getGlitchProgressItems()
            }
            SketchMode.SKETCH_BG -> {
                ProgressControlItemFactory.INSTANCE.getDefaultProgressItems()
            }
            SketchMode.SKETCH_SINGLE_BG -> {
                ProgressControlItemFactory.INSTANCE.getDefaultProgressItems()
            }
            else -> {
                ProgressControlItemFactory.INSTANCE.getBlackWhiteProgressItems()
            }
        }
    }

    /**
     * SKETCH_SINGLE, SKETCH_DOUBLE and SKETCH_FLIP all get the single-color list. Unlisted modes
     * get an empty list, which leaves setupMode with nothing to select.
     */
    fun getItemsForMode(sketchMode: SketchMode): List<ViewState> {
        return when (sketchMode) {
            SketchMode.SKETCH_SINGLE -> {
                SketchColorItemFactory.INSTANCE.getSingleColorItems()
            }
            SketchMode.SKETCH_DOUBLE -> {
                SketchColorItemFactory.INSTANCE.getSingleColorItems()
            }
            SketchMode.SKETCH_FLIP -> {
                SketchColorItemFactory.INSTANCE.getSingleColorItems()
            }
            SketchMode.SKETCH_GLOW -> {
                SketchColorItemFactory.INSTANCE.getTopGradientColorItems()
            }
            SketchMode.SKETCH_GLITCH -> {
                SketchColorItemFactory.INSTANCE.getSingleGradientColorItems()
            }
            SketchMode.SKETCH_BG -> {
                SketchColorItemFactory.INSTANCE.getDoubleColorItems()
            }
            SketchMode.SKETCH_SINGLE_BG -> {
                SketchBackgroundItemFactory.getBackgroundItems()
            }
            else -> {
                ArrayList()
            }
        }
    }

    fun restoreState(fragmentSavedState: SketchEditFragmentSavedState) {
        // setupMode already selects index 0 and fires the item listener. A matching saved item
        // below reselects it and fires again.
        setupMode(fragmentSavedState.sketchMode, fragmentSavedState.progressControlMode)

        var selectedIndex = -1
        var selectedSketchItemViewState: ViewState? = null

        // The list type is judged from its first element. The casts in the lambda assume every
        // item shares that type.
        if (items.getOrNull(0) is SketchColorItemViewState) {
            selectedIndex = items.indexOfFirst {
                (it as SketchColorItemViewState).sketchColorData ==
                        fragmentSavedState.sketchColorItemViewState?.sketchColorData
            }
            // If no item matches, indexOfFirst gives -1, getOrNull(-1) gives null, and the default
            // first-item selection stays.
            selectedSketchItemViewState = items.getOrNull(selectedIndex)
        }

        if (items.getOrNull(0) is SketchBackgroundItemViewState) {
            selectedIndex = items.indexOfFirst {
                (it as SketchBackgroundItemViewState).iconUrl ==
                        fragmentSavedState.backgroundIconUrl
            }
            selectedSketchItemViewState = items.getOrNull(selectedIndex)
        }

        if (selectedIndex != -1 && selectedSketchItemViewState != null) {
            setSelectedIndex(selectedIndex)
            onSketchItemViewStateChangeListener?.invoke(selectedSketchItemViewState)
        }

        // The saved progress state is applied after setupMode, so it overrides the fresh setup of
        // the controller.
        if (fragmentSavedState.progressViewState != null) {
            binding.progressController.updateViewState(fragmentSavedState.progressViewState!!)
        }
    }

    fun show() {
        // The slide-in animation needs the measured height, so wait for layout if necessary
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            visibility = VISIBLE
            animator.start()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener run once, on the next layout pass
                    // only.
                    v.removeOnLayoutChangeListener(this)
                    visibility = VISIBLE
                    animator.start()
                }
            })
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With a height of 300, show animates translationY from 300 (fully below) to 0.
        animator.setFloatValues(h.toFloat(), 0F)
    }

    fun hideAndNotify() {
        hide()
        onSketchEditViewHideListener?.invoke()
    }

    fun applyBrush(type: BrushType) {
        // The listener is notified before the binding is updated, so it sees the new type while
        // the UI still shows the old one.
        onBrushTypeChangeListener?.invoke(type)
        binding.editViewState = SketchEditViewState(brushType = type)
        binding.executePendingBindings()
    }

    /**
     * Copies only the load result into the stored item at the given position. Passing -1 as the
     * old index refreshes just that one row.
     */
    fun updateSelectedBackground(selectedItem: SketchBackgroundItemViewState) {

        if (selectedItem.position == -1) {
            return
        }

        if (!ListBounds.isValidIndex(items, selectedItem.position)) {
            return
        }

        if (items[selectedItem.position] !is SketchBackgroundItemViewState) {
            return
        }

        (items[selectedItem.position] as SketchBackgroundItemViewState).backgroundLoadResult =
            selectedItem.backgroundLoadResult

        adapter.updateItemsWithChanges(items, -1, selectedItem.position)
    }

    /**
     * position must be -1 or a valid index, since it is not bounds-checked here. The adapter
     * receives the previous and new index before selectedIndex is overwritten.
     */
    fun setSelectedIndex(position: Int) {
        val lastSelectedIndex = selectedIndex
        if (lastSelectedIndex != -1) {
            items[lastSelectedIndex].isSelected = false
        }
        if (position != -1) {
            items[position].isSelected = true
            items[position].position = position
        }
        adapter.updateItemsWithChanges(items, selectedIndex, position)
        selectedIndex = position
    }

    fun setupMode(
        sketchMode: SketchMode,
        progressControlMode: ProgressControlMode = ProgressControlMode.HORIZONTAL
    ) {
        // Reset before swapping lists so setSelectedIndex does not clear a flag at the old index
        // in the new list.
        selectedIndex = -1
        items = getItemsForMode(sketchMode)
        items.firstOrNull()?.let {
            it.position = 0
            setSelectedIndex(0)
            onSketchItemViewStateChangeListener?.invoke(it)
        }
        // The full list is handed to the adapter after the first item was already marked selected,
        // so the initial bind shows it highlighted.
        adapter.updateItems(items)
        binding.sketchRecyclerView.scrollToPosition(0)
        binding.progressController.setup(
            progressControlMode,
            sketchMode,
            getProgressItems(sketchMode)
        )
    }
}
