/*
 * Reports filter choices to the analytics event service, sending one named event per call with the
 * filter name under the "item_id" data key.
 */
package app.analytics3

import app.common.pair
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object FilterAnalytics {

    fun logFilterSelected(filterName: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                eventName = "filter_item_selected"
            )
                .addData(pair("item_id", filterName))
                .build()
        )
    }

    /**
     * The combined filter name goes under the same "item_id" key; only the event name tells it
     * apart from a single selection.
     */
    fun logFilterSaved(combinedFilterName: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(
                eventName = "filter_saved"
            )
                .addData(pair("item_id", combinedFilterName))
                .build()
        )
    }
}
