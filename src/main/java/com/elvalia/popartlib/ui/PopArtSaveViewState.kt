/*
 * Wraps the save result for data binding. A null resource means no save has started or the last
 * one failed on the stream.
 */
package com.elvalia.popartlib.ui

import app.resource.Resource
import java.io.File

data class PopArtSaveViewState(val resultResource: Resource<File>?) {

    /**
     * A missing resource counts as not successful.
     */
    fun isSuccess(): Boolean {
        return resultResource != null && resultResource.isSuccess
    }
}
