/*
 * Sends analytics events through EventBox, one method per event, each building an EventRequest and
 * sending it straight away. The two item events carry an item_id, and the four lib_ events carry
 * the same fixed module "duotone" and ref "home" values. The object holds no state, so callers may
 * use it from anywhere in any order.
 */
package com.elvalia.duotonelib.ui

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object DuoToneAnalytics {

    fun logItemClicked(itemId: String?) {

        // A null id is sent as "unknown" instead of being dropped, so every click event carries an
        // item_id value.
        val event = EventRequest.EventRequestBuilder("duo_tone_item_clicked").addData(
            "item_id" to (itemId ?: "unknown")
        ).build()

        EventBox.send(event)
    }

    fun logItemSaved(itemId: String) {

        val event = EventRequest.EventRequestBuilder("duo_tone_item_saved").addData(
                "item_id" to itemId
            ).build()

        EventBox.send(event)
    }

    fun logApply() {

        val event = EventRequest.EventRequestBuilder("lib_apply")
            .addData("module" to "duotone")
            .addData("ref" to "home")
            .build()

        EventBox.send(event)
    }

    fun logError() {

        val event = EventRequest.EventRequestBuilder("lib_error")
            .addData("module" to "duotone")
            .addData("ref" to "home")
            .build()

        EventBox.send(event)
    }

    fun logCancel() {

        val event = EventRequest.EventRequestBuilder("lib_cancel")
            .addData("module" to "duotone")
            .addData("ref" to "home")
            .build()

        EventBox.send(event)
    }

    fun logClick() {

        val event = EventRequest.EventRequestBuilder("lib_click")
            .addData("module" to "duotone")
            .addData("ref" to "home")
            .build()

        EventBox.send(event)
    }
}
