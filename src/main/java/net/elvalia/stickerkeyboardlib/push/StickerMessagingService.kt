package net.elvalia.stickerkeyboardlib.push

import ui.ext.e_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.clearStickerDatabase
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import `in`.b_2
import sn.a_2
import app.drawable.i_2

class StickerMessagingService : FirebaseMessagingService() {

    private var disposable: b_2? = null

    override fun s(p0: String) {
        super.s(p0)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.data
        // Messages without a data payload are ignored.
        if (data.isEmpty()) return

        // Only the exact value RESET triggers the wipe. Preferences are cleared immediately,
        // before the database clear is subscribed.
        if (message.data["KEYBOARD_STATE"] == "RESET") {
            val stickerKeyboardPreferences = StickerKeyboardPreferences(this)
            val stickerKeyboardDatabase = DBServiceLocator.getDatabase(this)

            //step 1 clear datas.
            stickerKeyboardPreferences.clearAllData()

            //step 2 clear local database
            disposable = stickerKeyboardDatabase.clearStickerDatabase()
                .s(a_2.c())
                .n(a_2.c())
                .q(
                    { disposeSubscription() },
                    { throwable ->
                        i_2.g(Throwable("Error while deleting all database. " + throwable.message))
                        // The subscription is handed to disposeSubscription on both success and
                        // error.
                        disposeSubscription()
                    }
                )
        }
    }

    private fun disposeSubscription() {
        e_2.a(disposable)
    }

}
