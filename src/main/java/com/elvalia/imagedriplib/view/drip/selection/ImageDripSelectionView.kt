/*
 * Shows a sliding panel holding a RecyclerView of drip items, fed by a DripAdapter and data
 * binding. Callers push items through updateDripViewState, or through onSelectedItemChanged, which
 * also hands the selected state to the binding and may scroll the list. Clicks flow from the
 * adapter to every listener added with addItemClickedListener. The panel slides along Y with a
 * single ValueAnimator whose frames set the translation and fade the alpha. onSizeChanged must run
 * first, because slideIn and slideOut return early while height is zero.
 */
package com.elvalia.imagedriplib.view.drip.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.bindings.LayoutDripSelectionBinding
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.ViewSlideState
import com.elvalia.imagedriplib.view.drip.ImageDripViewState
import drip.item.DripAdapter
import drip.item.DripItemViewState
import drip2.DripItemState

class ImageDripSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutDripSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        DripResources.layout_drip_selection,
        this,
        true
    )

    /**
     * height is the last laid-out height and stays zero until the first layout. translationOffset
     * follows the animated Y offset, so a new slide starts where the last one stopped.
     */
    private var height = 0f
    private var translationOffset = 0f

    private val itemClickedListeners = ArrayList<(Int, DripItemViewState) -> Unit>()

    private var slideState = ViewSlideState.SLIDED_OUT
    private var slideAnimator: ValueAnimator = ValueAnimator.ofFloat()

    private val adapter: DripAdapter

    init {
        slideAnimator.duration = 200
        slideAnimator.addUpdateListener {
            translationOffset = it.animatedValue as Float
            translationY = it.animatedValue as Float

            // Alpha fades linearly with the offset: for a height of 300, an offset of 0 gives 1,
            // 150 gives 0.5 and 300 gives 0.
            alpha = 1f - (it.animatedValue as Float / height)
        }

        val selectionIndicatorColor = ContextCompat.getColor(context, ColorRes.color_stroke)
        val dripSelectionMode = DripSelectionMode.SizeRange(
            minSize = selectionIndicatorColor
        )

        val dripItemViewConfiguration = DripItemViewConfiguration(
            dripSelectionMode = dripSelectionMode
        )

        adapter = DripAdapter(dripItemViewConfiguration)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickedListener { position: Int, model: DripItemViewState -> notifyItemClicked(position, model) }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.setHasFixedSize(true)
    }

    fun addItemClickedListener(itemClickedListener: (position: Int, model: DripItemViewState) -> Unit) {
        // The check compares listener identity, so adding the same lambda instance twice registers
        // it only once.
        if (!this.itemClickedListeners.contains(itemClickedListener)) {
            this.itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, model: DripItemViewState) {
        itemClickedListeners.forEach {
            it.invoke(position, model)
        }
    }

    /**
     * This records the state without moving the view. slideIn and slideOut animate only when this
     * state is the opposite of their target, so it decides whether the next call does anything.
     */
    fun setSlideState(isVisible: Boolean) {
        slideState = if (isVisible) {
            ViewSlideState.SLIDED_IN
        } else {
            ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {
        if (height == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN

            isClickable = true

            with(slideAnimator) {
                // Starting from translationOffset rather than a fixed end lets a slide reversed
                // mid-animation continue from where it is.
                setFloatValues(translationOffset, 0f)
                start()
            }
        }
    }

    val selectedItemViewState: DripItemState?
        get() = binding.selectedItemViewState

    fun slideOut() {
        if (height == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT

            isClickable = true

            with(slideAnimator) {
                setFloatValues(translationOffset, height)
                start()
            }
        }
    }

    fun onSelectedItemChanged(selectedDripItemChangedEvent: DripItemState) {
        binding.selectedItemViewState = selectedDripItemChangedEvent
        adapter.updateWithScroll(
            selectedDripItemChangedEvent.viewState.viewStateListDrip,
            selectedDripItemChangedEvent.dripIndex,
            selectedDripItemChangedEvent.itemIndex
        )

        if (selectedDripItemChangedEvent.selected) {
            binding.recyclerView.scrollToPosition(selectedDripItemChangedEvent.dripIndex)
        }
    }

    fun setItemViewConfiguration(dripItemViewConfiguration: DripItemViewConfiguration) {
        adapter.setDripItemViewConfiguration(dripItemViewConfiguration)
    }

    fun updateDripViewState(dripViewState: ImageDripViewState) {
        adapter.updateItems(
            dripViewState.viewStateListDrip, dripViewState.changedPosition
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        height = h.toFloat()

        // While slid out, the view is parked one full height down, out of sight, and the offset is
        // set to match so the next slideIn animates up from there. While slid in, the translation
        // is left alone.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = h.toFloat()

            translationOffset = h.toFloat()
        }
    }
}
