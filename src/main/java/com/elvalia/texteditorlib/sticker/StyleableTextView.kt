/*
 * Provides an editing surface that shows a bitmap with movable, styled text stickers drawn over it
 * and can export the combined result. The image and every sticker are drawn through the transform
 * held in containerData, which the view fits to its size and lets the user pan and zoom. Sticker
 * selection, hit tests, styling and transforms are passed on to a TextStickerManager. Touch
 * handling runs in two stages: ACTION_DOWN records a touchState from what lies under the finger.
 * The gesture, scale and rotation listeners then use that state to decide whether a drag moves the
 * text, works a corner button or pans the image.
 */
package com.elvalia.texteditorlib.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import com.elvalia.texteditorlib.R
import com.elvalia.texteditorlib.ui.data.model.TextStateData
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import app.gesture.RotationGestureDetector
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class StyleableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Built in init from dimension, color and icon resources, then handed to every sticker that
     * addText creates.
     */
    private val buttonStyle: ActionButtonConfig
    private val imageRect = RectF()
    private val imageMatrix = Matrix()
    private val viewRect = RectF()
    /**
     * Every assignment refits the image to the view. The JVM setter is renamed so it does not
     * clash with the public setImageBitmap(Bitmap) function.
     */
    private var imageBitmap: Bitmap? = null
        @JvmName("assignImageBitmap") set(value) {
            field = value
            fitImageToView()
        }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * decodeResource can return null, so these icons are nullable and are passed on to the draw
     * helpers unchanged.
     */
    private val cancelIcon: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_cancel)
    private val rotateIcon: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_rotate)
    private val scaleIcon: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_scale)
    private val snapIcon: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_snap)
    private val textIcon: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.icon_text)
    private val textAdjustIcon: Bitmap? =
        BitmapFactory.decodeResource(resources, R.drawable.icon_text_adjust)
    /**
     * Length of the short guide ticks that drawSnapGuides draws inward from each edge of the
     * image.
     */
    private val snapLineSize: Int = context.resources.getDimensionPixelSize(R.dimen.snap_line_size)
    private val snapLineWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.snap_line_width)

    private val snapLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.YELLOW
        style = Paint.Style.FILL
        strokeWidth = snapLineWidth.toFloat()
    }

    /**
     * Configured like snapLinePaint but kept separate, because drawRotationGuide overwrites its
     * strokeWidth on every draw. The snap ticks keep a fixed width.
     */
    private val rotateLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.YELLOW
        style = Paint.Style.FILL
        strokeWidth = snapLineWidth.toFloat()
    }

    /**
     * Returns -1 when nothing is selected. isNoActiveText and every listener callback rely on that
     * value.
     */
    val activeTextId: Int
        get() = textManager.getSelectedId() ?: -1

    private val textManager = TextStickerManager()

    /**
     * Set on ACTION_DOWN and reset to IDLE on ACTION_UP. onScroll reads it to route a drag, and
     * drawSnapGuides reads it to show guides only while a touch is in progress.
     */
    private var touchState = TextTouchState.IDLE

    init {
        val buttonSize = resources.getDimensionPixelSize(R.dimen.size_text_editor_action_button).toFloat()
        // Takes the icon size from the cancel icon's width. The !! means construction throws if
        // that drawable fails to decode.
        val iconSize = cancelIcon?.width!!.toFloat()
        val strokeColor =
            ContextCompat.getColor(context, R.color.color_text_stroke_control)
        val strokeWidth =
            resources.getDimensionPixelSize(R.dimen.size_text_editor_control_stroke).toFloat()
        buttonStyle = ActionButtonConfig(buttonSize, iconSize, strokeColor, strokeWidth)
    }

    /**
     * Renders the stickers onto a copy of the image at the bitmap's own pixel size. It returns
     * null when no usable bitmap is set. imageRect is filled only by fitImageToView, so the view
     * must have been laid out first; otherwise the width and height are zero and createBitmap
     * rejects them.
     */
    fun getResultBitmap(): Bitmap? {
        val baseImage = imageBitmap
        if (baseImage == null || baseImage.isRecycled) return null

        val resultCanvas = Canvas()
        val resultBitmap = Bitmap.createBitmap(
            imageRect.width().toInt(),
            imageRect.height().toInt(),
            Bitmap.Config.ARGB_8888
        )
        resultCanvas.setBitmap(resultBitmap)
        // The base image is drawn unscaled at the origin, so result pixels line up with bitmap
        // pixels.
        resultCanvas.drawBitmap(baseImage, 0f, 0f, bitmapPaint)

        val resultMatrix = Matrix()
        // Undoes the view fit by mapping view coordinates back into bitmap space. Example: a
        // 2000x1000 bitmap fitted into a 1000x800 view at scale 0.5 gives invScale 2, paddingX 0
        // and paddingY (1000-1600)/2 = -300. View y 150, the top of the fitted image, then maps to
        // 150*2-300 = 0.
        val invScale = 1 / getScale(imageMatrix)
        val resultPaddingX = (imageRect.width() - viewRect.width() * invScale) / 2f
        val resultPaddingY = (imageRect.height() - viewRect.height() * invScale) / 2f
        resultMatrix.setScale(invScale, invScale)
        resultMatrix.postTranslate(
            resultPaddingX,
            resultPaddingY
        )

        // The save count lets the finally block restore the canvas even if a sticker draw throws.
        val c = resultCanvas.save()
        resultCanvas.concat(resultMatrix)
        try {
            textManager.getAllModels().forEach { model ->
                when (model.getMode()) {
                    Mode.NORMAL -> {
                        // A fresh identity Matrix is passed where onDraw passes
                        // containerData.transformMatrix, so the user's pan and zoom do not affect
                        // the exported placement.
                        resultCanvas.drawTextSticker(
                            model,
                            textManager.isSelected(model),
                            cancelIcon,
                            snapIcon,
                            rotateIcon,
                            scaleIcon,
                            textAdjustIcon,
                            true,
                            Matrix()
                        )
                    }
                    Mode.SNAP -> resultCanvas.drawRectSticker(
                        model,
                        textManager.isSelected(model),
                        cancelIcon,
                        textIcon,
                        true,
                        Matrix()
                    )
                }
            }
        } finally {
            resultCanvas.restoreToCount(c)
        }
        return resultBitmap
    }

    /**
     * Holds the image size and fit matrix together with the user's pan/zoom transform. Drawing,
     * hit testing and the sticker manager all use it.
     */
    private val containerData: ContainerData = ContainerData.createEmpty()

    /**
     * Centers the bitmap in the view at the largest scale that fits both sides. Example: a
     * 2000x1000 bitmap in a 1000x800 view gives scale min(0.5, 0.8) = 0.5, a drawn size of
     * 1000x500 and paddings of 0 and 150. It does nothing until onSizeChanged has set viewRect.
     */
    private fun fitImageToView() {
        if (viewRect.isEmpty) return
        val bitmap = imageBitmap
        if (bitmap == null || bitmap.isRecycled) return
        imageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val scale = min(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height())
        val paddingX = (viewRect.width() - imageRect.width() * scale) / 2f
        val paddingY = (viewRect.height() - imageRect.height() * scale) / 2f
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(paddingX, paddingY)

        // Hands the new fit to the container and tells the manager, through the extra true
        // argument, to update its stickers against it.
        containerData.setContainer(imageRect, imageMatrix)
        textManager.updateContainer(containerData, true)
        invalidate()
    }

    fun setImageBitmap(imageBitmap: Bitmap) {
        this.imageBitmap = imageBitmap
    }

    fun addText(
        id: Int,
        textStyleData: TextStyleData,
        data: TextStateData?,
        notifyChange: Boolean
    ) {
        // Resets the user's pan/zoom before adding, so a new sticker is placed against the
        // untransformed image. The manager is updated first so it sees the reset container.
        containerData.resetTransform()
        textManager.updateContainer(containerData)
        textManager.addText(id, textStyleData, data, buttonStyle, containerData, notifyChange)
        // The change listener runs only when the caller asks for notification. Bulk restores can
        // pass false.
        if (notifyChange) activeTextModelChangeListener?.invoke(activeTextId)
        invalidate()
    }

    /**
     * Despite its name, only the manager's selection is cleared here. The listener then receives
     * the new activeTextId, normally -1.
     */
    fun removeActiveText() {
        textManager.clearSelection()
        activeTextModelChangeListener?.invoke(activeTextId)
        invalidate()
    }

    /**
     * Draws a horizontal line through the sticker's center in the sticker's own rotated frame,
     * only while rotation snapping is active.
     */
    private fun drawRotationGuide(canvas: Canvas?, model: TextModel) {
        if (!model.isRotationSnapActive()) return
        val m = copyMatrix(model.transformMatrix)
        m.postConcat(containerData.transformMatrix)
        // Half-length equals the view diagonal, so the line reaches past every edge at any angle.
        // For a 1080x1920 view that is about 2203 px each way.
        val offset = sqrt(measuredHeight.toFloat().pow(2) + measuredWidth.toFloat().pow(2))
        canvas?.let {
            val c = canvas.save()
            canvas.concat(m)
            try {
                // Dividing by the matrix scale cancels the zoom that concat applies, so the line
                // looks snapLineWidth pixels wide on screen.
                rotateLinePaint.strokeWidth = snapLineWidth / getScale(m)
                canvas.drawLine(
                    -offset,
                    model.bounds.centerY(),
                    offset,
                    model.bounds.centerY(),
                    rotateLinePaint
                )
            } finally {
                canvas.restoreToCount(c)
            }
        }
    }

    /**
     * Draws short ticks inward from the edges of the mapped image to show center alignment.
     * Vertical ticks at top and bottom mark horizontal centering and appear only in NORMAL mode.
     * Horizontal ticks at left and right mark vertical centering.
     */
    private fun drawSnapGuides(canvas: Canvas?, model: TextModel) {
        if (model.isHorizontalSnapActive() && model.isNormalMode() && touchState != TextTouchState.IDLE) {
            canvas?.drawLine(
                containerData.mappedRect.centerX(),
                containerData.mappedRect.top,
                containerData.mappedRect.centerX(),
                containerData.mappedRect.top + snapLineSize,
                snapLinePaint
            )
            canvas?.drawLine(
                containerData.mappedRect.centerX(),
                containerData.mappedRect.bottom,
                containerData.mappedRect.centerX(),
                containerData.mappedRect.bottom - snapLineSize,
                snapLinePaint
            )
        }
        if (model.isVerticalSnapActive() && touchState != TextTouchState.IDLE) {
            canvas?.drawLine(
                containerData.mappedRect.left,
                containerData.mappedRect.centerY(),
                containerData.mappedRect.left + snapLineSize,
                containerData.mappedRect.centerY(),
                snapLinePaint
            )
            canvas?.drawLine(
                containerData.mappedRect.right,
                containerData.mappedRect.centerY(),
                containerData.mappedRect.right - snapLineSize,
                containerData.mappedRect.centerY(),
                snapLinePaint
            )
        }
    }

    fun getStateDataById(id: Int): TextStateData? {
        return textManager.getStateDataById(id)
    }

    /**
     * True when activeTextId is the -1 value that stands for no selection.
     */
    fun isNoActiveText(): Boolean = activeTextId == -1

    /**
     * Calls the manager's removeSelected, notifies the listener with the resulting id and redraws.
     */
    fun clearAllText() {
        textManager.removeSelected()
        activeTextModelChangeListener?.invoke(activeTextId)
        invalidate()
    }

    /**
     * After a gesture ends, shifts the image so it covers the mapped container area where it has
     * been dragged inside it.
     */
    private fun clampImageToView() {
        val originalBounds = RectF()
        containerData.displayMatrix.mapRect(originalBounds, containerData.containerSize)

        val scaleX = containerData.mappedRect.width() / originalBounds.width()
        val scaleY = containerData.mappedRect.height() / originalBounds.height()

        // The scale factor is chosen only when the mapped rect is larger than the base bounds on
        // some axis. Example: mapped 1000x500 against base 800x500 gives scaleX 1.25, so scale
        // 1.25, applied about the origin.
        val scale = if (scaleX > 1f || scaleY > 1f) max(scaleX, scaleY) else 1f

        val scaledBounds = RectF()
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scale, scale)
        scaleMatrix.mapRect(scaledBounds, originalBounds)

        var moveX = 0f
        var moveY = 0f

        // Each axis pulls the image back toward the edge it left. The right and bottom checks run
        // second, so they override the left and top results when both sides gap.
        if (scaledBounds.left > containerData.mappedRect.left) {
            moveX = containerData.mappedRect.left - scaledBounds.left
        }

        if (scaledBounds.right < containerData.mappedRect.right) {
            moveX = containerData.mappedRect.right - scaledBounds.right
        }

        if (scaledBounds.top > containerData.mappedRect.top) {
            moveY = containerData.mappedRect.top - scaledBounds.top
        }

        if (scaledBounds.bottom < containerData.mappedRect.bottom) {
            moveY = containerData.mappedRect.bottom - scaledBounds.bottom
        }

        // Only the computed translation is applied to containerData.
        containerData.translateBy(moveX, moveY)
    }

    override fun onDraw(canvas: Canvas) {

        //bitmap drawing
        canvas.clipRect(containerData.transformedRect)
        imageBitmap?.let {
            if (!it.isRecycled) canvas.drawBitmap(it, containerData.displayMatrix, bitmapPaint)
        }

        // Draws the stickers in manager order, so later stickers paint over earlier ones. Each
        // sticker's guides follow it and sit on top of it.
        textManager.getAllModels().forEach { model ->
            when (model.getMode()) {
                Mode.NORMAL -> {
                    canvas.drawTextSticker(
                        model,
                        textManager.isSelected(model),
                        cancelIcon,
                        snapIcon,
                        rotateIcon,
                        scaleIcon,
                        textAdjustIcon,
                        motionMatrix = containerData.transformMatrix
                    )
                }
                Mode.SNAP -> canvas.drawRectSticker(
                    model,
                    textManager.isSelected(model),
                    cancelIcon,
                    textIcon,
                    motionMatrix = containerData.transformMatrix
                )
            }
            drawSnapGuides(canvas, model)
            drawRotationGuide(canvas, model)
        }
    }

    /**
     * This is the first point at which the view size is known. Here the image gets fitted,
     * including any bitmap that was set before layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        fitImageToView()
    }

    /**
     * Works out the touch target on ACTION_DOWN before the detectors run, so their callbacks see
     * the new touchState.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent == null) return false
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                val id = activeTextId
                // Hit tests run before selectAt, so a button on the currently selected sticker
                // wins over text that lies underneath it.
                val button = textManager.getActionButtonAt(motionEvent.x, motionEvent.y)
                val textArea = textManager.getTextAreaAt(motionEvent.x, motionEvent.y)
                val hasImage = containerData.containsPoint(motionEvent.x, motionEvent.y)
                touchState = when (button) {
                    null -> {
                        // Only a touch on empty space or on text can change the selection. Button
                        // touches keep the current one.
                        textManager.selectAt(motionEvent.x, motionEvent.y)
                        when {
                            textArea == TextArea.NORMAL_TEXT -> TextTouchState.TEXT
                            textArea == TextArea.SNAP_TEXT -> TextTouchState.SNAP_TEXT
                            hasImage -> TextTouchState.IMAGE
                            else -> TextTouchState.IDLE
                        }
                    }
                    ActionButton.TOP_LEFT -> TextTouchState.CANCEL_BUTTON
                    ActionButton.TOP_RIGHT -> TextTouchState.SNAP_BUTTON
                    ActionButton.BOTTOM_LEFT -> {
                        // The event is copied with obtain before being handed to the manager,
                        // because the framework reuses the original MotionEvent after dispatch.
                        textManager.handleSelectedTouchDown(MotionEvent.obtain(motionEvent))
                        TextTouchState.ROTATE_BUTTON
                    }
                    ActionButton.BOTTOM_RIGHT -> {
                        textManager.handleSelectedTouchMove(MotionEvent.obtain(motionEvent))
                        TextTouchState.SCALE_BUTTON
                    }
                    ActionButton.RIGHT -> TextTouchState.WIDTH_ADJUST_BUTTON
                    ActionButton.SNAP_CANCEL -> TextTouchState.SNAP_CANCEL_BUTTON
                    ActionButton.SNAP_TO_NORMAL -> TextTouchState.SNAP_TO_NORMAL_BUTTON
                }
                // Notifies only when the selection actually changed, comparing against the id
                // captured before selectAt.
                if (id != activeTextId) {
                    activeTextModelChangeListener?.invoke(activeTextId)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Going back to IDLE hides the snap guides, and the image is clamped back over its
                // container.
                touchState = TextTouchState.IDLE
                textManager.resetSelectedModel()
                clampImageToView()
                invalidate()
            }
        }
        // Each detector is stored in a val first, so all three always get the event. A direct ||
        // chain would stop at the first true and starve the others.
        val wasScaled = scaleDetector.onTouchEvent(motionEvent)
        val wasGestured = gestureDetector.onTouchEvent(motionEvent)
        val wasRotated = rotateDetector.onTouchEvent(motionEvent)
        return wasScaled || wasGestured || wasRotated
    }

    /**
     * Declared before gestureDetector, which is built from it. Moving the detector declarations
     * above the listeners would pass null during construction.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture, so GestureDetector goes on to deliver scroll and tap
        // callbacks.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Taps are resolved in order: the remove buttons in both modes, the mode toggles, then a
        // tap inside the selected sticker. Anything else is left unhandled.
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            return when {
                textManager.getActionButtonAt(motionEvent.x, motionEvent.y) == ActionButton.TOP_LEFT -> {
                    removeClickListener?.invoke(activeTextId)
                    true
                }
                textManager.getActionButtonAt(motionEvent.x, motionEvent.y) == ActionButton.TOP_RIGHT -> {
                    // Switches the selected sticker to SNAP mode. SNAP_TO_NORMAL below switches it
                    // back.
                    textManager.setMode(Mode.SNAP)
                    invalidate()
                    true
                }
                textManager.getActionButtonAt(motionEvent.x, motionEvent.y) == ActionButton.SNAP_CANCEL -> {
                    removeClickListener?.invoke(activeTextId)
                    true
                }
                textManager.getActionButtonAt(motionEvent.x, motionEvent.y) == ActionButton.SNAP_TO_NORMAL -> {
                    textManager.setMode(Mode.NORMAL)
                    invalidate()
                    true
                }
                textManager.getSelectedModel()?.containsPoint(
                    motionEvent.x,
                    motionEvent.y
                ) == true -> {
                    textTapListener?.invoke(activeTextId)
                    true
                }
                else -> false
            }
        }

        // With a selection, only a double tap inside that sticker counts. With no selection, a
        // double tap resets the image's pan/zoom and the manager is updated to match.
        override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
            return if (textManager.getSelectedModel() != null) {
                val model = textManager.getSelectedModel()
                val isContainTouch = model?.containsPoint(
                    motionEvent.x,
                    motionEvent.y
                ) ?: false

                return if (isContainTouch) {
                    textDoubleTapListener?.invoke(activeTextId)
                    invalidate()
                    true
                } else {
                    false
                }

            } else {
                containerData.resetTransform()
                textManager.updateContainer(containerData)
                invalidate()
                true
            }
        }

        // distanceX and distanceY are the previous position minus the current one, so they are
        // negated to follow the finger.
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            when (touchState) {
                TextTouchState.TEXT -> {
                    textManager.moveSelected(-distanceX, -distanceY)
                }
                TextTouchState.SNAP_TEXT -> {
                    textManager.moveSelected(-distanceX, -distanceY)
                }
                // The latest event is copied before being forwarded, as on ACTION_DOWN.
                TextTouchState.SCALE_BUTTON -> e2?.let {
                    textManager.handleSelectedTouchMove(MotionEvent.obtain(e2))
                }
                TextTouchState.ROTATE_BUTTON -> e2?.let {
                    textManager.handleSelectedTouchDown(MotionEvent.obtain(e2))
                }
                TextTouchState.WIDTH_ADJUST_BUTTON -> e2?.let {
                    textManager.handleMotionEvent(MotionEvent.obtain(e2))
                }
                // Panning the image moves the container, and the stickers follow it through
                // updateContainer.
                TextTouchState.IMAGE -> e2?.let {
                    containerData.translateBy(-distanceX, -distanceY)
                    textManager.updateContainer(containerData)
                }
                else -> {
                }
            }
            invalidate()
            return true
        }
    }

    /**
     * A pinch scales the selected sticker about the pinch focus when one is selected. Otherwise it
     * zooms the image around that point.
     */
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (textManager.getSelectedId() != null) {
                textManager.transformSelected(
                    detector.scaleFactor,
                    detector.focusX,
                    detector.focusY
                )
            } else {
                containerData.scaleAt(
                    detector.scaleFactor,
                    detector.focusX,
                    detector.focusY
                )
                textManager.updateContainer(containerData)
            }
            invalidate()
            return true
        }
    }

    /**
     * Negates the detector's angle and forwards it to the manager's scaleSelected for the selected
     * sticker.
     */
    private val rotateListener = object : RotationGestureDetector.SimpleRotationListener() {
        override fun onRotate(detector: RotationGestureDetector): Boolean {
            textManager.scaleSelected(-detector.getRotationAngle())
            invalidate()
            return true
        }
    }

    private val gestureDetector = GestureDetector(context, gestureListener)
    private val scaleDetector = ScaleGestureDetector(context, scaleListener)
    private val rotateDetector = RotationGestureDetector(context, rotateListener)

    /**
     * Affects whichever sticker the manager treats as selected, as do the other style setters
     * below.
     */
    fun setTypeface(typeface: Typeface?) {
        textManager.setTypeface(typeface)
        invalidate()
    }

    /**
     * The listener receives activeTextId rather than the id that was updated.
     */
    fun setText(id: Int, text: String) {
        textManager.updateText(id, text)
        activeTextModelChangeListener?.invoke(activeTextId)
        invalidate()
    }

    /**
     * Applies each part of a style bundle through its own setter. Each setter also invalidates, so
     * this single call queues several redraws that the framework merges.
     */
    fun setTextStyleData(textStyleData: TextStyleData) {
        setTypeface(textStyleData.fontData.fontItem?.typeFace)
        setFontColorData(textStyleData.colorData.textStyleColorFontData)
        setStrokeColorData(textStyleData.colorData.textStyleColorStrokeData)
        setBackgroundColorData(textStyleData.colorData.textStyleColorBackgroundData)
        setShadowAdjustData(textStyleData.shadowData.adjustData)
        setShadowColorData(textStyleData.shadowData.textStyleShadowColorData)
        setShadowPositionData(textStyleData.shadowData.positionData)
        setAlignmentData(textStyleData.alignmentData)
        invalidate()
    }

    fun setAlignmentData(alignmentData: TextStyleAlignmentData) {
        textManager.setAlignment(alignmentData)
        invalidate()
    }

    fun setBackgroundColorData(colorBackgroundData: TextStyleColorBackgroundData) {
        textManager.setBackgroundColor(colorBackgroundData)
        invalidate()
    }

    fun setFontColorData(colorFontData: TextStyleColorFontData) {
        textManager.setFontColor(colorFontData)
        invalidate()
    }

    fun setShadowAdjustData(shadowAdjustData: TextStyleShadowAdjustData) {
        textManager.setShadowAdjust(shadowAdjustData)
        invalidate()
    }

    fun setShadowColorData(shadowColorData: TextStyleShadowColorData) {
        textManager.setShadowColor(shadowColorData)
        invalidate()
    }

    fun setShadowPositionData(shadowPositionData: TextStyleShadowPositionData) {
        textManager.setShadowPosition(shadowPositionData)
        invalidate()
    }

    fun setStrokeColorData(colorStrokeData: TextStyleColorStrokeData) {
        textManager.setStrokeColor(colorStrokeData)
        invalidate()
    }

    //region Listener functions

    private var textDoubleTapListener: ((Int) -> Unit)? = null
    /**
     * Fired from onSingleTapUp with activeTextId when a tap lands inside the selected sticker.
     */
    private var textTapListener: ((Int) -> Unit)? = null
    /**
     * Receives activeTextId, which is -1 when the selection has been cleared.
     */
    private var activeTextModelChangeListener: ((Int) -> Unit)? = null
    /**
     * Fired on a tap on either remove button, the NORMAL top-left button or the SNAP cancel
     * button. Removing the sticker is left to the listener.
     */
    private var removeClickListener: ((Int) -> Unit)? = null

    fun setActiveTextModelChangeListener(activeTextModelChangeListener: (Int) -> Unit) {
        this.activeTextModelChangeListener = activeTextModelChangeListener
    }

    fun setActiveTextRemoveClickedListener(activeTextRemoveClickListener: (Int) -> Unit) {
        removeClickListener = activeTextRemoveClickListener
    }

    fun setTextDoubleTapListener(onTextDoubleTapped: (Int) -> Unit) {
        textDoubleTapListener = onTextDoubleTapped
    }

    //endregion
}
