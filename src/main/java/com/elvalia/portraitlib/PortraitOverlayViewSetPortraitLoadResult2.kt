/*
 * A stateless predicate that returns true once a portrait bitmap resource is no longer loading,
 * whatever else the resource holds.
 */
package com.elvalia.portraitlib

import app.resource.Resource
import app.portrait2.PortraitBitmapResult

internal object PortraitOverlayViewSetPortraitLoadResult2 : (Resource<PortraitBitmapResult>) -> Boolean {
    override fun invoke(request: Resource<PortraitBitmapResult>): Boolean {
        return !request.isLoading
    }
}
