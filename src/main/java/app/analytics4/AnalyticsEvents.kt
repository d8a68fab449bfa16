/*
 * Reports user actions to the EventBox analytics library. Each method builds one named event that
 * carries the selected id under the "item_id" key and sends it straight away. A save sends two
 * separate events, spiral first and then background.
 */
package app.analytics4

import app.common.pair
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object AnalyticsEvents {

    fun trackSpiralClicked(spiralId: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "spiral_item_clicked"
            ).addData(
                pair("item_id", spiralId)
            ).build()
        )
    }


    fun trackBackgroundClicked(backgroundId: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "background_item_clicked"
            ).addData(
                pair("item_id", backgroundId)
            ).build()
        )
    }

    /**
     * Two sends rather than one event with both ids, so each event keeps the same single "item_id"
     * key as the click events.
     */
    fun trackSaveEvent(saveAnalyticEventData: SaveAnalyticEventData) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "save_spiral"
            ).addData(
                pair("item_id", saveAnalyticEventData.spiralId)
            ).build()
        )

        EventBox.send(
            EventRequest.EventRequestBuilder(
                "save_background"
            ).addData(
                pair("item_id", saveAnalyticEventData.backgroundId)
            ).build()
        )
    }
}
