/*
 * Maps the save result to UI state. While the resource is loading, the view is VISIBLE and
 * isEnabled is false. A null or finished resource gives GONE and true.
 */
package com.elvalia.photoeditorlib.main

import android.view.View
import app.ixretix.BitmapSaveResult
import app.resource.Resource

data class PhotoEditorSaveViewState(val resultResource: Resource<BitmapSaveResult>?) {

    fun getVisibility(): Int {
        if (resultResource == null) {
            return View.GONE
        }
        return if (resultResource.isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun isEnabled(): Boolean {
        if (resultResource == null) return true
        return !resultResource.isLoading
    }
}
