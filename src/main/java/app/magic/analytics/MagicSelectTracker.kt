/*
 * Reports through EventBox that a magic was selected, as a magic_selected event with the id under
 * item_id.
 */
package app.magic.analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object MagicSelectTracker {

    fun logMagicSelected(magicId: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "magic_selected"
            )
                .addData("item_id" to magicId)
                .build()
        )
    }

}
