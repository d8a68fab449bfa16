/*
 * Holds an optional save result, which counts as available only when it is present and successful.
 */
package com.elvalia.magiclib.ui.magic

import app.resource.Resource
import java.io.File

data class ImageMagicSaveViewState(
    val resultResource: Resource<File>?
) {

    val isResultAvailable: Boolean
        get() = resultResource != null && resultResource.isSuccess

}
