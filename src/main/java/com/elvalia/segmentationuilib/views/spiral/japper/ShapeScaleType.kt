package com.elvalia.segmentationuilib.views.spiral.japper

/**
 * How a spiral shape's layers are scaled over the photo; the JSON "scaleType" of a shape.
 */
enum class ShapeScaleType {
    /**
     * NORMAL is the only constant; valueOf rejects any other name.
     */
    NORMAL
}
