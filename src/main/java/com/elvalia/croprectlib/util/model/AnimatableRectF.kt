package com.elvalia.croprectlib.util.model

import android.graphics.RectF

/**
 * A RectF whose sides have setters, so that an ObjectAnimator can animate them by name
 * ("left", "top", "right", "bottom").
 */
class AnimatableRectF : RectF {
    constructor() : super()
    constructor(rect: RectF) : super(rect)

    fun setLeft(value: Float) {
        left = value
    }

    fun setTop(value: Float) {
        top = value
    }

    fun setRight(value: Float) {
        right = value
    }

    fun setBottom(value: Float) {
        bottom = value
    }
}
