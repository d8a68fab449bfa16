/*
 * Renders a photo as a pop-art grid: the picture is fitted into the view, split into count×count
 * cells that alternate between mirrored and plain, and each cell is coloured by the current filter
 * and cut out by a mask. Callers set the source bitmap, which fixes imageMatrix and contentRect,
 * then a segmentation result, which supplies the photo, the masks and a 2×2 grid, and a filter
 * whose types can be cycled. Each setter invalidates, so onDraw repaints with the user's pinch and
 * pan transform, per-cell backgrounds and one offscreen layer of filtered cells. Scroll and scale
 * callbacks edit transformMatrix, and the end of a scale animates it back into bounds. getResult
 * replays the same cell drawing at source resolution without that transform, and
 * resultBitmapObservable wraps it in a Single.
 */
package com.elvalia.popartlib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import colormatrix.adjustSaturation
import com.elvalia.popartlib.gesture.BackgroundGestureListenerProvider
import com.elvalia.popartlib.gesture.TouchFocusType
import com.elvalia.popartlib.gesture.TouchGestureProviders
import com.elvalia.popartlib.hdr.HdrResult
import com.elvalia.popartlib.japper.FilterType
import com.elvalia.popartlib.model.FilterDataModel
import ui.ext.ifNotRecycled
import geometry.animateToMatrix
import geometry.area
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.cysatix.PopArtBitmapItem
import app.resources7.DrawableIds
import app.resource.Resource
import io.reactivex.Single

/**
 * Also acts as the gesture listener: gestureDetectorHolder is built with this view, and its
 * detectors end in onScroll, onScale and onScaleEnd, which edit transformMatrix.
 */
class CysaTixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), BackgroundGestureListenerProvider.GestureListener {

    companion object

    /**
     * Only its size is read here, by fitImageToView; the pixels that get drawn come from
     * hdrResult.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Applied to every cell: with DST_IN on screen, or as the SRC_IN destination in the export.
     * setSegmentationMask and setEditedMaskBitmap each replace it.
     */
    private var editedMask: Bitmap? = null
    /**
     * Supplies originalBitmap for the saturation types and maskBitmap for the threshold types.
     */
    private var hdrResult: HdrResult.Success? = null
    /**
     * Position of filterType within currentFilter.types; setFilter resets it to 0.
     */
    private var typeIndex = 0

    private val gestureDetectorHolder = TouchGestureProviders(this)
    /**
     * Decoded once per view and repeated in both directions by tileShader.
     */
    private val tileBitmap = BitmapFactory.decodeResource(resources, DrawableIds.tile4)
    private val tileShader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    /**
     * With DST_IN, drawing the tile keeps the background colour already in the cell only where the
     * tile pattern has alpha.
     */
    private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = tileShader
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    /**
     * While null, onDraw draws nothing and getResult returns a blank bitmap.
     */
    private var currentFilter: FilterDataModel? = null
    var filterType: FilterType = FilterType.SATURATION_SCREEN
        private set
    /**
     * Source bounds in pixels; it stays zero-sized until a bitmap is fitted, which getResult
     * checks.
     */
    private val imageRect = RectF()
    /**
     * Maps source pixels into the view with a uniform fit-centre scale; every cell matrix starts
     * from a copy of it.
     */
    private val imageMatrix = Matrix()
    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desaturatePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val duoPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * DST_IN keeps pixels already in the layer, scaled by the alpha of what is drawn, so drawing a
     * mask with it cuts the layer to the mask.
     */
    private val dstInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    /**
     * Used only as a layer paint: on restore the layer's pixels survive only where the destination
     * below has alpha.
     */
    private val srcInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    /**
     * SCREEN, MULTIPLY and ADD blend a flat overlay colour with the cell pixels beneath:
     * lightening, darkening, or summing channels with saturation.
     */
    private val screenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
    }
    private val multiplyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }
    private val addPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
    }
    /**
     * Fitted image bounds in view coordinates; it bounds and clips the layer and is the reference
     * for zoom snapping.
     */
    private val contentRect = RectF()
    private val viewRect = RectF()
    /**
     * Cells that are drawn and exported; after setCount it holds the same items as baseCells.
     */
    private val cells = arrayListOf<PopArtBitmapItem>()
    private val baseCells = arrayListOf<PopArtBitmapItem>()

    /**
     * User zoom and pan, applied only in onDraw, so the exported bitmap ignores it.
     */
    private val transformMatrix = Matrix()
    /**
     * Scratch objects reused by the gesture callbacks.
     */
    private val matrixValues = FloatArray(9)
    private val focusPoint = FloatArray(2)
    private val inverseMatrix = Matrix()
    private val transformedRect = RectF()
    private val targetMatrix = Matrix()

    /**
     * Builds the colour filter for the saturation types from adjustSaturation with -100, applied
     * to the original photo.
     */
    init {
        val cm = ColorMatrix()
        adjustSaturation(cm, -100f)
        desaturatePaint.colorFilter = ColorMatrixColorFilter(cm)
    }

    /**
     * Always starts at the first type of the new filter; with an empty types list, filterType
     * keeps its previous value.
     */
    fun setFilter(filter: FilterDataModel) {
        this.currentFilter = filter
        typeIndex = 0
        filter.types.firstOrNull()?.let { filterType = it }
        invalidate()
    }

    fun cycleFilterType() {
        val types = currentFilter?.types ?: return
        // Wraps to the first type after the last. With an empty types list the current filter
        // type stays in effect.
        typeIndex = if (types.isEmpty()) 0 else (typeIndex + 1) % types.size
        filterType = types.getOrNull(typeIndex) ?: return
        invalidate()
    }

    /**
     * The mask from segmentedBitmap replaces any set through setEditedMaskBitmap, and the grid is
     * rebuilt at 2×2.
     */
    fun setSegmentationMask(hdrResult: HdrResult.Success) {
        this.hdrResult = hdrResult
        editedMask = hdrResult.segmentedBitmap
        setCount(2)
        invalidate()
    }

    fun setSrcBitmap(bitmap: Bitmap?) {
        this.sourceBitmap = bitmap
        fitImageToView()
        invalidate()
    }

    fun setEditedMaskBitmap(bitmap: Bitmap?) {
        this.editedMask = bitmap
        invalidate()
    }

    /**
     * Cells capture imageMatrix and contentRect as they are now; fitImageToView does not rebuild
     * them. Example: with count 2 and contentRect (0,690,1080,1230), cell (1,0) is scaled by 0.5
     * about (0,690) and shifted by 540, giving rect (540,690,1080,960) before growing. A count of
     * 0 or less leaves the grid empty.
     */
    fun setCount(count: Int) {
        baseCells.clear()
        // sx flips on every cell in row-major order, across row ends too: count 2 gives mirrored,
        // plain, mirrored, plain (alternating columns), and count 3 gives a checkerboard.
        var sx = -1f
        for (cy in 0 until count) {
            for (cx in 0 until count) {
                // A fresh copy per cell, so each starts from the fitted mapping.
                val m = Matrix(imageMatrix)
                val rect = RectF()
                m.postScale(1f / count, 1f / count, contentRect.left, contentRect.top)
                m.postTranslate(contentRect.width() / count * cx, contentRect.height() / count * cy)
                m.mapRect(rect, imageRect)
                // The mirror comes after the rect is mapped and pivots on the rect's centre, so
                // the flipped image stays in the same rect.
                m.postScale(sx, 1f, rect.centerX(), rect.centerY())
                sx *= -1
                // Growing the rect by one pixel to the right and bottom makes neighbouring cells
                // overlap by that pixel.
                rect.right += 1f
                rect.bottom += 1f
                baseCells += PopArtBitmapItem(m, rect)
            }
        }
        cells.clear()
        cells.addAll(baseCells)
        invalidate()
    }

    /**
     * Example: a 1080×1920 view and a 2000×1000 bitmap give scale min(0.54, 1.92) = 0.54, dx 0, dy
     * (1920 − 540) / 2 = 690 and contentRect (0,690,1080,1230). Before layout viewRect is empty,
     * so the scale is 0 until onSizeChanged calls this again.
     */
    private fun fitImageToView() {
        val bitmap = sourceBitmap ?: return
        imageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val scale = minOf(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height())
        val dx = (viewRect.width() - imageRect.width() * scale) / 2f
        val dy = (viewRect.height() - imageRect.height() * scale) / 2f
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(dx, dy)
        imageMatrix.mapRect(contentRect, imageRect)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        fitImageToView()
    }

    override fun onDraw(canvas: Canvas) {
        // Concatenated first, so backgrounds, layer bounds and clip all follow the zoom and pan.
        canvas.concat(transformMatrix)
        val f = currentFilter ?: return
        cells.forEachIndexed { index, cell ->
            bgPaint.color = f.bgColors[index % f.bgColors.size]
            canvas.drawRect(cell.rect, bgPaint)

            if (filterType.hasDottedBg()) {
                canvas.drawRect(cell.rect, tilePaint)
            }
        }
        // The cells share this one layer, so the DST_IN mask draws erase only layer pixels and
        // leave the backgrounds beneath. restoreToCount composites the layer back through
        // layerPaint.
        val layerCount = canvas.saveLayer(contentRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        // Keeps mirrored bitmaps and the one-pixel-grown overlay rects inside the fitted image.
        canvas.clipRect(contentRect)
        cells.forEachIndexed { index, cell ->
            when (filterType) {
                FilterType.SATURATION_SCREEN -> {
                    drawSaturationScreenType(canvas, f, cell, index)
                }
                FilterType.SATURATION_SCREEN_DOTTED -> {
                    drawSaturationScreenType(canvas, f, cell, index)
                }
                FilterType.SATURATION_MULTIPLY -> {
                    drawSaturationMultiplyType(canvas, f, cell, index)
                }
                FilterType.SATURATION_MULTIPLY_DOTTED -> {
                    drawSaturationMultiplyType(canvas, f, cell, index)
                }
                FilterType.SATURATION_DUO -> {
                    drawSaturationDuoType(canvas, f, cell, index)
                }
                FilterType.SATURATION_DUO_DOTTED -> {
                    drawSaturationDuoType(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_ADD -> {
                    drawThresholdAddType(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_MULTIPLY -> {
                    drawThresholdMultiplyType(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_DUO -> {
                    drawThresholdDuoType(canvas, f, cell, index)
                }
            }
        }
        canvas.restoreToCount(layerCount)
    }

    /**
     * Order matters: the photo through desaturatePaint, then the overlay colour screened over it
     * (S + D − S·D), then the mask with DST_IN, which removes the photo where the mask is
     * transparent within the mask's bounds in this cell.
     */
    private fun drawSaturationScreenType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, desaturatePaint)
        }
        screenPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, screenPaint)


        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }
    }

    /**
     * The mask is drawn first as the destination. The SRC_IN layer then holds photo and overlay,
     * and on restore these are kept only where the mask has alpha.
     */
    private fun drawSaturationScreenTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, desaturatePaint)
        }

        screenPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, screenPaint)

        canvas.restore()
    }

    /**
     * MULTIPLY darkens the photo toward the overlay colour, and transparent pixels stay
     * transparent because result alpha is Sa·Da.
     */
    private fun drawSaturationMultiplyType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, desaturatePaint)
        }
        multiplyPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, multiplyPaint)

        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }
    }

    /**
     * Same compositing as the screen export, with a multiply overlay.
     */
    private fun drawSaturationMultiplyTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, desaturatePaint)
        }

        multiplyPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, multiplyPaint)

        canvas.restore()
    }

    /**
     * Without a colour-filter list the cell is skipped entirely. duoPaint is shared, so its filter
     * is reassigned for every cell, cycling by index like the colours.
     */
    private fun drawSaturationDuoType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        val colorFilters = filter.colorMatrixColorFilter ?: return
        duoPaint.colorFilter = colorFilters[index % colorFilters.size]

        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, duoPaint)
        }

        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }
    }

    /**
     * The colour filter is picked inside the layer here, but it still only affects the photo drawn
     * through duoPaint.
     */
    private fun drawSaturationDuoTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        val colorFilters = filter.colorMatrixColorFilter ?: return

        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        duoPaint.colorFilter = colorFilters[index % colorFilters.size]


        hdrResult?.originalBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, duoPaint)
        }
        canvas.restore()
    }

    /**
     * Threshold types draw maskBitmap unfiltered in place of the original photo, then blend the
     * overlay over it.
     */
    private fun drawThresholdMultiplyType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        multiplyPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, multiplyPaint)


        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }
    }

    private fun drawThresholdMultiplyTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }

        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        multiplyPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, multiplyPaint)

        canvas.restore()
    }

    /**
     * ADD sums overlay and mask channels, clamping at full intensity.
     */
    private fun drawThresholdAddType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }

        addPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, addPaint)

        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }
    }

    private fun drawThresholdAddTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }
        addPaint.color = filter.overlayColors[index % filter.overlayColors.size]
        canvas.drawRect(cell.rect, addPaint)

        canvas.restore()
    }

    /**
     * Same as the saturation duo type, but the per-cell colour filter is applied to maskBitmap.
     */
    private fun drawThresholdDuoType(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        val colorFilters = filter.colorMatrixColorFilter ?: return
        duoPaint.colorFilter = colorFilters[index % colorFilters.size]


        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, duoPaint)
        }
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, dstInPaint)
        }

    }

    private fun drawThresholdDuoTypeOnResultCanvas(canvas: Canvas, filter: FilterDataModel, cell: PopArtBitmapItem, index: Int) {
        val colorFilters = filter.colorMatrixColorFilter ?: return
        editedMask.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, null)
        }

        canvas.saveLayer(cell.rect, srcInPaint, Canvas.ALL_SAVE_FLAG)

        duoPaint.colorFilter = colorFilters[index % colorFilters.size]
        hdrResult?.maskBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, cell.positionMatrix, duoPaint)
        }

        canvas.restore()
    }

    /**
     * The non-short-circuit or gives both detectors every event; the view consumes the event if
     * either reports it handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        val gestureDetector = gestureDetectorHolder.getGestureDetector(TouchFocusType.DEFAULT)
        val scaleGestureDetector = gestureDetectorHolder.getScaleDetector(TouchFocusType.DEFAULT)
        return gestureDetector.onTouchEvent(event) or scaleGestureDetector.onTouchEvent(event)
    }

    /**
     * Snaps the zoom after a pinch by comparing the transformed contentRect with the untransformed
     * one and with the view.
     */
    override fun onScaleEnd() {
        transformMatrix.mapRect(transformedRect, contentRect)

        targetMatrix.reset()

        // Zoomed out or unchanged: targetMatrix was just reset, so the animation returns to
        // identity, meaning no zoom and no pan.
        if (transformedRect.area() <= contentRect.area()) {
            transformMatrix.animateToMatrix(targetMatrix) { invalidate() }
        } else {
            if (transformedRect.width() >= viewRect.width() &&
                transformedRect.height() >= viewRect.height()
            ) {
                // When the content covers the view, only edge gaps are closed. Example: with the
                // view right edge at 1080 and the content right edge at 1000, diffX = 80 moves the
                // content right; a left gap gives a negative shift.
                val diffX =
                    if (transformedRect.right < viewRect.right) viewRect.right - transformedRect.right
                    else if (transformedRect.left > viewRect.left) viewRect.left - transformedRect.left
                    else 0f

                val diffY =
                    if (transformedRect.bottom < viewRect.bottom) viewRect.bottom - transformedRect.bottom
                    else if (transformedRect.top > viewRect.top) viewRect.top - transformedRect.top
                    else 0f

                targetMatrix.set(transformMatrix)
                targetMatrix.postTranslate(diffX, diffY)
                transformMatrix.animateToMatrix(targetMatrix) { invalidate() }
            } else if (transformedRect.area() > contentRect.area()) {
                targetMatrix.set(transformMatrix)
                targetMatrix.postTranslate(
                    -transformedRect.centerX() + contentRect.centerX(),
                    -transformedRect.centerY() + contentRect.centerY()
                )
                transformMatrix.animateToMatrix(targetMatrix) { invalidate() }
            }
        }
    }

    override fun onScroll(dx: Float, dy: Float) {
        // postTranslate works in view coordinates, so a pan moves the content by the same screen
        // distance at any zoom.
        transformMatrix.postTranslate(-dx, -dy)
        invalidate()
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector) {
        // Reset before invert: if transformMatrix cannot be inverted, invert leaves inverseMatrix
        // as identity and the focus is used unchanged.
        inverseMatrix.reset()
        transformMatrix.invert(inverseMatrix)
        focusPoint[0] = scaleGestureDetector.focusX
        focusPoint[1] = scaleGestureDetector.focusY
        // preScale pivots in pre-transform coordinates, so the screen focus is mapped back through
        // the inverse first.
        inverseMatrix.mapPoints(focusPoint)

        // Clamps the factor for a single event to 0.1–5; the total is clamped below.
        val newScaleFactor = max(0.1f, min(scaleGestureDetector.scaleFactor, 5.0f))
        val scaleX = newScaleFactor
        val scaleY = newScaleFactor

        transformMatrix.preScale(scaleX, scaleY, focusPoint[0], focusPoint[1])

        var totalScale = 1f

        transformMatrix.getValues(matrixValues)
        val abx = matrixValues[Matrix.MSCALE_X]
        val aby = matrixValues[Matrix.MSKEW_Y]
        // The length of the x-axis column is the zoom even if the matrix also holds skew or
        // rotation.
        val scale = sqrt(abx * abx + aby * aby)

        // Keep the overall zoom between 0.5x and 5x
        if (scale < 0.5f) {
            // Example: a total zoom of 0.4 gives totalScale 1.25, and 0.4 × 1.25 lands exactly on
            // 0.5.
            totalScale = 0.5f / scale
            transformMatrix.preScale(totalScale, totalScale, focusPoint[0], focusPoint[1])
        } else
            if (scale > 5.0f) {
                totalScale = 5.0f / scale
                transformMatrix.preScale(totalScale, totalScale, focusPoint[0], focusPoint[1])
            }

        invalidate()
    }

    /**
     * Returns null until a bitmap has been fitted, because imageRect is zero until then.
     */
    private fun getResult(): Bitmap? {
        if (imageRect.width() == 0f || imageRect.height() == 0f) {
            return null
        }
        // Example: a 2000×1000 source shown in a 1080×540 contentRect gives min(1.852, 1.852) ≈
        // 1.852, so view-space cells map back to source pixels.
        val resultScale = min(imageRect.width() / contentRect.width(), imageRect.height() / contentRect.height())
        val canvas = Canvas()
        val result = Bitmap.createBitmap(imageRect.width().toInt(), imageRect.height().toInt(), Bitmap.Config.ARGB_8888)
        canvas.setBitmap(result)
        val m = Matrix()
        // Translate first, then scale: contentRect's top-left goes to 0,0 and its size is scaled
        // to the bitmap's. The cell matrices already include imageMatrix, so the two compose to
        // source pixels.
        m.preTranslate(-contentRect.left, -contentRect.top)
        m.postScale(resultScale, resultScale)
        canvas.concat(m)
        // Without a filter the transparent bitmap is returned as it stands.
        val f = currentFilter ?: return result
        cells.forEachIndexed { index, cell ->
            bgPaint.color = f.bgColors[index % f.bgColors.size]
            canvas.drawRect(cell.rect, bgPaint)

            if (filterType.hasDottedBg()) {
                canvas.drawRect(cell.rect, tilePaint)
            }
        }
        val layerCount = canvas.saveLayer(contentRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        cells.forEachIndexed { index, cell ->
            // Each cell's SRC_IN layer clears what lies outside it, so it is kept to its cell.
            canvas.save()
            canvas.clipRect(cell.rect)
            when (filterType) {
                FilterType.SATURATION_SCREEN -> {
                    drawSaturationScreenTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.SATURATION_SCREEN_DOTTED -> {
                    drawSaturationScreenTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.SATURATION_MULTIPLY -> {
                    drawSaturationMultiplyTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.SATURATION_MULTIPLY_DOTTED -> {
                    drawSaturationMultiplyTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.SATURATION_DUO -> {
                    drawSaturationDuoTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.SATURATION_DUO_DOTTED -> {
                    drawSaturationDuoTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_ADD -> {
                    drawThresholdAddTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_MULTIPLY -> {
                    drawThresholdMultiplyTypeOnResultCanvas(canvas, f, cell, index)
                }
                FilterType.THRESHOLD_DUO -> {
                    drawThresholdDuoTypeOnResultCanvas(canvas, f, cell, index)
                }
            }
            canvas.restore()
        }
        canvas.restoreToCount(layerCount)
        return result
    }

    /**
     * A getter, so each access builds a new Single, and the rendering runs when it is subscribed.
     * A missing result still arrives through onSuccess, as Resource.error, so subscribers must
     * inspect the resource and not rely on onError.
     */
    val resultBitmapObservable: Single<Resource<Bitmap>>
        get() = Single.create { emitter ->
            val resultBitmap = getResult()
            if (resultBitmap != null) {
                emitter.onSuccess(Resource.success(resultBitmap))
            } else {
                emitter.onSuccess(Resource.error(null, IllegalStateException("Can not get result bitmap")))
            }

        }
}
