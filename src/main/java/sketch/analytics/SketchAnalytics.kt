/*
 * Builds analytics event requests for sketch mode actions, each carrying one key-value pair. Four
 * methods share the event name event_sketch_mode and put the mode name into the data key. The
 * saved-mode and selection events use their own event names with a fixed item_id key. Nothing is
 * sent here; callers pass on the built request.
 */
package sketch.analytics

import app.common.pair
import net.elvalia.analyticslib.eventbox.EventRequest

object SketchAnalytics {

    /**
     * The key is fixed, so unlike the other methods this event does not record which sketch mode
     * was active.
     */
    fun createSingleBackgroundEvent(backgroundUrl: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode"
        )
            .addData(
                pair(
                    "SKETCH_SINGLE_BG_background",
                    backgroundUrl
                )
            )
            .build()
    }

    /**
     * The key joins the mode name and a suffix, e.g. mode "pencil" gives the key
     * "pencil_background_saved".
     */
    fun createSavedBackgroundEvent(
        sketchModeName: String,
        backgroundUrl: String
    ): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode"
        )
            .addData(
                pair(
                    "${sketchModeName}_background_saved",
                    backgroundUrl
                )
            )
            .build()
    }

    /**
     * E.g. mode "pencil" with color "#FF0000" gives the pair "pencil_color" to "#FF0000".
     */
    fun createColorEvent(sketchModeName: String, colorStr: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode"
        )
            .addData(
                pair(
                    "${sketchModeName}_color",
                    colorStr
                )
            )
            .build()
    }

    fun createSavedColorEvent(sketchModeName: String, colorStr: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode"
        )
            .addData(
                pair(
                    "${sketchModeName}_color_saved",
                    colorStr
                )
            )
            .build()
    }

    /**
     * Here the mode name is the value under item_id rather than part of the key.
     */
    fun createSavedSketchModeEvent(sketchModeName: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode_saved"
        )
            .addData(pair("item_id", sketchModeName))
            .build()
    }

    fun createSelectionEvent(sketchModeName: String): EventRequest {
        return EventRequest.EventRequestBuilder(
            "event_sketch_mode_selection"
        )
            .addData(pair("item_id", sketchModeName))
            .build()
    }
}
