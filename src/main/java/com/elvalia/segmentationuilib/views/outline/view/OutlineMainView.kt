/*
 * Hosts a list panel of outline items that slides up from below while fading in and slides down
 * while fading out. One ValueAnimator built in init serves both directions. slideIn and slideOut
 * set its range from the current offset, its update listener writes translationY and alpha, and
 * its start and end listeners show or hide the view according to slideState. Sliding does nothing
 * until onSizeChanged has recorded a height. setItems wraps draw data for OutlineAdapter, and a
 * deletion reported by the adapter is passed on as the item's uniqueId.
 */
package com.elvalia.segmentationuilib.views.outline.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.segmentationuilib.R
import com.elvalia.segmentationuilib.ViewSlideState
import com.elvalia.segmentationuilib.binding.OutlineMainBinding
import com.elvalia.segmentationuilib.util.hide
import com.elvalia.segmentationuilib.util.show
import com.elvalia.segmentationuilib.views.outline.OutlineAdapter
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawData
import com.elvalia.segmentationuilib.views.outline.data.OutlineItem

class OutlineMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OutlineMainBinding

    /**
     * Full slide distance and alpha divisor; stays 0 until the first size change.
     */
    private var viewHeight = 0f
    /**
     * Offset the next animation starts from; it tracks the last animated value, so a reversed
     * slide resumes from the current position.
     */
    private var slideOffset = 0f

    private var viewCache: HashMap<Int, View?>? = null
    private var slideState = ViewSlideState.SLIDED_OUT
    private val slideAnimator: ValueAnimator

    private val adapter = OutlineAdapter()

    /**
     * Receives the uniqueId of an item deleted in the list; while null, deletions are not
     * reported.
     */
    var onItemDeletedListener: ((String) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate<OutlineMainBinding>(
            LayoutInflater.from(context),
            R.layout.layout_outline_main,
            this, true
        )
        this.slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) = Unit
                override fun onAnimationEnd(animator: Animator?) = Unit
                override fun onAnimationCancel(animator: Animator?) = Unit
                // Showing as the animation starts keeps the panel visible throughout the slide in.
                override fun onAnimationStart(animator: Animator?) {
                    if (slideState == ViewSlideState.SLIDED_IN) {
                        show()
                    }
                }
            })
            // Example with viewHeight 300: a value of 75 gives translationY 75 and alpha 1 -
            // 75/300 = 0.75.
            addUpdateListener { animation: ValueAnimator ->
                slideOffset = animation.animatedValue as Float
                translationY = slideOffset
                alpha = 1f - slideOffset / viewHeight
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) = Unit
                override fun onAnimationStart(animator: Animator?) = Unit
                override fun onAnimationCancel(animator: Animator?) = Unit
                // Hides only if the state is still SLIDED_OUT when the animation finishes, so the
                // fade completes first.
                override fun onAnimationEnd(animator: Animator?) {
                    if (slideState == ViewSlideState.SLIDED_OUT) {
                        hide()
                    }
                }
            })
        }

        binding.recyclerViewOutline.adapter = adapter
        (binding.recyclerViewOutline.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // Only the deleted item's uniqueId is passed on, not the item itself.
        adapter.onItemDeletedListener = {
            onItemDeletedListener?.invoke(it.outlineDrawData.uniqueId)
        }
    }

    /**
     * Every resize records the new height; a slid-out panel is parked below its bottom edge and
     * hidden, while a slid-in panel stays shown.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        if (slideState == ViewSlideState.SLIDED_IN) return
        slideOffset = viewHeight
        hide()
    }

    fun slideIn() {
        // Skips a repeat call, and a zero height that would divide by zero in the alpha update.
        if (viewHeight == 0f || slideState == ViewSlideState.SLIDED_IN) return
        slideState = ViewSlideState.SLIDED_IN
        slideAnimator.setFloatValues(slideOffset, 0f)
        slideAnimator.start()
    }

    fun slideOut(animate: Boolean = true) {
        if (viewHeight == 0f || slideState == ViewSlideState.SLIDED_OUT) return
        slideState = ViewSlideState.SLIDED_OUT
        // With animate false the offset is set and the view hidden at once, without running the
        // animator.
        if (!animate) {
            slideOffset = viewHeight
            hide()
        } else {
            // Runs from wherever the panel currently sits, for example from 120 to 300.
            slideAnimator.setFloatValues(slideOffset, viewHeight)
            slideAnimator.start()
        }
    }

    fun isSlidedIn(): Boolean {
        return slideState == ViewSlideState.SLIDED_IN
    }

    /**
     * Each OutlineDrawData becomes one OutlineItem in the same order; an empty list yields an
     * empty list.
     */
    fun setItems(outlineDrawDataList: List<OutlineDrawData>) {
        adapter.setItems(
            outlineDrawDataList.map {
                OutlineItem(outlineDrawData = it)
            }
        )
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup result is cached as well, but because get then returns null, that id is
        // searched again on the next call.
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
