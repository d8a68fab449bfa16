/*
 * A square custom View that draws one source bitmap into a grid of clipped cells described by a
 * Mirror, optionally overlays a template image, and lets a drag slide the cells. The Mirror's
 * mirrorWaysList holds segments, each with its own rectF and a list of cells that carry a clip
 * rect and a bitmap matrix. refresh runs a fixed pipeline that lays out segments and cells,
 * prepares each cell, picks the pan axis and loads the overlay. onSizeChanged and setMirror
 * trigger refresh, and both onDraw and drawnBitmap repeat the same clip-and-draw loop.
 */
package com.elvalia.imagemirrorlib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.graphics.createBitmap
import androidx.core.view.GestureDetectorCompat

import app.mirror.Mirror

import com.elvalia.imagemirrorlib.data.Orientation

import ui.ext.ifNotRecycled

import kotlin.math.min

class MirrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Drawn into every cell; when null, bounds collapse to zero and drawnBitmap returns null.
     */
    private var sourceBitmap: Bitmap? = null
    private var overlayBitmap: Bitmap? = null

    /**
     * The source bitmap's pixel rectangle at the origin, and the same RectF instance is handed to
     * every cell as originalRectF.
     */
    private val bounds = RectF()
    /**
     * Starts empty so every layout and draw loop does nothing until setMirror supplies segments.
     */
    private var mirror = Mirror(Orientation.HORIZONTAL, arrayListOf())

    /**
     * The axis along which drags pan the segments, chosen by updateOrientation.
     */
    private var orientation = Orientation.HORIZONTAL

    /**
     * Renders the current view content into a square bitmap whose side is the smaller side of the
     * source. For example, a 1200x800 source on a 400-pixel view gives an 800x800 result scaled by
     * 2, so rects laid out in view coordinates fill the output.
     */
    val drawnBitmap: Bitmap?
        get() {
            if (bounds.width() == 0f || bounds.height() == 0f) return null
            val drawnCanvas = Canvas()
            val size = min(bounds.width(), bounds.height())
            val drawnBitmap = createBitmap(size.toInt(), size.toInt())
            drawnCanvas.setBitmap(drawnBitmap)
            val matrix = Matrix().apply {
                // Both axes use measuredWidth, which relies on onMeasure keeping the view square.
                postScale(size / measuredWidth, size / measuredWidth)
            }
            drawnCanvas.concat(matrix)
            mirror.mirrorWaysList.forEach { mirrors ->
                mirrors.bitmapMetadataList.forEach { bitmapMetadata ->
                    drawnCanvas.save()
                    drawnCanvas.clipRect(bitmapMetadata.rectF)
                    sourceBitmap.ifNotRecycled {
                        drawnCanvas.drawBitmap(it, bitmapMetadata.bitmapMatrix, paint)
                    }
                    drawnCanvas.restore()
                }
            }
            overlayBitmap.ifNotRecycled {
                // The overlay matrix is in view coordinates, so the scale concatenated above
                // places it as it appears on screen.
                drawnCanvas.drawBitmap(it, this@MirrorView.matrix, paint)
            }

            return drawnBitmap
        }

    /**
     * Maps the overlay into the view, and is reset when there is no template.
     */
    private var matrix = Matrix()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture so the detector keeps delivering events and onScroll
        // fires.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Without a start event there is no point to find a segment, so the event is consumed
            // without moving anything.
            if (e1 == null) return true

            // distanceX is the previous position minus the current one, so a 10-pixel drag to the
            // right gives -10. The touched way then gets translateX(10) and the other ways get
            // translateX(-10).
            val diffX = distanceX
            val diffY = distanceY

            // If the drag starts outside every segment, inWay is null.
            val inWayMirrors = mirror.mirrorWaysList.firstOrNull {
                it.rectF.contains(e1.x, e1.y)
            }
            val inWay = inWayMirrors?.mirrorWay

            // Segments sharing the touched segment's way move opposite to the others
            if (orientation == Orientation.HORIZONTAL) {
                mirror.mirrorWaysList.forEach {
                    if (inWay == it.mirrorWay)
                        it.translateX(-diffX)
                    else
                        it.translateX(diffX)
                }
            } else if (orientation == Orientation.VERTICAL) {
                mirror.mirrorWaysList.forEach {
                    if (inWay == it.mirrorWay)
                        it.translateY(-diffY)
                    else
                        it.translateY(diffY)
                }
            }
            // Called from the gesture callback to schedule a redraw.
            postInvalidate()
            return true
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * The order matters: bounds must be set before cells receive originalRectF, segments before
     * cell rects, and cell data before updateOrientation reads the matrices.
     */
    fun refresh() {
        updateBounds()
        layoutSegments()
        layoutBitmapRects()
        updateBitmapData()
        updateOrientation()
        updateOverlayBitmap()

        invalidate()
    }

    private fun updateBitmapData() {
        mirror.mirrorWaysList.forEach { mirrors ->
            mirrors.bitmapMetadataList.forEach { bitmapMetadata ->
                bitmapMetadata.apply {
                    originalRectF = bounds
                    fitCenter()
                }
            }
        }
    }

    private fun updateBounds() {
        bounds.set(0f, 0f, sourceBitmap?.width?.toFloat() ?: 0f, sourceBitmap?.height?.toFloat() ?: 0f)
    }

    private fun layoutBitmapRects() {
        mirror.mirrorWaysList.forEach { mirrors ->

            val left = mirrors.rectF.left
            val top = mirrors.rectF.top
            val right = mirrors.rectF.right
            val bottom = mirrors.rectF.bottom
            val width = mirrors.rectF.width()
            val height = mirrors.rectF.height()

            // Cells are split across the axis that layoutSegments set for this segment.
            when (mirrors.bitmapListOrientation) {
                Orientation.HORIZONTAL -> {
                    val size = width / mirrors.bitmapMetadataList.size
                    mirrors.bitmapMetadataList.forEachIndexed { index, bitmapMetadata ->
                        bitmapMetadata.rectF.set(size * index + left, top, size * (index + 1), bottom)
                    }
                }

                Orientation.VERTICAL -> {
                    val size = height / mirrors.bitmapMetadataList.size
                    mirrors.bitmapMetadataList.forEachIndexed { index, bitmapMetadata ->
                        bitmapMetadata.rectF.set(left, size * index + top, right, size * (index + 1))
                    }
                }

                else -> {}
            }
        }
    }

    private fun layoutSegments() {
        when (mirror.orientation) {
            Orientation.HORIZONTAL -> {
                // For example, a 600-pixel-wide view with three ways gives columns 0–200, 200–400
                // and 400–600, each spanning the full height, with their cells stacked vertically.
                val size = measuredWidth.toFloat() / mirror.mirrorWaysList.size
                mirror.mirrorWaysList.forEachIndexed { index, mirrors ->
                    mirrors.rectF.set(size * index, 0f, size * (index + 1), measuredHeight.toFloat())
                    mirrors.bitmapListOrientation = Orientation.VERTICAL
                }
            }

            Orientation.VERTICAL -> {
                val size = measuredHeight.toFloat() / mirror.mirrorWaysList.size
                mirror.mirrorWaysList.forEachIndexed { index, mirrors ->
                    mirrors.rectF.set(0f, size * index, measuredWidth.toFloat(), size * (index + 1))
                    mirrors.bitmapListOrientation = Orientation.HORIZONTAL
                }
            }

            else -> {}
        }
    }

    /**
     * Maps the first cell's originalRectF through its matrix and compares how far it overflows the
     * cell's clip rect on each axis. For example, a 300x200 mapped rect in a 100x200 cell
     * overflows by 200 against 0, which selects HORIZONTAL. With no cells, the previous
     * orientation is kept.
     */
    private fun updateOrientation() {

        val mirrors = mirror.mirrorWaysList.firstOrNull()
        val bitmapMetadata = mirrors?.bitmapMetadataList?.firstOrNull()

        bitmapMetadata?.let {
            val mappedRect = RectF()
            it.bitmapMatrix.mapRect(mappedRect, it.originalRectF)
            orientation = if ((mappedRect.width() - it.rectF.width()) > (mappedRect.height() - it.rectF.height()))
                Orientation.HORIZONTAL
            else Orientation.VERTICAL
        }
    }

    private fun updateOverlayBitmap() {
        if (mirror.templateResId == null) {
            overlayBitmap = null
            matrix.reset()
        }
        mirror.templateResId?.let {
            overlayBitmap = BitmapFactory.decodeResource(
                resources,
                it
            )

            overlayBitmap?.let { bitmap ->
                val newMatrix = Matrix()
                // Fits the template inside the view and centres it. For example, an 800x400
                // template in a 400x400 view gives a scale of 0.5, a 400x200 image, and an offset
                // of (0, 100).
                val scale = minOf(measuredWidth.div(bitmap.width.toFloat()), measuredHeight.div(bitmap.height.toFloat()))
                val translateX = ((measuredWidth - scale * bitmap.width).div(2f))
                val translateY = ((measuredHeight - scale * bitmap.height).div(2f))
                // The scale is applied first, so the translation is in view pixels.
                newMatrix.preScale(scale, scale)
                newMatrix.postTranslate(
                    translateX,
                    translateY
                )
                matrix = newMatrix
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Cells are drawn in list order, each clipped to its own rect, and the overlay is drawn
        // last so it lies on top.
        mirror.mirrorWaysList.forEach { mirrors ->
            mirrors.bitmapMetadataList.forEach { bitmapMetadata ->
                canvas.save()
                canvas.clipRect(bitmapMetadata.rectF)
                sourceBitmap.ifNotRecycled { bitmap ->
                    canvas.drawBitmap(bitmap, bitmapMetadata.bitmapMatrix, paint)
                }
                canvas.restore()
            }
        }
        overlayBitmap.ifNotRecycled {
            canvas.drawBitmap(it, matrix, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square using the smaller measured side, which the drawnBitmap scale depends on.
        val size = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Layout depends on the measured size, so a size change recomputes everything.
        refresh()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event falls back to the default View handling.
        return event?.run {
            gestureDetector.onTouchEvent(this)
        } ?: super.onTouchEvent(event)
    }

    fun setMirror(sourceBitmap: Bitmap?, mirror: Mirror) {
        // A Mirror with no ways is ignored, so the previous mirror and bitmap stay. Otherwise
        // layoutSegments would divide the view size by zero.
        if (mirror.mirrorWaysList.isEmpty()) return
        this.mirror = mirror
        this.sourceBitmap = sourceBitmap
        refresh()
    }
}
