/*
 * Receives push messages and, when one carries the keyboard reset flag, wipes the sticker
 * keyboard's stored preferences and then its local database. The database wipe runs on the IO
 * scheduler. Its subscription is kept in a field and disposed on either completion or error, and
 * failures are sent to the error reporter with the throwable's message.
 */
package net.elvalia.stickerkeyboardlib.push

import ui.ext.disposeIfActive
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.clearStickerDatabase
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.error.reporting.ErrorReporter

class StickerMessagingService : FirebaseMessagingService() {

    private var disposable: Disposable? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.data
        // Messages with no data payload are ignored.
        if (data.isEmpty()) return

        // Any other KEYBOARD_STATE value, or none at all, leaves stored data untouched.
        if (message.data["KEYBOARD_STATE"] == "RESET") {
            val stickerKeyboardPreferences = StickerKeyboardPreferences(this)
            val stickerKeyboardDatabase = DBServiceLocator.getDatabase(this)

            //step 1 clear datas.
            stickerKeyboardPreferences.clearAllData()

            //step 2 clear local database
            disposable = stickerKeyboardDatabase.clearStickerDatabase()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { disposeSubscription() },
                    { throwable ->
                        ErrorReporter.report(Throwable("Error while deleting all database. " + throwable.message))
                        disposeSubscription()
                    }
                )
        }
    }

    private fun disposeSubscription() {
        disposeIfActive(disposable)
    }

}
