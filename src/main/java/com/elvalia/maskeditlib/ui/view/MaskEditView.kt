package com.elvalia.maskeditlib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.maskeditlib.ui.view.data.DrawingData
import com.elvalia.maskeditlib.ui.view.data.SerializablePath
import com.elvalia.maskeditlib.ui.view.gesture.DrawHandler
import com.elvalia.maskeditlib.ui.view.gesture.GestureHandler
import com.elvalia.maskeditlib.ui.view.gesture.PanDetector
import com.elvalia.maskeditlib.ui.view.gesture.ScaleHandler
import kotlin.math.max

/**
 * Shows the source image with the mask over it and edits the mask by strokes: PAINT strokes set
 * the mask, CLEAR strokes erase it. Strokes are kept in bitmap space as an undo list and a redo
 * list; the result is the mask with the undo list applied.
 */
class MaskEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), DrawHandler.DrawListener, ScaleHandler.ScaleListener, PanDetector.PanListener {

    private val gestureHandler = GestureHandler(this)

    // Bitmap space to view space: the centred fit followed by the user's zoom and pan.
    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { color = Color.argb(128, 255, 0, 80) }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val previewPaint = Paint(strokePaint).apply { color = Color.argb(128, 255, 255, 255) }

    private val drawings = ArrayList<DrawingData>()
    private val redoDrawings = ArrayList<DrawingData>()

    var onUndoRedoCountChange: ((Int, Int) -> Unit)? = null

    var brushType = BrushType.CLEAR

    var brushPercent = 0.3f
        private set

    /** Brush size as a fraction, 1 giving a stroke a tenth of the view's width. */
    var brushSize: Float
        get() = brushPercent
        set(value) {
            brushPercent = value
        }

    var srcBitmap: Bitmap? = null
        set(value) {
            field = value
            updateBaseMatrix()
        }

    var maskBitmap: Bitmap? = null
        set(value) {
            field = value
            renderResult()
        }

    /** The mask with every stroke of the undo list drawn into it. */
    var result: Bitmap? = null
        private set

    val currentDrawingDataList: List<DrawingData>
        get() = ArrayList(drawings)

    val currentRedoDrawingDataList: List<DrawingData>
        get() = ArrayList(redoDrawings)

    var drawingDataList: List<DrawingData>
        get() = currentDrawingDataList
        set(value) {
            drawings.clear()
            drawings.addAll(value)
            renderResult()
            notifyUndoRedoCount()
        }

    var redoDrawingDataList: List<DrawingData>
        get() = currentRedoDrawingDataList
        set(value) {
            redoDrawings.clear()
            redoDrawings.addAll(value)
            notifyUndoRedoCount()
        }

    fun undo() {
        if (drawings.isEmpty()) return
        redoDrawings.add(drawings.removeAt(drawings.size - 1))
        renderResult()
        notifyUndoRedoCount()
    }

    fun redo() {
        if (redoDrawings.isEmpty()) return
        drawings.add(redoDrawings.removeAt(redoDrawings.size - 1))
        renderResult()
        notifyUndoRedoCount()
    }

    override fun onPathFinished(path: SerializablePath) {
        drawings.add(DrawingData(path, strokeWidth(), brushType))
        redoDrawings.clear()
        renderResult()
        notifyUndoRedoCount()
    }

    override fun onScale(detector: ScaleGestureDetector?) {
        detector ?: return
        zoomMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
        updateDrawMatrix()
    }

    override fun onPan(dx: Float, dy: Float) {
        zoomMatrix.postTranslate(dx, dy)
        updateDrawMatrix()
    }

    override fun onPanEnd() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureHandler.onTouchEvent(event, drawMatrix)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBaseMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        srcBitmap?.let { canvas.drawBitmap(it, drawMatrix, bitmapPaint) }
        result?.let { canvas.drawBitmap(it, drawMatrix, maskPaint) }
        canvas.save()
        canvas.concat(drawMatrix)
        previewPaint.strokeWidth = strokeWidth()
        gestureHandler.draw(canvas, previewPaint)
        canvas.restore()
    }

    private fun notifyUndoRedoCount() {
        onUndoRedoCountChange?.invoke(drawings.size, redoDrawings.size)
    }

    /** Stroke width in bitmap pixels for the current brush size and zoom. */
    private fun strokeWidth(): Float {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        return max(1f, brushPercent * width / 10f) / values[Matrix.MSCALE_X]
    }

    private fun renderResult() {
        val mask = maskBitmap
        if (mask == null) {
            result = null
            return
        }
        val output = mask.copy(mask.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        drawings.forEach { drawing ->
            strokePaint.strokeWidth = drawing.strokeWidth
            strokePaint.xfermode = if (drawing.brushType == BrushType.CLEAR) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            canvas.drawPath(drawing.path, strokePaint)
        }
        result = output
        invalidate()
    }

    private fun updateBaseMatrix() {
        val bitmap = srcBitmap ?: maskBitmap ?: return
        baseMatrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        updateDrawMatrix()
    }

    private fun updateDrawMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        invalidate()
    }
}
