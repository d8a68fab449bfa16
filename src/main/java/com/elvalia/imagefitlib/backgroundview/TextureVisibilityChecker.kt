/*
 * A stateless predicate that returns true only when a texture bitmap resource is in the success
 * state.
 */
package com.elvalia.imagefitlib.backgroundview

import texture.bitmaploader.TextureBitmapResult
import app.resource.Resource

internal object TextureVisibilityChecker : ((Resource<TextureBitmapResult>) -> Boolean) {
    override fun invoke(resource: Resource<TextureBitmapResult>): Boolean {
        return resource.isSuccess
    }
}
