/*
 * Predicate that passes a background bitmap resource only when its status is SUCCESS.
 */
package com.elvalia.segmentationuilib

import app.background2.BackgroundBitmapResult

object BackgroundLoadedFilter : (Resource<BackgroundBitmapResult>) -> Boolean {
    override fun invoke(it: Resource<BackgroundBitmapResult>): Boolean {
        return it.isSuccess()
    }
}
