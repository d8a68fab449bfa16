package com.elvalia.doubleexposurelib.gesture

/**
 * Which layer the gestures move: the double exposure mask or the image under it.
 */
enum class TouchFocusType {
    MASK,
    IMAGE
}
