/*
 * Builds the stroke being drawn from touch events and hands the finished path to a listener when
 * the finger lifts. Screen coordinates are mapped into drawing coordinates through the inverse of
 * the caller's draw matrix. A down event starts a path, each move extends it with a smoothed
 * curve, and an up event either delivers the path or discards it. draw renders the path that is
 * still in progress.
 */
package com.elvalia.maskeditlib.ui.view.gesture

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import com.elvalia.maskeditlib.ui.view.data.SerializablePath

class DrawHandler(private val listener: DrawListener) {

    var lastX = 0f

    var lastY = 0f

    val inverseMatrix: Matrix = Matrix()

    var currentPath: SerializablePath? = null

    fun handleTouch(ev: MotionEvent, drawMatrix: Matrix, motionType: MotionType) {

        when (ev.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                val x = ev.x
                val y = ev.y
                lastX = x
                lastY = y
                val point = floatArrayOf(x, y)
                // The matrix is inverted again on each event because zoom and pan may change
                // between events; if the matrix is not invertible, inverseMatrix keeps its
                // previous value.
                drawMatrix.invert(inverseMatrix)
                inverseMatrix.mapPoints(point)
                currentPath = SerializablePath()
                currentPath?.moveTo(point[0], point[1])
            }

            MotionEvent.ACTION_UP -> {

                // Only a gesture that is classified as DRAW when the finger lifts is reported; a
                // zoom, a scale or a gesture that is still waiting is dropped.
                if (motionType == MotionType.DRAW) {
                    currentPath?.let(listener::onPathFinished)
                }

                currentPath = null
            }

            MotionEvent.ACTION_MOVE -> {

                when (motionType) {

                    MotionType.SCALE, MotionType.ZOOM -> {
                        // Dropping the path here means later moves and the up event add nothing,
                        // so a pinch never leaves a partial stroke behind.
                        currentPath = null
                    }

                    else -> {
                        val x = ev.x
                        val y = ev.y
                        val points = floatArrayOf(x, y, lastX, lastY)
                        drawMatrix.invert(inverseMatrix)
                        inverseMatrix.mapPoints(points)
                        // The previous point is the control point and the midpoint to the new
                        // point is the end point. For example, last (0,0) and new (10,4) give a
                        // curve ending at (5,2). This branch also runs while the gesture is
                        // WAITING.
                        currentPath?.quadTo(points[2], points[3], (points[0] + points[2]) / 2, (points[1] + points[3]) / 2)
                        lastX = x
                        lastY = y
                    }
                }
            }
        }
    }

    fun draw(canvas: Canvas, paint: Paint) {
        currentPath?.let {
            canvas.drawPath(it, paint)
        }
    }

    interface DrawListener {
        fun onPathFinished(path: SerializablePath)
    }
}
