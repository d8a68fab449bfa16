/*
 * isResultReady is true only for a successful resource.
 */
package com.elvalia.duotonelib.ui

import app.resource.Resource
import java.io.File

data class DuoToneSaveViewState(
    val resultResource: Resource<File>?
)
{
    val isResultReady: Boolean
        get() = resultResource?.isSuccess ?: false
}
