/*
 * Shows a seek bar for picking a blur level and opens and closes it with circular reveal
 * animations. show records the state in use and the candidate state, and when opened from a click
 * it grows the panel out of the anchor's center and takes focus so the back key reaches it. Each
 * seek bar change rebuilds the candidate with the new level and reports it through onBlurChanged,
 * so the caller can preview it live. Apply reports the candidate and cancel reports the earlier
 * state; both shrink the panel toward the same center and tell the visibility listener that the
 * detail is hidden.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar
import imagefit.databinding.BaseBlurLevelBinding
import ui.ext.hideGroup
import ui.ext.inflateAndAttach
import ui.ext.showGroup
import geometry2.getLocationInWindow
import ui.seekbar.EmptySeekBarListener
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundListItemViewState
import kotlin.math.hypot

class BlurSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BaseBlurLevelBinding = inflateAndAttach(R.layout.view_blur_selection)

    init {
        val defaultModel = BlurModel()
        binding.blurSeekBar.run {
            // The bar runs from 0 to the default maximum of 4 and starts at level 2; every
            // BlurModel built from progress also uses that default maximum.
            setMax(defaultModel.blurLevelMax)
            progress = defaultModel.blurLevel
            setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    // If show has not set a candidate, this stays null and null is reported.
                    selectedViewState = selectedViewState?.run {
                        withBackgroundModel(BlurModel(progress))
                    }
                    onBlurChanged?.invoke(selectedViewState)
                }
            })
        }

        binding.cancelButton.setOnClickListener { handleCancelClick(it) }
        binding.applyButton.setOnClickListener { handleApplyClick(it) }
        setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            handleBackKey(view, keyCode, event)
        }
    }

    private fun handleApplyClick(@Suppress("UNUSED_PARAMETER") v: View) {
        applyAndClose()
    }

    private fun handleCancelClick(@Suppress("UNUSED_PARAMETER") v: View) {
        cancelAndClose()
    }

    private fun handleBackKey(
        @Suppress("UNUSED_PARAMETER") v: View, keyCode: Int, event: KeyEvent
    ): Boolean {
        // Consumes every back-key down but closes only while visible; other keys and key-up events
        // go on to other handlers.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (visibility == View.VISIBLE) cancelAndClose()
            true
        } else {
            false
        }
    }

    private var onBlurChanged: ((BackgroundListItemViewState?) -> Unit)? = null

    private var previousViewState: BackgroundListItemViewState? = null
    private var selectedViewState: BackgroundListItemViewState? = null

    fun getBlurModel(): BlurModel {
        return BlurModel(binding.blurSeekBar.progress)
    }

    private var backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener? = null

    fun animateHide(end: () -> Unit = {}) {
        // The view's diagonal, so the circle covers every corner from any center: a 300 by 400
        // view gives 500.
        val finalRadius = hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()

        // Collapses toward the last reveal center, or the top-left corner if none was set
        val center = revealCenter
        val animator = ViewAnimationUtils.createCircularReveal(
            this@BlurSelectionView,
            center?.x ?: 0,
            center?.y ?: 0,
            finalRadius,
            0f
        )
        animator.duration = 300
        animator.addListener(RevealAnimatorListener(end, this@BlurSelectionView))
        animator.start()
    }

    fun applyAndClose() {
        // Listeners are told at once, before the hide animation runs.
        onBlurChanged?.invoke(selectedViewState)
        animateHide()
        backgroundDetailVisibilityListener?.onBackgroundDetailHidden()
    }

    fun cancelAndClose() {
        onBlurChanged?.invoke(previousViewState)

        // The seek bar is restored only after the animation ends, and only when the earlier state
        // holds a BlurModel; a changed value fires the seek bar listener again.
        animateHide {
            previousViewState?.backgroundModel?.run {
                if (this is BlurModel)
                    binding.blurSeekBar.progress = this.blurLevel
            }
        }

        backgroundDetailVisibilityListener?.onBackgroundDetailHidden()
    }

    fun show(
        currentViewState: BackgroundListItemViewState,
        newViewState: BackgroundListItemViewState,
        anchorView: View?,
        fromClick: Boolean
    ) {
        // The progress set below can fire the seek bar listener, which then rebuilds the stored
        // candidate with that level.
        previousViewState = currentViewState
        selectedViewState = newViewState

        val blurModel = currentViewState.backgroundModel
        if(blurModel is BlurModel){
            binding.blurSeekBar.progress = blurModel.blurLevel
        }

        // Without a click, only the states and the bar are updated: there is no animation, no
        // focus and no shown notification.
        if (!fromClick) return


        animateShowFrom(anchorView)

        backgroundDetailVisibilityListener?.onBackgroundDetailShown()
        // Focus lets the key listener, and so handleBackKey, receive the back key.
        isFocusableInTouchMode = true
        requestFocus()
    }

    private var revealCenter: Point? = null

    fun animateShowFrom(anchorView: View?) {
        // With a null anchor nothing is shown, and revealCenter keeps its earlier value.
        if (anchorView != null) {
            val finalRadius = hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()

            val anchorPos = anchorView.getLocationInWindow()
            val selfPos = getLocationInWindow()

            val anchorCenterX = anchorPos.x + (anchorView.measuredWidth / 2)
            val anchorCenterY = anchorPos.y + (anchorView.measuredHeight / 2)

            // Converts the anchor's center from window coordinates into this view's own. An anchor
            // at (100, 500) sized 40 by 40 has its center at (120, 520); with this view at (0,
            // 400), the circle starts at (120, 120).
            val selfX = anchorCenterX - selfPos.x
            val selfY = anchorCenterY - selfPos.y

            val itemCenter = Point(selfX, selfY)
            revealCenter = itemCenter


            val animator = ViewAnimationUtils.createCircularReveal(
                this@BlurSelectionView,
                itemCenter.x,
                itemCenter.y,
                0f,
                finalRadius
            )
            animator.duration = 300
            // The view is made visible before the animation starts so the growing circle is drawn.
            showGroup()

            animator.start()
        }
    }

    fun setBackgroundDetailVisibilityListener(backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener) {
        this.backgroundDetailVisibilityListener = backgroundDetailVisibilityListener
    }

    fun setOnBlurChangedListener(onBlurChanged: (BackgroundListItemViewState?) -> Unit) {
        this.onBlurChanged = onBlurChanged
    }

    private class RevealAnimatorListener(private val callback: () -> Unit, private val view: BlurSelectionView) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        /**
         * The caller's callback runs before the view is hidden.
         */
        override fun onAnimationEnd(animation: Animator) {
            callback.invoke()
            view.hideGroup()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }
}
