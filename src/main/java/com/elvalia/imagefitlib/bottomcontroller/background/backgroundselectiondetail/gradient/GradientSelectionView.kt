/*
 * Shows a panel of gradient backgrounds that previews each tapped gradient at once, then either
 * keeps it or restores the previous background. show records the current background and a target
 * state, highlights the matching gradient, and can open the panel with a circular reveal from the
 * tapping view. Item clicks mark the row and push a preview through the selected listener.
 * Confirm, cancel or back close the panel by collapsing the reveal toward the same point, and they
 * notify the visibility listener. Every selection change rewrites isSelected across the shared
 * item objects and then rebinds the whole adapter.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundListItemViewState
import imagefit.databinding.GradientSelectionBinding
import geometry2.getLocationInWindow
import kotlin.math.hypot
import ui.ext.hideGroup
import ui.ext.inflateAndAttach
import ui.ext.showGroup

class GradientSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflateAndAttach<GradientSelectionBinding>(
        R.layout.view_gradient_selection
    )

    /**
     * These are the same objects the adapter holds, so changing rows means flipping isSelected
     * here and then calling updateList. They are declared above init because init reads items and
     * adapter.
     */
    private val items = createItems()
    private val adapter = GradientAdapter()

    private var backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener? = null
    private var gradientSelectedListener: ((BackgroundListItemViewState?) -> Unit)? =
        null

    /**
     * Set by any item tap after show. confirmSelection re-sends selectedState only when this is
     * true.
     */
    private var selectionChanged = false

    /**
     * Holds the background that was in place when show was called. cancelSelection always sends it
     * back to undo any previews.
     */
    private var originalState: BackgroundListItemViewState? = null
    private var selectedState: BackgroundListItemViewState? = null

    /**
     * Kept by revealFrom so that hideWithReveal collapses toward the same point. Until a source
     * view is given, it stays null and the collapse centers on the top-left corner.
     */
    private var revealCenter: Point? = null

    init {
        binding.gradientSelectionRecyclerView.adapter = adapter
        adapter.updateList(items)
        adapter.setOnItemClickListener {
            selectionChanged = true
            updateSelection(it)
            // A tap applies only the gradient model to the target state. If selectedState is null,
            // it stays null and the listener receives null.
            selectedState = selectedState?.withBackgroundModel(it.gradientModel)
            gradientSelectedListener?.invoke(selectedState)
        }
        binding.backgroundGradientConfirm.setOnClickListener {
            confirmSelection()
        }
        binding.backgroundGradientCancel.setOnClickListener {
            cancelSelection()
        }
        // Back press is consumed and cancels the selection while visible
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (visibility == VISIBLE) {
                    cancelSelection()
                }
                true
            } else {
                // Every other key, including the back key's ACTION_UP, is left for other handlers.
                false
            }
        }
    }

    fun createItems(): List<GradientListItemViewState> {
        val items = mutableListOf<GradientListItemViewState>()
        for (model in GradientPalette.gradients) {
            items.add(GradientListItemViewState(model, false))
        }
        return items
    }

    fun hideWithReveal() {
        // The view's diagonal reaches every corner from any point inside it; a 300 by 400 view
        // gives 500, and an unmeasured view gives 0.
        val radius = hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()
        val revealAnimator = ViewAnimationUtils.createCircularReveal(
            this,
            revealCenter?.x ?: 0,
            revealCenter?.y ?: 0,
            radius,
            0f
        ).setDuration(300L)
        revealAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The panel stays visible for the whole 300 ms collapse and is hidden only when
                // the animator ends.
                hideGroup()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        revealAnimator.start()
    }

    fun confirmSelection() {
        // The preview was already sent on tap. Re-sending only after a tap keeps an untouched
        // panel from emitting anything on confirm.
        if (selectionChanged) {
            gradientSelectedListener?.invoke(selectedState)
        }
        hideWithReveal()
        // Runs right after the collapse starts, not when it finishes.
        backgroundDetailVisibilityListener?.onBackgroundDetailHidden()
    }

    fun cancelSelection() {
        // Sent even if nothing was tapped, which restores the state recorded by show.
        gradientSelectedListener?.invoke(originalState)
        hideWithReveal()
        backgroundDetailVisibilityListener?.onBackgroundDetailHidden()
    }

    fun scrollToTop() {
        binding.gradientSelectionRecyclerView.layoutManager?.scrollToPosition(0)
    }

    fun clearSelections() {
        for (item in items) {
            item.isSelected = false
        }
        adapter.updateList(items)
    }

    fun show(
        currentViewState: BackgroundListItemViewState,
        newViewState: BackgroundListItemViewState,
        sourceView: View?,
        animate: Boolean
    ) {
        selectionChanged = false

        originalState = currentViewState
        selectedState = newViewState

        val model = currentViewState.backgroundModel
        // Model equality compares all four fields, so a gradient equal in value to a palette entry
        // is highlighted even when it is a different instance.
        if (model is GradientModel) {
            selectByModel(model)
        } else {
            clearSelections()
            scrollToTop()
        }

        // Without animation, the state is prepared but the panel is not revealed, the shown
        // callback is not sent and focus is not taken.
        if (!animate) {
            return
        }

        revealFrom(sourceView)

        backgroundDetailVisibilityListener?.onBackgroundDetailShown()
        // Taking focus is what lets the back-key listener set in init receive key events.
        isFocusableInTouchMode = true
        requestFocus()
    }

    fun revealFrom(sourceView: View?) {
        // With no source view, the panel appears at once and revealCenter keeps its previous
        // value.
        if (sourceView == null) {
            showGroup()
            return
        }
        //create animator for reveal
        val radius = hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()
        val viewLocation = sourceView.getLocationInWindow()
        val parentLocation = getLocationInWindow()
        // Converts the source's center from window coordinates to this view's coordinates. A
        // source at x 100 with width 40 has its center at 120; with this view at x 20, the reveal
        // starts at cx 100.
        val cx = viewLocation.x + sourceView.measuredWidth / 2 - parentLocation.x
        val cy = viewLocation.y + sourceView.measuredHeight / 2 - parentLocation.y
        revealCenter = Point(cx, cy)
        val revealAnimator = ViewAnimationUtils.createCircularReveal(
            this,
            cx,
            cy,
            0f,
            radius
        ).setDuration(300L)
        // show and start animator
        showGroup()
        revealAnimator.start()
    }

    fun setBackgroundDetailVisibilityListener(backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener) {
        this.backgroundDetailVisibilityListener = backgroundDetailVisibilityListener
    }

    fun setOnGradientSelectedListener(onGradientSelected: (BackgroundListItemViewState?) -> Unit) {
        this.gradientSelectedListener = onGradientSelected
    }

    fun updateSelection(selectedItem: GradientListItemViewState) {
        for (item in items) {
            // The clicked item is one of the objects in items, so the loop marks it and clears the
            // others.
            item.isSelected = (item == selectedItem)
        }
        adapter.updateList(items)
    }

    fun selectByModel(model: GradientModel) {
        for (item in items) {
            item.isSelected = (item.gradientModel == model)
        }
        adapter.updateList(items)
    }

}
