/*
 * Sends one analytics event per call through EventBox, built with EventRequestBuilder, and keeps
 * no state between calls. Item events carry the filter id as item_id; the four lib_* events carry
 * only fixed data and mark apply, error, cancel and click.
 */
package com.elvalia.popartlib.ui

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object PopArtAnalytics {

    /**
     * User clicks to the sub action item in pop art library.
     */
    fun logItemClicked(filterId: String) {

        // item_id carries filterId unchanged.
        val eventRequest = EventRequest.EventRequestBuilder("pop_art_item_clicked")
            .addData("item_id" to filterId)
            .build()

        // The event is sent as soon as it is built; nothing is batched here.
        EventBox.send(eventRequest)
    }

    /**
     * User saved from one applied item.
     */
    fun logItemSaved(filterId: String, mode: String) {

        // Mode is joined to filterId with no separator, so "abc" and "hd" give item_id "abchd".
        val eventRequest = EventRequest.EventRequestBuilder("pop_art_item_saved")
            .addData("item_id" to "${filterId}${mode}")
            .build()

        EventBox.send(eventRequest)
    }

    /**
     * The lib_* events all send the same fixed module and ref values, so only the event name tells
     * them apart.
     */
    fun logApply() {
        val eventRequest = EventRequest.EventRequestBuilder("lib_apply")
            .addData("module" to "cysatix")
            .addData("ref" to "home")
            .build()

        EventBox.send(eventRequest)
    }

    /**
     * No error detail goes with this event, so different failures cannot be told apart in it.
     */
    fun logError() {
        val eventRequest = EventRequest.EventRequestBuilder("lib_error")
            .addData("module" to "cysatix")
            .addData("ref" to "home")
            .build()

        EventBox.send(eventRequest)
    }

    /**
     * A cancel is sent under its own event name rather than as a field on lib_apply.
     */
    fun logCancel() {
        val eventRequest = EventRequest.EventRequestBuilder("lib_cancel")
            .addData("module" to "cysatix")
            .addData("ref" to "home")
            .build()

        EventBox.send(eventRequest)
    }

    /**
     * lib_click is sent on each call, with no item id.
     */
    fun logClick() {
        val eventRequest = EventRequest.EventRequestBuilder("lib_click")
            .addData("module" to "cysatix")
            .addData("ref" to "home")
            .build()

        EventBox.send(eventRequest)
    }
}
