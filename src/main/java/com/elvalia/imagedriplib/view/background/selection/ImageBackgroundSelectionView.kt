/*
 * A panel that shows a list of backgrounds and a preview of the selected one, inflated through
 * data binding into itself. Item clicks from the adapter fan out to every registered listener,
 * while preview clicks go to onColorViewClicked. Callers push state in through
 * onSelectedItemChanged and onBackgroundViewStateChanged, which bind the current item and hand the
 * list to the adapter. Sliding moves the view down by its own height and fades it. It works only
 * after onSizeChanged has recorded a nonzero height.
 */
package com.elvalia.imagedriplib.view.background.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.background.BackgroundListItemState
import app.bindings.BackgroundListBinding
import background2.BackgroundAdapter
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.ViewSlideState
import com.elvalia.imagedriplib.view.background.ImageBackgroundViewState

class ImageBackgroundSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<BackgroundListBinding>(
        LayoutInflater.from(context),
        DripResources.drip_layout_background_selection,
        this,
        true
    )


    /**
     * Listeners are kept and called in registration order; addItemClickedListener skips one that
     * is already in the list.
     */
    private val itemClickedListeners: ArrayList<(position: Int, itemViewState: BackgroundItemViewState) -> Unit> =
        ArrayList()

    var onColorViewClicked: ((Boolean) -> Unit)? = null

    /**
     * The adapter gets the default sizes but a border color resolved from the library color
     * resource at construction; setItemViewConfiguration can replace the whole configuration
     * later.
     */
    private val adapter = BackgroundAdapter(
        BackgroundItemViewConfiguration(
            backgroundSelectionMode = BackgroundSelectionMode.BorderStroke(ContextCompat.getColor(context, ColorRes.color_stroke)
            )
        )
    )

    /**
     * The last measured height in pixels. It is both the slid-out offset and the divisor for
     * alpha, and it stays 0 until the first layout.
     */
    private var height = 0f
    /**
     * Tracks where the animator last left translationY, so a new slide starts from there instead
     * of jumping.
     */
    private var currentTranslation = 0f

    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT

    private val slideAnimator: ValueAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener {
            currentTranslation = it.animatedValue as Float

            translationY = it.animatedValue as Float
            // Alpha falls linearly with distance: with a height of 200 and a value of 50 the view
            // is at 0.75, and at 200 it is fully transparent.
            alpha = 1F - (it.animatedValue as Float) / height
        }
    }

    init {
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener { position, item ->
            dispatchItemClicked(
                position = position,
                item = item
            )
        }

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.setHasFixedSize(true)

        // Reports whether the bound item is active, or false when no item is bound yet.
        binding.previewImage.setOnClickListener {
            onColorViewClicked?.invoke(
                binding.item?.isItemActive() ?: false
            )
        }
    }

    fun addItemClickedListener(itemClickedListener: (position: Int, itemViewState: BackgroundItemViewState) -> Unit) {
        if (itemClickedListeners.contains(itemClickedListener).not()) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun dispatchItemClicked(position: Int, item: BackgroundItemViewState) {
        itemClickedListeners.forEach { listener ->
            listener.invoke(position, item)
        }
    }

    /**
     * Only records the state. Nothing moves until the next slide call, or until onSizeChanged for
     * the slid-out state.
     */
    fun setSlidedIn(slidedIn: Boolean) {
        slideState =
            if (slidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun getSelectedItemViewState() = binding.item

    fun slideIn() {
        // Without a measured height there is no target offset and the alpha formula would divide
        // by zero, so the call is ignored.
        if (height == 0f) return

        // The state guard makes repeated calls do nothing; a slide that reverses mid-way restarts
        // the animator from currentTranslation.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true

            slideAnimator.setFloatValues(currentTranslation, 0F)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (height == 0f) return

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true

            // Animates to the full height, pushing the view down by exactly its own size.
            slideAnimator.setFloatValues(currentTranslation, height)
            slideAnimator.start()
        }
    }

    fun onSelectedItemChanged(selectedBackgroundItemChangedEvent: BackgroundListItemState) {
        binding.item = selectedBackgroundItemChangedEvent
        adapter.updateItemsWithChanges(
            backgroundItemViewStateList = selectedBackgroundItemChangedEvent.viewState.viewStateListBackground,
            oldSelectedIndex = selectedBackgroundItemChangedEvent.selectedPosition,
            selectedIndex = selectedBackgroundItemChangedEvent.position
        )

        // Scrolling happens only for enabled events; otherwise the list keeps its offset.
        if (selectedBackgroundItemChangedEvent.enabled) {
            // scrolls the list to the selected position
            binding.recyclerView.scrollToPosition(selectedBackgroundItemChangedEvent.selectedPosition)
        }
    }

    fun onBackgroundViewStateChanged(backgroundViewState: ImageBackgroundViewState) {
        adapter.updateItems(
            backgroundItemViewStateList = backgroundViewState.viewStateListBackground,
            selectedIndex = backgroundViewState.changedPosition
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()

        // A slid-out panel is kept one height below its laid-out position, so a resize never
        // reveals it; a slid-in panel keeps its current translation.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = height
            currentTranslation = height
        }
    }

    fun setItemViewConfiguration(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) {
        // Replaces the configuration for every item, including the border color set at
        // construction.
        adapter.setViewConfiguration(backgroundItemViewConfiguration)
    }
}
