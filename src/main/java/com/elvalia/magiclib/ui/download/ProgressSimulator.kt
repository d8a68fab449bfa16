/*
 * Drives a simulated percentage from 0 to 100 on a Handler, one step per tick, with the delays
 * growing as progress nears the end. start() schedules the first tick, requestFinish() shortens
 * the remaining delays, and fail() stops the ticks. Reaching 100 fires onCompleted and resets the
 * state. The owner sets the callbacks once, and release() clears them.
 */
package com.elvalia.magiclib.ui.download

import android.os.Handler

/**
 * Progress Simulator
 */

internal class ProgressSimulator {
    private val minDelay: Long = 1
    private val initialDelay: Long = 100
    private val slowDelay: Long = 300
    private val mediumDelay: Long = 700
    private val fastDelay: Long = 1500
    private val stallDelay: Long = 4000
    /**
     * Used above 97, so without a finish request each of the last two steps waits a minute.
     */
    private val timeoutDelay: Long = 60 * 1000

    private val maxProgress: Int = 100
    private val initialProgress: Int = 0

    private var progress: Int = initialProgress
    private var currentDelay = initialDelay

    private val handler = Handler()
    private var finishRequested: Boolean = false
    /**
     * Keeps start() from restarting a running simulation; only reset() clears it.
     */
    private var started: Boolean = false
    private var cancelled: Boolean = false
    private var quickProgressEnabled: Boolean = false
    private var onProgress: ((Int) -> Unit)? = null
    private var onCompleted: (() -> Unit)? = null
    private var onFail: ((Throwable) -> Unit)? = null
    private var onCancelled: (() -> Unit)? = null

    fun setOnProgress(onProgress: ((Int) -> Unit)) {
        this.onProgress = onProgress
    }

    fun setOnCompleted(onCompleted: (() -> Unit)) {
        this.onCompleted = onCompleted
    }

    fun setOnCancelled(onCancelled: (() -> Unit)) {
        this.onCancelled = onCancelled
    }

    fun setOnFail(onFail: ((Throwable) -> Unit)) {
        this.onFail = onFail
    }

    fun setQuickProgressEnabled(quickProgressEnabled: Boolean) {
        this.quickProgressEnabled = quickProgressEnabled
    }

    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {

            // This check runs before the increment, so onCompleted fires on the tick after the one
            // that reported 100.
            if (progress >= maxProgress) {
                if (!cancelled) {
                    onCompleted?.invoke()
                }

                handler.removeCallbacks(this)
                reset()
                return
            }

            // The next delay is chosen from progress before the increment. For example, at 50 with
            // no finish request it waits 300 ms and reports 51. After requestFinish at 70 it waits
            // 1 ms per step. At 30 without quick progress it keeps the 100 ms pace until it passes
            // 60.
            currentDelay =
                if (finishRequested && quickProgressEnabled) {
                    minDelay
                } else if (finishRequested && progress > 60) {
                    minDelay
                } else if (progress > 97) {
                    timeoutDelay
                } else if (progress > 90) {
                    stallDelay
                } else if (progress > 80) {
                    fastDelay
                } else if (progress > 60) {
                    mediumDelay
                } else if (progress > 40) {
                    slowDelay
                } else {
                    initialDelay
                }

            progress++
            onProgress?.invoke(progress)
            handler.postDelayed(this, currentDelay)
        }
    }

    /**
     * API methods
     */

    fun start() {
        if (started) {
            return
        }

        reset()
        started = true
        // reset() first clears leftover posts and flags; the first tick then runs after 100 ms.
        handler.postDelayed(tickRunnable, initialDelay)
    }

    fun fail(error: Throwable) {
        onFail?.invoke(error)
        // Only the pending tick is removed; progress and started keep their values.
        handler.removeCallbacks(tickRunnable)
    }

    fun requestFinish() {
        // Read on the next tick, so it has no effect when no tick is pending.
        finishRequested = true
    }

    fun release() {
        reset()

        onCancelled = null
        onFail = null
        onCompleted = null
        onProgress = null
    }

    fun reset() {
        // Clears every pending post on this handler, including those for tickRunnable.
        handler.removeCallbacksAndMessages(null)
        progress = initialProgress
        currentDelay = initialDelay
        finishRequested = false
        cancelled = false
        started = false
    }
}
