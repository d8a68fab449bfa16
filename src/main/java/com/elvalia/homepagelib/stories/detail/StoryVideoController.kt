/*
 * Runs timed playback of a story's items on a handler. While playing, tick reposts itself every 10
 * ms, adds to elapsedTime and moves to the next item once 5000 ms have passed. Each tick rewrites
 * the shared StoryDataProgress and passes it to progressListener, and item changes are published
 * through itemLiveData. setStoryData must be called before play, because updateCurrentItem
 * dereferences the story data.
 */
package com.elvalia.homepagelib.stories.detail

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.homepagelib.stories.detail.StoryData.ModuleStory

class StoryVideoController {

    /**
     * Handler() with no looper binds to the creating thread's looper, so the controller must be
     * built on a thread that has one.
     */
    private val handler = Handler()

    private var storyData: ModuleStory? = null
    var progressData: StoryDataProgress? = null

    var currentIndex = 0

    private val playerProgressRunnable = Runnable {
        tick()
    }

    var playing = false

    var elapsedTime: Long = 0L

    private val mutableItem = MutableLiveData<ModuleStoryItem>(null)
    val itemLiveData: LiveData<ModuleStoryItem> = mutableItem

    var progressListener: ((StoryDataProgress) -> Unit)? = null

    var onEndReached: (() -> Unit)? = null

    var onStartReached: (() -> Unit)? = null


    // Advances playback in 10 ms steps; each item lasts 5 seconds.
    private fun tick() {
        if (playing) {
            // elapsedTime is 0 at the start and right after next(), previous() or reset(), so this
            // publishes the item being entered.
            if (elapsedTime == 0L) {
                updateCurrentItem()
            }
            elapsedTime += 10L

            // Example: after 501 ticks elapsedTime is 5010. On the last item this ends playback;
            // otherwise the index advances.
            if (elapsedTime > (5 * 1000) && !hasNext()) {
                onEndReached?.invoke()
                playing = false
                return
            }

            if (elapsedTime > (5 * 1000)) {
                currentIndex++
                elapsedTime = 0L
                updateCurrentItem()
            }

            notifyProgress()
            handler.postDelayed(playerProgressRunnable, 10)
        }
    }

    /**
     * True while currentIndex is not the last index. With items [a, b, c] it is false at index 2,
     * and it is also false for empty or unset data.
     */
    private fun hasNext(): Boolean {
        if ((storyData?.storyItemList?.size ?: 0) == 0) {
            return false
        }
        return (storyData?.storyItemList?.size ?: 0) - 1 != currentIndex
    }

    private fun hasPrevious(): Boolean {
        return currentIndex > 0
    }

    fun next() {
        storyData?.let {
            if (it.storyItemList.isEmpty()) {
                return
            }
            if (!hasNext()) {
                onEndReached?.invoke();
                return
            }
            incrementIndex()

            // Drops any pending tick before posting one, so only one tick chain runs. If playback
            // is paused, the posted tick does nothing and the new item appears on the next play().
            handler.removeCallbacksAndMessages(null)
            handler.post(playerProgressRunnable)
        }
    }

    fun previous() {
        storyData?.let {
            if (it.storyItemList.isEmpty()) {
                return
            }
            if (!hasPrevious()) {
                onStartReached?.invoke();
                return
            }
            decrementIndex()

            handler.removeCallbacksAndMessages(null)
            handler.post(playerProgressRunnable)
        }
    }

    internal fun updateCurrentItem() {
        if (storyData?.storyItemList?.isEmpty() == true) {
            return
        }
        val currentItem = storyData!!.storyItemList[currentIndex]
        mutableItem.value = currentItem
    }

    fun pause() {
        playing = false
        handler.removeCallbacksAndMessages(null)
    }

    fun play() {
        if (playing) return //already started
        playing = true
        handler.removeCallbacksAndMessages(null)
        handler.post(playerProgressRunnable)
    }

    fun setStoryData(storyData: ModuleStory) {
        this.storyData = storyData
        progressData = StoryDataProgress.create(storyData)
    }

    private fun incrementIndex() {
        if (!hasNext()) {
            return
        }
        currentIndex++
        elapsedTime = 0L
    }

    private fun decrementIndex() {
        if (!hasPrevious()) {
            return
        }
        currentIndex--
        elapsedTime = 0L
    }

    /**
     * Stops playback and rewinds to the first item, so the next play() starts there; progressData
     * is left as it was until the next tick.
     */
    fun reset() {
        playing = false
        handler.removeCallbacksAndMessages(null)
        currentIndex = 0
        elapsedTime = 0L
    }

    private fun notifyProgress() {
        progressData?.let {
            updateProgressList(it, currentIndex, elapsedTime)
            progressListener?.invoke(it)
        }
    }

    private fun updateProgressList(
        storyDataProgress: StoryDataProgress,
        index: Int,
        elapsedTime: Long
    ) {
        // Example with index 1 of three items: item 0 is set full to 5000, item 1 to elapsedTime
        // and item 2 to 0.
        for ((i, data) in storyDataProgress.progressList.withIndex()) {
            when (i) {
                in 0 until index -> data.reset()
                index -> {
                    data.currentProgress = elapsedTime
                }
                else -> {
                    data.currentProgress = 0L
                }
            }
        }
    }

    /**
     * Navigation and pause/resume actions a page forwards to playback; StoryItemFragment
     * implements it by delegating each call to its controller.
     */
    interface StoryVideoListener {
        fun previous()
        fun next()
        fun restart()
        fun pause()
        fun resume()
    }
}
