/*
 * Builds analytics event requests for clicks and saves of drips, drip backgrounds and drip colors.
 * Each factory passes a fixed event name to EventRequest.EventRequestBuilder and attaches the
 * given id under the single key "item_id". It returns the built request without sending it, so
 * callers must pass it on themselves.
 */
package app.analytics2

import net.elvalia.analyticslib.eventbox.EventRequest

object DripEventLogger {

    fun newDripBackgroundClickEvent(dripBackgroundId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_bg_click",
        ).addData(
            "item_id" to dripBackgroundId
        ).build()
    }

    fun newDripClickEvent(dripId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_click",
        ).addData(
            "item_id" to dripId
        ).build()
    }

    fun newDripColorClickEvent(dripColorId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_color_click",
        ).addData(
            "item_id" to dripColorId
        ).build()
    }

    /**
     * Save events use the same item_id key as click events, so a click and a save of one item
     * carry the same id and differ only by event name.
     */
    fun newDripColorSaveEvent(colorId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_color_save"
        ).addData(
            "item_id" to colorId
        ).build()
    }

    fun newDripBackgroundSaveEvent(dripBackgroundId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_bg_save"
        ).addData(
            "item_id" to dripBackgroundId
        ).build()
    }

    fun newDripSaveEvent(dripId: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "new_drip_save"
        ).addData(
            "item_id" to dripId
        ).build()
    }
}
