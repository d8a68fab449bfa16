/*
 * Sends editor events through EventBox. Four methods each build one event named lib_apply,
 * lib_cancel, lib_error or lib_click, with the module name and ref as data. Two more send bare
 * undo_clicked and redo_clicked events. Each call builds and sends its event at once, and the
 * object keeps no state of its own.
 */
package com.elvalia.photoeditorlib.main

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object PhotoEditorAnalytics {

    /**
     * The four lib_ methods differ only in the event name. Both values go to addData unchanged, so
     * an empty moduleName or ref is not filtered here.
     */
    fun logApply(moduleName: String, ref: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder("lib_apply").addData(
                "module" to moduleName
            ).addData(
                "ref" to ref
            ).build()
        )
    }

    fun logCancel(moduleName: String, ref: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder("lib_cancel").addData(
                "module" to moduleName
            ).addData(
                "ref" to ref
            ).build()
        )
    }

    fun logError(moduleName: String, ref: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder("lib_error").addData(
                "module" to moduleName
            ).addData(
                "ref" to ref
            ).build()
        )
    }

    fun logClick(moduleName: String, ref: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder("lib_click").addData(
                "module" to moduleName
            ).addData(
                "ref" to ref
            ).build()
        )
    }

    /**
     * Undo and redo events carry no data fields, unlike the lib_ events.
     */
    fun logUndoClicked() {
        EventBox.send(EventRequest.EventRequestBuilder("undo_clicked").build())
    }

    fun logRedoClicked() {
        EventBox.send(EventRequest.EventRequestBuilder("redo_clicked").build())
    }
}
