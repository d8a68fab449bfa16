/*
 * Checks that the messaging service wipes the sticker keyboard's stored state only when a push
 * carries the RESET value. A real service instance is built under Robolectric and its own
 * preferences and category table are seeded. Two pushes are then delivered in order, KEEP and then
 * RESET, and both stores are checked after each one.
 */
package net.elvalia.stickerkeyboardlib.push

import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A push with KEYBOARD_STATE=RESET clears the sticker keyboard's preferences and database;
 * other data leaves them.
 */
@RunWith(RobolectricTestRunner::class)
class StickerMessagingServiceTest {

    @Test
    fun resetPushClearsKeyboardPreferencesAndDatabase() {
        // The database work runs in order on one thread, after the service's own.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        try {
            val service = Robolectric.buildService(StickerMessagingService::class.java).create().get()
            val preferences = StickerKeyboardPreferences(service)
            val categories = DBServiceLocator.getDatabase(service).stickerCategoryDao
            // Wraps the work in a Single on the io scheduler and blocks until it finishes, so each
            // database read or write also queues behind anything the service put on that thread.
            fun <T> onDb(work: () -> T): T = Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()
            // A non-zero time, so that a reset to 0 can be seen.
            preferences.setServiceUpdateTime(42L)
            val stored = onDb {
                categories.insertCategory(StickerCategoryEntity("hearts", listOf(), "Hearts", "", 0, "GRID", 4, availableAppTypes = listOf()))
                categories.getCategoryCount()
            }

            service.onMessageReceived(RemoteMessage(mapOf("KEYBOARD_STATE" to "KEEP")))
            assertEquals(42L, preferences.getServiceUpdateTime())
            // Compares against the count read right after the insert rather than a fixed number,
            // so any rows already in the table do not matter.
            assertEquals(stored, onDb { categories.getCategoryCount() })

            service.onMessageReceived(RemoteMessage(mapOf("KEYBOARD_STATE" to "RESET")))
            assertEquals(0L, preferences.getServiceUpdateTime())
            assertEquals(0, onDb { categories.getCategoryCount() })
        } finally {
            // Restores RxJava's default schedulers, so the single-thread mapping cannot carry over
            // into other tests.
            RxJavaPlugins.reset()
        }
    }
}
