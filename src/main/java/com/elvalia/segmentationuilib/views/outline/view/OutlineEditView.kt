/*
 * Hosts a tabbed outline-editing panel that slides up from below while fading in, and slides back
 * down while fading out. One ValueAnimator built in init serves both directions. slideIn and
 * slideOut set its range and start it, its update listener writes the offset into translationY and
 * alpha, and its start and end listeners show or hide the view according to slideState.
 * onSizeChanged must record a height before sliding works. Tabs come from OutlineTabs.list, and
 * picking one passes its draw type to the draw controller.
 */
package com.elvalia.segmentationuilib.views.outline.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.obtenor.tabscrollattacherlib.c_2
import com.elvalia.segmentationuilib.R
import com.elvalia.segmentationuilib.ViewSlideState
import com.elvalia.segmentationuilib.binding.OutlineEditBinding
import com.elvalia.segmentationuilib.util.hide
import com.elvalia.segmentationuilib.util.show
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawType
import com.elvalia.segmentationuilib.views.outline.data.OutlineTabs

class OutlineEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: OutlineEditBinding

    /**
     * Last measured height in pixels; it is the fully slid-out offset and the divisor for alpha,
     * so both slide methods refuse to run while it is 0.
     */
    private var viewHeight = 0f
    /**
     * Current vertical offset, 0 when fully in and viewHeight when fully out; each animation
     * starts from it, so reversing mid-slide continues from the present position instead of
     * jumping.
     */
    private var slideOffset = 0f

    /**
     * Created lazily by findCachedView; maps a view id to its lookup result.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Changed before the animator starts, so the start and end listeners read the direction being
     * animated to.
     */
    private var slideState = ViewSlideState.SLIDED_OUT
    private val slideAnimator: ValueAnimator

    /**
     * When the selected tab's tag is an OutlineDrawType it is passed to the draw controller; any
     * other tag, or a null tab, is ignored.
     */
    private val tabListener = object : c_2() {
        override fun a(tab: TabLayout.Tab?) {
            when (tab?.tag) {
                is OutlineDrawType -> binding.drawControllerView.showDrawType(tab?.tag as OutlineDrawType)
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate<OutlineEditBinding>(
            LayoutInflater.from(context),
            R.layout.layout_outline_edit,
            this,
            true
        )
        // The value range is left empty here; slideIn or slideOut sets it before each start.
        this.slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) = Unit
                override fun onAnimationEnd(animator: Animator?) = Unit
                override fun onAnimationCancel(animator: Animator?) = Unit
                // Showing at the start makes the panel visible for the whole slide in.
                override fun onAnimationStart(animator: Animator?) {
                    if (slideState == ViewSlideState.SLIDED_IN) {
                        show()
                    }
                }
            })
            // Example with viewHeight 400: an animated value of 100 gives translationY 100 and
            // alpha 1 - 100/400 = 0.75.
            addUpdateListener { animation: ValueAnimator ->
                slideOffset = animation.animatedValue as Float
                translationY = slideOffset
                alpha = 1f - slideOffset / viewHeight
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) = Unit
                override fun onAnimationStart(animator: Animator?) = Unit
                override fun onAnimationCancel(animator: Animator?) = Unit
                // slideState is read when the animation ends, so the view is hidden only if it is
                // still meant to be out, and only after the fade has finished.
                override fun onAnimationEnd(animator: Animator?) {
                    if (slideState == ViewSlideState.SLIDED_OUT) {
                        hide()
                    }
                }
            })
        }
        // Tabs are built before the listener is attached, so the selection made while adding them
        // sends nothing to the draw controller.
        populateTabs()
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // A panel that is out is parked at the new full height and hidden; a slid-in panel keeps
        // its offset.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideOffset = viewHeight
            hide()
        }
    }

    fun slideIn() {
        // A zero height would divide by zero in the alpha update, and a repeat call would restart
        // an animation already heading in.
        if (viewHeight == 0f || slideState == ViewSlideState.SLIDED_IN) return
        // The draw controller is reset and the first tab selected quietly, so every opening starts
        // from the same state.
        binding.drawControllerView.reset()
        reselectFirstTab()
        slideState = ViewSlideState.SLIDED_IN
        slideAnimator.setFloatValues(slideOffset, 0f)
        slideAnimator.start()
    }

    fun slideOut() {
        if (viewHeight == 0f || slideState == ViewSlideState.SLIDED_OUT) return
        slideState = ViewSlideState.SLIDED_OUT
        // Example: stopped at offset 150 with viewHeight 400, the panel animates from 150 to 400.
        slideAnimator.setFloatValues(slideOffset, viewHeight)
        slideAnimator.start()
    }

    fun isSlidedIn(): Boolean {
        return slideState == ViewSlideState.SLIDED_IN
    }

    fun getUniqueId(): String {
        // Looks up the draw controller through the id cache and casts it; the cast throws if the
        // id resolves to null or to another type.
        return (findCachedView(R.id.outlineDrawControllerView) as OutlineDrawControllerView).uniqueId
    }

    private fun populateTabs() {
        val tabItems = OutlineTabs.list
        val tabLayout = binding.tabLayout
        // Existing tabs are removed first, so a second call does not duplicate them.
        tabLayout.removeAllTabs()
        for (tab in tabItems) {
            val newTab = tabLayout.newTab()
            newTab.setText(tab.title)
            // The tag carries the value the tab listener reads back.
            newTab.tag = tab.value
            tabLayout.addTab(newTab)
        }
    }

    // Selects the first tab without notifying the tab listener
    private fun reselectFirstTab() {
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        // getTabAt returns null when there are no tabs, so nothing is selected then.
        binding.tabLayout.getTabAt(0)?.select()
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null result is stored too, but since get also returns null for it, that id is looked
        // up again on the next call.
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
