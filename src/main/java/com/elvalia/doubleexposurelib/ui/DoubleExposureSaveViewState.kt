/*
 * Save screen state: a nullable file resource, with hasResult telling whether that save is still
 * loading.
 */
package com.elvalia.doubleexposurelib.ui

import app.resource.Resource
import java.io.File

data class DoubleExposureSaveViewState(
    val resultResource: Resource<File>?
) {

    /**
     * True only while a non-null resource is loading.
     */
    fun hasResult(): Boolean = resultResource != null && resultResource.isLoading
}
