/*
 * Sends a magic_save analytics event through EventBox, carrying the given magic id under item_id.
 */
package app.magic.analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object MagicSaveTracker {

    fun logMagicSave(magicId: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "magic_save"
            )
                .addData("item_id" to magicId)
                .build()
        )
    }

}
