/*
 * Wraps a save result; it counts as successful only when a resource exists and reports success.
 */
package com.elvalia.imageposterlib.ui

import app.resource.Resource
import java.io.File

data class ImagePosterSaveViewState(
    val resultResource: Resource<File>?
) {
    fun isSuccessful() = resultResource != null && resultResource.isSuccess
}
