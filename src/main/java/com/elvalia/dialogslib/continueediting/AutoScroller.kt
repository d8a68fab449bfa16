/*
 * Drives a slow sideways scroll by reposting one runnable on a Handler every 10 ms, moving one
 * pixel per tick unless a touch is in progress. start attaches the list and its listeners,
 * schedule posts the first tick, and stop clears every pending callback on the handler, ending the
 * loop.
 */
package com.elvalia.dialogslib.continueediting

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class AutoScroller {

    private val handler = Handler()
    private val scrollRunnable = Runnable { scrollStep() }

    private var recyclerView: RecyclerView? = null
    private var touching = false

    private var scrollOffset = 0

    private fun scrollStep() {
        // The runnable reposts itself even while touching, so movement resumes by itself once
        // ACTION_UP arrives.
        if (!touching) recyclerView?.scrollBy(1, 0)
        handler.postDelayed(scrollRunnable, 10)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun start(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.scrollOffset = 0

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sums horizontal movement since start, from both auto scroll and user drags.
                scrollOffset += dx
            }
        })

        // Pause auto scrolling while the user is touching the list
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touching = true
                MotionEvent.ACTION_UP -> touching = false
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles drags
            // itself.
            false
        }
    }

    fun schedule() {
        handler.postDelayed(scrollRunnable, 10)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
