/*
 * Predicate over background resources that passes only those no longer loading; it works anywhere
 * a Kotlin filter function is expected.
 */
package com.elvalia.segmentationuilib.views.background

import com.elvalia.segmentationuilib.views.background.japper.BackgroundResponse
import app.resource.Resource

internal object NonLoadingResourceFilter :
    Function1<Resource<BackgroundResponse>, Boolean> {
    override fun invoke(resource: Resource<BackgroundResponse>): Boolean {
        return !resource.isLoading
    }
}
