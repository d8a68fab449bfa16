/*
 * Shades the swatch with a vertical LinearGradient from the state's top color at y 0 to its bottom
 * color at the view's height, clamped beyond that. setPaints keeps the state and rebuilds the
 * shader from the current height, so a state set before layout, while the height is still 0, is
 * rebuilt by onSizeChanged once the real height is known.
 */
package com.elvalia.imagesketchlib.colorview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The swatch of a sketch color item: a circle filled with its color, or its top-to-bottom colors.
 */
class SketchColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewState: SketchColorItemViewState? = null

    fun setPaints(sketchColorItemViewState: SketchColorItemViewState) {
        viewState = sketchColorItemViewState
        paint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            sketchColorItemViewState.topColorInt, sketchColorItemViewState.bottomColorInt,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewState?.let { setPaints(it) }
    }

    override fun onDraw(canvas: Canvas) {
        // Using half the shorter side as the radius keeps the whole circle inside a non-square
        // view.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
