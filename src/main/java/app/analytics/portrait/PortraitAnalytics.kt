/*
 * Builds, without sending, the portrait screen's four events; each carries its portrait or colour
 * id as one item_id entry, so they differ only in event name.
 */
package app.analytics.portrait

import app.common.pair
import net.elvalia.analyticslib.eventbox.EventRequest

/** Analytics events of the portrait screen: a portrait or colour chosen, and the ones saved. */
object PortraitAnalytics {

    fun portraitSelected(portraitId: String): EventRequest = event("event_portrait_selection", portraitId)

    fun portraitSaved(portraitId: String): EventRequest = event("event_portrait_saved", portraitId)

    fun colorSelected(colorId: String): EventRequest = event("event_portrait_color_selection", colorId)

    fun colorSaved(colorId: String): EventRequest = event("event_portrait_color_saved", colorId)

    /**
     * Every event of this object goes through here, so item_id is the one data key they all share.
     */
    private fun event(name: String, itemId: String): EventRequest {
        return EventRequest.EventRequestBuilder(name)
            .addData(pair("item_id", itemId))
            .build()
    }
}
