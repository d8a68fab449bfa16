/*
 * Stateless predicate returning a mask-bitmap Resource's isSuccess flag, usable as a filter
 * function.
 */
package com.elvalia.doubleexposurelib.ui

import app.mask.MaskBitmapResult
import app.resource.Resource

internal object IsMaskBitmapSuccess : (Resource<MaskBitmapResult>) -> Boolean {
    override operator fun invoke(maskBitmapResource: Resource<MaskBitmapResult>) =
        maskBitmapResource.isSuccess
}
