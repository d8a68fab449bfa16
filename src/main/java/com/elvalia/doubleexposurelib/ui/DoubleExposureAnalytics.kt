package com.elvalia.doubleexposurelib.ui

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object DoubleExposureAnalytics {

    /**
     * A null id is sent as "unknown".
     */
    fun logMaskSelected(maskId: String?) {
        EventBox.send(
            EventRequest.EventRequestBuilder("double_exposure_mask_selected")
                .addData("mask_id" to (maskId ?: "unknown"))
                .build()
        )
    }

    fun logSave(maskId: String?, maskMatrixValues: FloatArray) {
        EventBox.send(
            EventRequest.EventRequestBuilder("double_exposure_saved")
                .addData("mask_id" to (maskId ?: "unknown"))
                .addData("mask_matrix" to maskMatrixValues.joinToString(","))
                .build()
        )
    }

    fun logApply() = logLibEvent("lib_apply")

    fun logError() = logLibEvent("lib_error")

    fun logCancel() = logLibEvent("lib_cancel")

    fun logClick() = logLibEvent("lib_click")

    private fun logLibEvent(name: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder(name)
                .addData("module" to "double_exposure")
                .addData("ref" to "home")
                .build()
        )
    }
}
