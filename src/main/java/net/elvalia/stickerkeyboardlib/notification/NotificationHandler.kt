/*
 * Intercepts OneSignal notifications whose additional data carries a sticker_keyboard_data JSON
 * string, and parses it into a NotificationPayload that says which cached sticker state to clear.
 * The flags are applied in a fixed order: first the service update time, then all data, then each
 * listed collection's update time. The boolean returned to the extender is the payload's
 * finishProcessing flag. Missing or malformed data returns false.
 */
package net.elvalia.stickerkeyboardlib.notification

import com.google.gson.Gson
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.StickerKeyboardDatabase
import com.elvalia.stickerlibdata.data.db.clearStickerDatabase
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NotificationHandler : NotificationExtenderService() {

    companion object

    private lateinit var stickerKeyboardPreferences: StickerKeyboardPreferences
    private lateinit var stickerDatabase: StickerKeyboardDatabase

    override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {

        // Both fields are assigned here, before any helper runs, because reading a lateinit field
        // before assignment throws.
        stickerKeyboardPreferences = StickerKeyboardPreferences(applicationContext)
        stickerDatabase = DBServiceLocator.getDatabase(applicationContext)

        if (receivedResult.payload.additionalData == null
            || receivedResult.payload.additionalData.has("sticker_keyboard_data") == false
        ) {
            return false
        }

        val dataJson = receivedResult.payload.additionalData.getString("sticker_keyboard_data") ?: return false
        if (isValidJson(dataJson) == false) {
            return false
        }

        // A Gson exception or a null parse result both end processing with false.
        val payload: NotificationPayload = try {
            Gson().fromJson(dataJson, NotificationPayload::class.java)
        } catch (e: Exception) {
            return false
        } ?: return false

        if (payload.clearServiceUpdate == true) {
            clearServiceUpdate()
        }

        if (payload.clearAllData == true) {
            clearAllStickerData()
        }

        // A null list skips this step, and each id clears only that collection's update time.
        payload.collectionIds?.forEach { clearCollectionUpdate(it) }

        return payload.finishProcessing == true

    }

    private fun clearServiceUpdate() {
        stickerKeyboardPreferences.clearServiceUpdateTime()
    }

    private fun clearCollectionUpdate(collectionId: Int) {
        stickerKeyboardPreferences.clearCollectionUpdateTime(collectionId)
    }

    private fun clearAllStickerData() {
        stickerKeyboardPreferences.clearAllData()
        // The wipe runs on the io scheduler and completes on the main thread; nothing waits for
        // it, so this method can return before the database is cleared.
        stickerDatabase.clearStickerDatabase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EmptyAction, DeleteErrorHandler)
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array; null or anything else
     * gives false.
     */
    private fun isValidJson(jsonOrNull: String?): Boolean {
        jsonOrNull ?: return false
        try {
            JSONObject(jsonOrNull)
        } catch (notJsonException: JSONException) {
            try {
                JSONArray(jsonOrNull)
            } catch (notJsonException: JSONException) {
                return false
            }
        }
        return true
    }

}
