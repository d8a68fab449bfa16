/*
 * Changes smooth scrolling so that the requested item stops with its middle at the middle of the
 * RecyclerView, ignoring the snap preference.
 */
package com.elvalia.imagefxlib.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    /**
     * This is the only constructor, so the manager needs layout attributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a view spanning 100..200 has middle 150, and a box spanning 0..400 has
            // middle 200, so the returned dt is 50 and the view shifts 50 pixels toward the end.
            val viewMiddle = (viewEnd - viewStart) / 2 + viewStart
            val boxMiddle = (boxEnd - boxStart) / 2 + boxStart
            return boxMiddle - viewMiddle
        }

    }
}
