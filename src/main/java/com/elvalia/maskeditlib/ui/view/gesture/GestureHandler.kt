/*
 * Routes each touch event of the mask edit view to the scale, pan and draw handlers, and keeps the
 * shared motionType that tells them how to treat it. The handlers get the event before this class
 * updates the type, so on that event they still see the previous value. A new gesture stays
 * WAITING until the finger moves more than 100 px or 150 ms pass. It then becomes DRAW for one
 * pointer or ZOOM for more, and the scale handler can switch it to SCALE through its callback.
 */
package com.elvalia.maskeditlib.ui.view.gesture

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import com.elvalia.maskeditlib.ui.view.MaskEditView
import kotlin.math.pow
import kotlin.math.sqrt

internal class GestureHandler(private val view: MaskEditView) {

    private var motionType = MotionType.NONE

    private var lastTouchTime = 0L

    private var downX = 0f

    private var downY = 0f

    private val drawHandler: DrawHandler

    private val scaleHandler: ScaleHandler

    private val panDetector: PanDetector

    init {
        drawHandler = DrawHandler(view)
        scaleHandler = ScaleHandler(view.context, view)
        panDetector = PanDetector(view)
        // The scale handler sets SCALE here from inside its own handleTouch, before the pan and
        // draw handlers see the same event.
        scaleHandler.callback = { motionType = it }
    }

    fun onTouchEvent(ev: MotionEvent, drawMatrix: Matrix) {

        scaleHandler.handleTouch(ev, drawMatrix, motionType)
        panDetector.handleTouch(ev, drawMatrix, motionType)
        drawHandler.handleTouch(ev, drawMatrix, motionType)

        when (ev.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                motionType = MotionType.WAITING
                lastTouchTime = System.currentTimeMillis()
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                motionType = MotionType.NONE
                // The draw handler has already cleared its live path on this event, so this redraw
                // removes it from the screen.
                view.invalidate()
            }

            MotionEvent.ACTION_MOVE -> {

                if (motionType == MotionType.WAITING) {

                    val dx2 = (ev.x - downX).pow(2)
                    val dy2 = (ev.y - downY).pow(2)
                    val distanceDiff = sqrt(dx2 + dy2)

                    val timeDiff = System.currentTimeMillis() - lastTouchTime

                    // Example: 80 ms after the down event, a move of 60 px right and 80 px down
                    // gives a distance of exactly 100, which is not above 100, so the gesture
                    // keeps waiting.
                    if (distanceDiff > 100 || timeDiff > 150) {
                        motionType = when (ev.pointerCount) {
                            1 -> MotionType.DRAW
                            else -> MotionType.ZOOM
                        }
                    }
                }

                // Redrawing only while drawing keeps the live path following the finger.
                if (motionType == MotionType.DRAW) {
                    view.invalidate()
                }
            }
        }
    }

    fun draw(canvas: Canvas, paint: Paint) {
        drawHandler.draw(canvas, paint)
    }
}
