/*
 * Drives HistoryManager directly: init with the application context, subscribe to resultStream,
 * then call put, getPrev and getNext. Each call is awaited through a blocking queue that collects
 * only Completed results. awaitCompleted clears the queue before each action, so every check reads
 * the result of its own action, not one left over from an earlier call.
 */
package com.elvalia.photoeditorlib.history

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.elvalia.photoeditorlib.history.data.BitmapRequest
import com.elvalia.photoeditorlib.history.data.CacheResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Undo and redo as the editor drives them: after two edits, undo shows the first, redo the second. */
@RunWith(RobolectricTestRunner::class)
class HistoryManagerTest {

    private val completed = LinkedBlockingQueue<CacheResult.Completed>()

    private fun bitmap(color: Int) = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun awaitCompleted(action: () -> Unit): CacheResult.Completed {
        completed.clear()
        Thread.sleep(2) // keys are time based
        action()
        // poll returns null after 10 s without a result, and !! then fails the test.
        return completed.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun undoShowsTheFirstEditAndRedoTheSecond() {
        HistoryManager.init(ApplicationProvider.getApplicationContext())
        // Only Completed results are queued; other CacheResult kinds are ignored.
        val subscription = HistoryManager.resultStream.subscribe { if (it is CacheResult.Completed) completed.add(it) }

        // putFirst starts the history with red, and the two puts add green and then blue, so one
        // undo from blue lands on green.
        awaitCompleted { HistoryManager.putFirst(BitmapRequest(bitmap(Color.RED))) }
        awaitCompleted { HistoryManager.put(BitmapRequest(bitmap(Color.GREEN))) }
        val afterSecond = awaitCompleted { HistoryManager.put(BitmapRequest(bitmap(Color.BLUE))) }
        assertEquals(true, afterSecond.historyViewState.isPrevBtnActive)

        val undo = awaitCompleted { HistoryManager.getPrev() }
        assertEquals(Color.GREEN, undo.cacheResultData!!.bitmap!!.getPixel(0, 0))
        assertEquals(true, undo.historyViewState.isNextBtnActive)

        val redo = awaitCompleted { HistoryManager.getNext() }
        assertEquals(Color.BLUE, redo.cacheResultData!!.bitmap!!.getPixel(0, 0))
        assertEquals(false, redo.historyViewState.isNextBtnActive)
        // Disposed at the end, because resultStream belongs to HistoryManager, not to this test
        // instance.
        subscription.dispose()
    }
}
