/*
 * Used by SegmentationView to drop non-success shape Resources before they reach its subscriber.
 */
package com.elvalia.segmentationuilib

import shape.layers.ShapeResult

object ShapeLoadedFilter : (Resource<ShapeResult>) -> Boolean {
    /**
     * Only SUCCESS passes. The data of a success may still be null.
     */
    override fun invoke(it: Resource<ShapeResult>): Boolean {
        return it.isSuccess()
    }
}
