/*
 * Shows aspect ratio items in a horizontal list with exactly one item marked selected. Colours
 * come from resource defaults, are overridden by XML attributes, and are passed to
 * AspectRatioItemFactory to build the items. The first item starts selected. A click reaches
 * selectItem through the adapter, which moves the isSelected flags, resubmits the list and
 * notifies the listener. selectedIndex tracks the current selection for selectAspectRatio and
 * excludeAspects, and the view's height is always a fixed dimension.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.R
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

class AspectRatioRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = AspectRatioAdapter()

    private var activeColor = ContextCompat.getColor(context, R.color.color_aspect_active)
    private var passiveColor = ContextCompat.getColor(context, R.color.color_aspect_passive)

    private var socialActiveColor = ContextCompat.getColor(context, R.color.color_aspect_social_active)
    private var socialPassiveColor = ContextCompat.getColor(context, R.color.color_aspect_social_passive)

    private var itemSelectedListener: ((AspectRatioItemViewState) -> Unit)? = null

    private var aspectRatioItems: List<AspectRatioItemViewState>

    private var selectedIndex: Int = -1

    init {
        // Must run before the factory call so the items are built with any colours set in XML.
        applyAttributes(attrs)

        aspectRatioItems = AspectRatioItemFactory.create(
            activeColor = activeColor,
            passiveColor = passiveColor,
            socialActiveColor = socialActiveColor,
            socialPassiveColor = socialPassiveColor
        )

        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        setAdapter(adapter)

        adapter.setItems(aspectRatioItems)

        setSelectedIndex(0)

        // Item clicks reach selectItem, which updates the flags and then notifies
        // itemSelectedListener.
        adapter.setOnItemClickListener(this::selectItem)

    }

    fun setItemSelectedListener(onItemSelectedListener: (AspectRatioItemViewState) -> Unit) {
        itemSelectedListener = onItemSelectedListener
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Each colour keeps its resource default when the attribute is absent; recycle runs in
        // finally so the TypedArray is released even if reading throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioRecyclerView)
        try {
            activeColor = typedArray.getColor(R.styleable.AspectRatioRecyclerView_activeColor, activeColor)
            passiveColor = typedArray.getColor(R.styleable.AspectRatioRecyclerView_passiveColor, passiveColor)

            socialActiveColor = typedArray.getColor(R.styleable.AspectRatioRecyclerView_socialActiveColor, socialActiveColor)
            socialPassiveColor = typedArray.getColor(R.styleable.AspectRatioRecyclerView_socialPassiveColor, socialPassiveColor)
        } finally {
            typedArray.recycle()
        }


    }

    private fun selectItem(item: AspectRatioItemViewState) {
        val items = aspectRatioItems
        // indexOf relies on data class equality, which compares both aspectRatioItem and
        // isSelected.
        val indexOf = items.indexOf(item)
        // On a repeated click setSelectedIndex returns early, yet the list is still resubmitted
        // and the listener still invoked.
        setSelectedIndex(indexOf)
        selectedIndex = indexOf
        aspectRatioItems = items
        adapter.setItems(items)
        this.itemSelectedListener?.invoke(item)
    }

    private fun setSelectedIndex(index: Int) {
        // Skips work when the index is already selected.
        if (selectedIndex == index) {
            return
        }
        if (index == -1) {
            setSelectedIndex(0)
        }
        // Clears every flag first so that only the chosen item ends up selected.
        aspectRatioItems.forEach { it.isSelected = false }
        aspectRatioItems[index].isSelected = true
        selectedIndex = index

    }

    fun selectAspectRatio(aspectRatio: AspectRatio) {
        // An aspect ratio that is not in the current list leaves the selection unchanged.
        val indexOfSwipeAspectRatio = aspectRatioItems.indexOfFirst { it.aspectRatioItem.aspectRatio == aspectRatio }
        if (indexOfSwipeAspectRatio != -1) {
            setSelectedIndex(indexOfSwipeAspectRatio)
            adapter.setItems(aspectRatioItems)
        }
    }

    fun excludeAspects(vararg excludedAspect: AspectRatio) {
        val newAspects = mutableListOf<AspectRatioItemViewState>()
        aspectRatioItems.forEach { item ->
            var exclude = false
            excludedAspect.forEach { exAspectRatio ->
                if (exAspectRatio == item.aspectRatioItem.aspectRatio) {
                    exclude = true
                }
            }
            if (!exclude) {
                newAspects.add(item)
            }
        }
        this.aspectRatioItems = newAspects
        // Resetting to -1 stops setSelectedIndex(0) from returning early when index 0 was already
        // selected in the old list; an empty result keeps -1 and selects nothing.
        selectedIndex = -1
        if (newAspects.isNotEmpty()) {
            setSelectedIndex(0)
        }
        adapter.setItems(newAspects)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The width follows the spec size while the height mode is ignored, and the height is
        // always the size_aspect_recyclerview dimension.
        val width = MeasureSpec.getSize(widthSpec)
        val desiredHeightPx = resources.getDimensionPixelSize(R.dimen.size_aspect_recyclerview)
        setMeasuredDimension(width, desiredHeightPx)
    }
}
