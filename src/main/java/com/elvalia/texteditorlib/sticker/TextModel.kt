/*
 * Holds the editable state of one text sticker: its text and style values, the paints drawn from
 * them, and the matrices that place the text box and its action buttons on a container.
 * Construction either restores bounds and matrices from a saved TextStateData, or measures a
 * default width and then centers and enlarges the text. Touch handlers compare each MotionEvent
 * with the stored previousEvent, and resetSnapState clears it so the next gesture starts from its
 * own first event. In NORMAL mode transformMatrix and normalMatrix move together and
 * updateMatrices places the five handles; in SNAP mode snapMatrix moves only vertically and
 * updateSnapLayout places the strip and its two buttons. Style setters re-measure the layout and,
 * when the size changed, resize bounds and rebuild the shaders against the new area.
 */
package com.elvalia.texteditorlib.sticker

import alignment.toLayoutAlignment
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.view.MotionEvent
import colors.withAlpha
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.sticker.shader.ShaderFactory
import com.elvalia.texteditorlib.ui.data.model.TextStateData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import app.sticker.snap.PositionSnapper
import app.sticker.snap.RotationSnapper
import util.GeometryUtils
import util.RectUtils
import util.ScreenUtils
import util.TextMeasure
import kotlin.math.hypot

/**
 * Constructor values seed the mutable fields below. A non-null stateData replaces the measured
 * width, bounds and matrices in init, and updateSnapLayout also reads it to decide whether a
 * position reset may happen.
 */
class TextModel(
    val textId: Int,
    text: String,
    textWidth: Float,
    typeface: Typeface?,
    alignment: Layout.Alignment,
    letterSpacing: Float,
    lineSpacing: Float,
    fakeBold: Boolean,
    textSize: Float,
    shadowRadius: Float,
    shadowAlpha: Int,
    shadowDx: Float,
    shadowDy: Float,
    padding: Float,
    fontShader: ShaderData?,
    fontAlpha: Int,
    strokeShader: ShaderData?,
    strokeWidth: Float,
    shadowShader: ShaderData?,
    backgroundShader: ShaderData?,
    backgroundAlpha: Int,
    private val actionButtonConfig: ActionButtonConfig,
    private var mode: Mode,
    private var containerData: ContainerData,
    private val stateData: TextStateData?,
) {

    /**
     * Mutable copies of the constructor values; the setters below change them and copy the new
     * values into the paints.
     */
    private var text: String = text
    /**
     * Wrap width of the text layout, not counting padding. It is changed by onDragTouch and by the
     * style setters that re-measure; outside code can read it but not write it.
     */
    var textWidth: Float = textWidth
        private set
    private var typeface: Typeface? = typeface
    var alignment: Layout.Alignment = alignment
        private set
    private var letterSpacing: Float = letterSpacing
    var lineSpacing: Float = lineSpacing
        private set
    private var fakeBold: Boolean = fakeBold
    private var shadowRadius: Float = shadowRadius
    private var shadowAlpha: Int = shadowAlpha
    private var shadowDx: Float = shadowDx
    private var shadowDy: Float = shadowDy
    /**
     * Inset on every side of the text: bounds are the layout size plus 2 * padding, and
     * normalMatrix starts translated by padding.
     */
    private var padding: Float = padding

    /**
     * ShaderData values are kept so paint shaders can be rebuilt whenever bounds change size;
     * hasStroke and hasShadow treat a null stroke or shadow shader as that layer being off.
     */
    private var fontShader: ShaderData? = fontShader
    private var fontAlpha: Int = fontAlpha
    private var strokeShader: ShaderData? = strokeShader
    var strokeWidth: Float = strokeWidth
    private var shadowShader: ShaderData? = shadowShader
    private var backgroundShader: ShaderData? = backgroundShader
    private var backgroundAlpha: Int = backgroundAlpha

    /**
     * anlık rotation durumu
     */
    private var rotationSnapActive = false
    private var rotationAngle = 0f
    private var shader: Shader? = null
    /**
     * Event from the previous move of the current gesture. When null, the handler uses the
     * incoming event as both ends, so the first move yields zero rotation, a scale of 1 and a
     * width change of 0.
     */
    private var previousEvent: MotionEvent? = null
    private var horizontalSnapActive = false
    private var verticalSnapActive = false

    /**
     * Position snapping with a threshold of 5; its listeners copy the snap state into the flags
     * read by isHorizontalSnapActive and isVerticalSnapActive.
     */
    private val bitmapSnapHelper = PositionSnapper(threshold = 5).apply {
        setOnSnapXListener { value ->
            setHorizontalSnapActive(active = value)
        }
        setOnSnapYListener { value ->
            setVerticalSnapActive(active = value)
        }
    }

    /**
     * Rotation snapping with a threshold of 3; the listener stores whether a snap happened and the
     * angle it reports.
     */
    private val rotateSnapHelper = RotationSnapper(threshold = 3).apply {
        setOnSnapListener { rotation, isSnapped ->
            setRotationSnapActive(active = isSnapped)
            setRotationAngle(angle = rotation)
        }
    }

    /**
     * Stroke paint for the selection border, with width and color taken from the action button
     * config.
     */
    val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = actionButtonConfig.controlStrokeWidth
        color = actionButtonConfig.controlStrokeColor
    }

    /**
     * layer borderlarinin matrisi
     */
    val transformMatrix = Matrix()

    /**
     * layer bitmapinin yerlestirilmesi icin (padding bitmapin icerisinde yer aliyor)
     */
    var normalMatrix = Matrix().apply {
        // The padding offset puts the text inside the padded bounds that transformMatrix draws.
        // From here on, both matrices get the same rotations, scales and translations.
        setTranslate(padding, padding)
    }
        private set
    /**
     * Scratch buffers reused by the hit tests and gesture math so no arrays are allocated per
     * touch event; their contents only hold for the method that just filled them.
     */
    private val tempInverseMatrix = Matrix()
    private val tempPoint = FloatArray(2)
    private val tempCenter = FloatArray(2)
    private val tempRotation = Matrix()
    private val tempRect = RectF()
    private val tempMapped = FloatArray(2)
    private val tempPointIn = FloatArray(2)

    /**
     * text border alanlari
     */
    lateinit var bounds: RectF
        private set

    /**
     * textin uzunlugunu degistirmek istegimizde dinamik olarak kullaniyoruz
     */
    private var lastHeight = 0f

    /**
     * textin en kisa gozukmesini istedigimiz uzunluk
     */
    private var minWidth = 0f

    val boundsPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Each private Paint is configured and then copied into its public TextPaint with set();
     * callers draw with the TextPaint, so changes to a private paint here are followed by a set()
     * copy.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val fillTextPaint: TextPaint = TextPaint(fillPaint)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val strokeTextPaint: TextPaint = TextPaint(strokePaint)
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shadowTextPaint: TextPaint = TextPaint(shadowPaint)
    val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val tempButtonPoint = FloatArray(size = 2)
    /**
     * Button rectangle of bitmapSize square at the origin; button matrices scale and place it for
     * hit testing.
     */
    private val buttonRect = RectF()
    /**
     * Per-handle placement matrices rebuilt by updateMatrices. Each one scales the button bitmap,
     * centers it on a point of the transformed bounds and rotates it there by the negated rotation
     * of transformMatrix.
     */
    val topLeftMatrix = Matrix()
    val topRightMatrix = Matrix()
    val bottomLeftMatrix = Matrix()
    val bottomRightMatrix = Matrix()
    val rightMatrix = Matrix()

    /**
     * Fills the full-width snap strip; its shader is built against snapRect rather than bounds.
     */
    val backgroundFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * snapMatrix places snapRect in SNAP mode and is only moved vertically after setup.
     * snapTranslateMatrix is rebuilt in updateSnapLayout from a scale of 2, the container's left
     * edge and snapMatrix's y translation. The last two matrices place the strip's two buttons.
     */
    val snapMatrix: Matrix = Matrix()
    val snapRect = RectF()
    val snapTranslateMatrix = Matrix()
    val snapCancelMatrix = Matrix()
    val snapToNormalMatrix = Matrix()

    /**
     * Typeface, size and spacing go on the paints first because measureDefaultWidth reads
     * fillPaint. Shaders are created only after bounds exist, since each one is sized to bounds.
     */
    init {
        fillPaint.typeface = this@TextModel.typeface
        fillPaint.textSize = textSize
        fillPaint.isFakeBoldText = this@TextModel.fakeBold
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.alpha = this@TextModel.fontAlpha
        fillPaint.letterSpacing = this@TextModel.letterSpacing
        fillTextPaint.set(fillPaint)

        strokePaint.typeface = this@TextModel.typeface
        strokePaint.textSize = textSize
        // Stroke and shadow paints are always fake bold; only fillPaint follows the fakeBold
        // argument.
        strokePaint.isFakeBoldText = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = this@TextModel.strokeWidth
        strokePaint.letterSpacing = this@TextModel.letterSpacing
        strokeTextPaint.set(strokePaint)

        shadowPaint.typeface = this@TextModel.typeface
        shadowPaint.textSize = textSize
        shadowPaint.isFakeBoldText = true
        shadowPaint.strokeWidth = 0f
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.letterSpacing = this@TextModel.letterSpacing
        shadowTextPaint.set(shadowPaint)

        backgroundPaint.style = Paint.Style.FILL
        // The shader field is still null at this point; the real background shader is assigned
        // further down, once bounds exist.
        backgroundPaint.shader = shader

        backgroundFillPaint.style = Paint.Style.FILL

        // The button bitmap size sets the untransformed hit rectangle used by hitTestButton.
        buttonRect.set(0f, 0f, actionButtonConfig.bitmapSize, actionButtonConfig.bitmapSize)

        // A saved state supplies width, bounds and both matrices directly, so nothing is measured
        // or centered. bounds becomes the same RectF instance as stateData.backgroundRectF, so
        // later bounds.set calls change that object too.
        if (stateData != null) {
            bounds = stateData.backgroundRectF
            this@TextModel.textWidth = stateData.width

            normalMatrix.set(stateData.textMatrix)
            transformMatrix.set(stateData.backgroundMatrix)
        } else {
            // Without saved state, the width is the single-line text width capped by
            // measureDefaultWidth, and bounds start at the origin with padding added on each side.
            // For example, a 360 width and a 10 padding give bounds 380 wide.
            this@TextModel.textWidth = measureDefaultWidth()
            bounds = RectF(
                0F,
                0F,
                this@TextModel.textWidth + 2 * padding,
                measureTextHeight() + 2 * padding,
            )
        }

        // Baseline height; the setters compare new measurements against it to decide whether
        // bounds and shaders need rebuilding.
        lastHeight = measureTextHeight()
        // Narrowest wrap width onDragTouch allows: the width reported by TextMeasure for the text,
        // plus padding on both sides.
        minWidth = TextMeasure.measureWidth(
            paint = fillTextPaint,
            text = this@TextModel.text,
        ) + 2 * padding

        fillPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.fontShader,
            rect = bounds,
        )
        fillTextPaint.set(fillPaint)

        strokePaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.strokeShader,
            rect = bounds,
        )
        strokeTextPaint.set(strokePaint)

        shadowPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.shadowShader,
            rect = bounds,
        )

        // The shadow layer color is the shadow ShaderData's colorHex, or a fixed fallback hex when
        // that is null, with shadowAlpha applied. Color.parseColor throws on a malformed hex.
        // Without a shadow shader, no shadow layer is set here.
        this.shadowShader?.let {
            val hex = it.colorHex ?: "#ffffff"
            val color = Color.parseColor(hex)
            val finalColor = color withAlpha shadowAlpha
            shadowPaint.setShadowLayer(
                this@TextModel.shadowRadius,
                this@TextModel.shadowDx,
                this@TextModel.shadowDy,
                finalColor,
            )
        }

        shadowTextPaint.set(shadowPaint)

        backgroundPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.backgroundShader,
            rect = bounds,
        )

        // New text is centered and its snap strip is placed at the container's vertical middle.
        // Restored text keeps the saved snapMatrix and only rebuilds the strip's size, shader and
        // buttons.
        if (stateData == null) {
            centerInView()
            updateSnapLayout(
                containerData = containerData,
                resetPosition = true,
            )
        } else {
            snapMatrix.set(stateData.snapBackgroundMatrix)
            updateSnapLayout(
                containerData = containerData,
                resetPosition = false,
            )
        }

        // Handle matrices depend on the final bounds and transformMatrix, so they are built last.
        updateMatrices()
    }

    fun getText(): String = text

    /**
     * Captures what init needs to restore this model without measuring or centering: width,
     * bounds, the three placement matrices and the mode.
     */
    fun createStateData(): TextStateData {
        return TextStateData(
            width = textWidth,
            backgroundRectF = bounds,
            backgroundMatrix = transformMatrix,
            textMatrix = normalMatrix,
            snapBackgroundMatrix = snapMatrix,
            mode = mode,
        )
    }

    /**
     * Each call builds a new layout through createFrontTextLayout, so code that asks for the width
     * and the height pays for two layouts.
     */
    fun measureTextHeight(): Float = createFrontTextLayout(textModel = this@TextModel).height.toFloat()

    fun measureTextWidth(): Float = createFrontTextLayout(textModel = this@TextModel).width.toFloat()

    /**
     * Buttons that belong to the other mode never report a hit. The touch point and the button's
     * mapped rectangle are rotated by the same angle, taken from topLeftMatrix in NORMAL mode or
     * snapCancelMatrix in SNAP mode, so the rectangle test compares both in one frame.
     */
    fun hitTestButton(
        button: ActionButton,
        x: Float,
        y: Float,
    ): Boolean {
        if (mode == Mode.SNAP && isNormalModeButton(button = button)) {
            return false
        }

        if (mode == Mode.NORMAL && isSnapButton(button = button)) {
            return false
        }

        val angle = when (mode) {
            Mode.NORMAL -> getRotation(matrix = topLeftMatrix)
            Mode.SNAP -> getRotation(matrix = snapCancelMatrix)
        }

        val targetMatrix = when (button) {
            ActionButton.TOP_LEFT -> topLeftMatrix
            ActionButton.TOP_RIGHT -> topRightMatrix
            ActionButton.BOTTOM_LEFT -> bottomLeftMatrix
            ActionButton.BOTTOM_RIGHT -> bottomRightMatrix
            ActionButton.RIGHT -> rightMatrix
            ActionButton.SNAP_CANCEL -> snapCancelMatrix
            ActionButton.SNAP_TO_NORMAL -> snapToNormalMatrix
        }

        tempRotation.reset()
        tempRotation.setRotate(angle)
        tempPointIn[0] = x
        tempPointIn[1] = y
        tempRotation.mapPoints(tempMapped, tempPointIn)

        val finalMatrix = copyMatrix(targetMatrix).apply {
            postConcat(containerData.transformMatrix)
            postRotate(angle)
        }
        // mapRect gives the axis-aligned box around the mapped button; the rotated touch point is
        // tested against that box.
        finalMatrix.mapRect(tempRect, buttonRect)

        return tempRect.contains(tempMapped[0], tempMapped[1])
    }

    /**
     * Reports false for the area belonging to the other mode. Otherwise the result comes from
     * containsPoint, which picks bounds or snapRect by mode.
     */
    fun hitTestTextArea(
        textArea: TextArea,
        x: Float,
        y: Float,
    ): Boolean {
        if (mode == Mode.SNAP && textArea == TextArea.NORMAL_TEXT) {
            return false
        }

        if (mode == Mode.NORMAL && textArea == TextArea.SNAP_TEXT) {
            return false
        }

        return containsPoint(x = x, y = y)
    }

    /**
     * Applies the candidate factor to a copy and rejects results at or past the limits. For
     * example, a current scale of 10 times 1.6 gives 16, which is at least 15 and so out of range,
     * and 0.4 times 0.7 gives 0.28, which is at most 0.3.
     */
    fun isScaleOutOfRange(
        matrix: Matrix,
        previewScale: Float,
    ): Boolean {
        val previewMatrix = copyMatrix(matrix)
        previewMatrix.preScale(previewScale, previewScale)
        val scale = getScale(matrix = previewMatrix)
        return scale <= 0.3f || scale >= 15f
    }

    fun isNormalMode() = mode == Mode.NORMAL

    fun isNormalModeButton(button: ActionButton) =
        button == ActionButton.TOP_LEFT ||
            button == ActionButton.TOP_RIGHT ||
            button == ActionButton.BOTTOM_LEFT ||
            button == ActionButton.BOTTOM_RIGHT ||
            button == ActionButton.RIGHT

    fun isRotationSnapActive() = rotationSnapActive

    fun isSnapButton(button: ActionButton) =
        button == ActionButton.SNAP_CANCEL ||
            button == ActionButton.SNAP_TO_NORMAL

    fun isHorizontalSnapActive() = horizontalSnapActive

    fun isVerticalSnapActive() = verticalSnapActive

    /**
     * Drops the stored event so the next gesture starts fresh, and turns off all three snap flags.
     */
    fun resetSnapState() {
        previousEvent = null
        horizontalSnapActive = false
        verticalSnapActive = false
        rotationSnapActive = false
    }

    /**
     * The pivot is the bounds center mapped through transformMatrix only, without the container
     * transform. Both matrices turn by the same snapped delta around it, so the text stays aligned
     * with its border.
     */
    fun rotateBy(rotation: Float) {
        // seçili katmanın merkezi bulunuyor
        tempCenter[0] = bounds.centerX()
        tempCenter[1] = bounds.centerY()
        transformMatrix.mapPoints(tempCenter)

        // The helper sees the current matrix and the requested delta and returns the delta to
        // apply; only result.rotate is used.
        val result = rotateSnapHelper.snapRotation(
            matrix = transformMatrix,
            rotation = rotation,
        )

        transformMatrix.postRotate(
            result.rotate,
            tempCenter[0],
            tempCenter[1],
        )

        normalMatrix.postRotate(
            result.rotate,
            tempCenter[0],
            tempCenter[1],
        )

        updateMatrices()
    }

    /**
     * The delta is the previous touch's angle around the on-screen center minus the current
     * touch's angle, each negated first. For example, a previous angle of 30 and a current angle
     * of 40 give -30 - (-40) = 10, which goes to rotateBy.
     */
    fun onRotateTouch(motionEvent: MotionEvent) {
        if (previousEvent == null) {
            previousEvent = motionEvent
        }

        tempCenter[0] = bounds.centerX()
        tempCenter[1] = bounds.centerY()
        // The center goes through both the sticker and container transforms so it is in the same
        // screen space as the MotionEvent coordinates.
        copyMatrix(transformMatrix).apply {
            postConcat(containerData.transformMatrix)
            mapPoints(tempCenter)
        }

        val rotation =
            -GeometryUtils.angleBetween(
                x0 = previousEvent!!.x,
                y0 = previousEvent!!.y,
                pointX = tempCenter[0],
                pointY = tempCenter[1],
            ).toDouble()
        val nextRotation =
            -GeometryUtils.angleBetween(
                x0 = motionEvent.x,
                y0 = motionEvent.y,
                pointX = tempCenter[0],
                pointY = tempCenter[1],
            ).toDouble()
        val dRotation = rotation - nextRotation
        rotateBy(rotation = dRotation.toFloat())

        previousEvent = motionEvent
    }

    /**
     * The focal point arrives in screen space. For each matrix it is mapped back through the
     * inverse of (matrix then container transform) into that matrix's own space and used as the
     * preScale pivot, so the point under the finger stays put. Each matrix needs its own inverse
     * because normalMatrix carries the extra padding offset.
     */
    fun scaleAround(
        scale: Float,
        fx: Float,
        fy: Float,
    ) {
        // Out-of-range factors are dropped whole rather than clamped, so a fast pinch near a limit
        // stops short of it.
        if (isScaleOutOfRange(matrix = transformMatrix, previewScale = scale)) {
            return
        }

        tempInverseMatrix.reset()
        tempPoint[0] = fx
        tempPoint[1] = fy
        copyMatrix(transformMatrix).apply {
            postConcat(containerData.transformMatrix)
        }.invert(tempInverseMatrix)
        tempInverseMatrix.mapPoints(tempPoint)
        transformMatrix.preScale(scale, scale, tempPoint[0], tempPoint[1])

        tempInverseMatrix.reset()
        tempPoint[0] = fx
        tempPoint[1] = fy
        copyMatrix(normalMatrix).apply {
            postConcat(containerData.transformMatrix)
        }.invert(tempInverseMatrix)
        tempInverseMatrix.mapPoints(tempPoint)
        normalMatrix.preScale(scale, scale, tempPoint[0], tempPoint[1])

        updateMatrices()
    }

    /**
     * The factor is the current touch's distance from the on-screen center divided by the previous
     * touch's distance. For example, moving from 100 px to 150 px away gives 1.5. The scale is
     * applied around that center, so the sticker grows in place.
     */
    fun onScaleTouch(motionEvent: MotionEvent) {
        if (previousEvent == null) {
            previousEvent = motionEvent
        }

        // layerin merkezi bulunuyor
        tempPoint[0] = bounds.centerX()
        tempPoint[1] = bounds.centerY()

        // translate,rotate ve scale değerlerini içeren bir matrix oluşturuluyor
        copyMatrix(transformMatrix).apply {
            postConcat(containerData.transformMatrix)
            mapPoints(tempPoint)
        }

        val previousDistance: Double = hypot(
            motionEvent.x.toDouble() - tempPoint[0],
            motionEvent.y.toDouble() - tempPoint[1],
        )

        val currentDistance = hypot(
            previousEvent!!.x.toDouble() - tempPoint[0],
            previousEvent!!.y.toDouble() - tempPoint[1],
        )
        val scale = previousDistance.toFloat() / currentDistance.toFloat()
        scaleAround(
            scale = scale,
            fx = tempPoint[0],
            fy = tempPoint[1],
        )

        previousEvent = motionEvent
    }

    /**
     * Changes the wrap width from a horizontal drag. For each touch, the mapped sticker is rotated
     * around that touch by getRotation(transformMatrix), and the horizontal distance from the
     * touch to the bounds' left-middle point is taken. The difference between the two distances,
     * divided by the sticker and container scales, is the local width change. For example, 300 -
     * 280 = 20 with scales 2 and 1.5 gives about 6.67.
     */
    fun onDragTouch(motionEvent: MotionEvent) {
        if (previousEvent == null) {
            previousEvent = motionEvent
        }

        val m1 = copyMatrix(transformMatrix).apply {
            postConcat(containerData.transformMatrix)
            postRotate(getRotation(transformMatrix), motionEvent.x, motionEvent.y)
        }
        tempPoint[0] = bounds.left
        tempPoint[1] = bounds.centerY()
        m1.mapPoints(tempPoint)
        val x1 = motionEvent.x - tempPoint[0]

        val m2 = copyMatrix(transformMatrix).apply {
            postConcat(containerData.transformMatrix)
            postRotate(getRotation(transformMatrix), previousEvent!!.x, previousEvent!!.y)
        }
        tempPoint[0] = bounds.left
        tempPoint[1] = bounds.centerY()
        m2.mapPoints(tempPoint)
        val x2 = previousEvent!!.x - tempPoint[0]

        val dx = (x1 - x2) / (getScale(transformMatrix) * getScale(containerData.transformMatrix))

        // Shrinking below minWidth is rejected whole. previousEvent is left unchanged, so the next
        // move is measured from the last accepted touch.
        if ((textWidth + dx) < minWidth) return
        textWidth += dx

        val nextHeight = measureTextHeight()
        // A new wrap width can change the line count. Bounds keep their left, top and right here,
        // take the new height plus padding, and the shaders are rebuilt against them before
        // RectUtils.offset applies dx.
        if ((measureTextWidth() != textWidth || nextHeight != lastHeight)) {
            bounds.set(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.top + measureTextHeight() + 2 * padding,
            )
            lastHeight = nextHeight
            setFontShader(shaderData = this@TextModel.fontShader)
            setStrokeShader(shaderData = this@TextModel.strokeShader)
            setBackgroundShader(backgroundShader = this@TextModel.backgroundShader)
        }

        RectUtils.offset(
            bounds = bounds,
            value = dx,
        )

        updateMatrices()
        previousEvent = motionEvent
    }

    /**
     * Moves the text so that, for a screen 1080 wide and a width of 300, dx is 540 - 150 = 390 and
     * dy is 500, then scales by 3 around the transformed bounds center. translateBy goes through
     * position snapping, so the applied move can differ from the requested one.
     */
    fun centerInView() {
        translateBy(
            dx = ScreenUtils.screenWidth() / 2f - textWidth / 2f,
            dy = 500f,
        )
        val rect = RectF()
        transformMatrix.mapRect(rect, bounds)
        scaleAround(
            scale = 3f,
            fx = rect.centerX(),
            fy = rect.centerY(),
        )
    }

    /**
     * The letter spacing is copied to all three text paints before measuring, so the new layout
     * size reflects it. When the size changed, bounds grow from their top-left corner. For
     * example, a 200 by 80 layout with a padding of 10 gives 220 by 100, and the width-dependent
     * shaders are rebuilt.
     */
    fun applyAlignmentStyle(alignmentData: TextStyleAlignmentData) {
        alignment = alignmentData.alignmentType.toLayoutAlignment()
        letterSpacing = alignmentData.characterSpaceValue
        lineSpacing = alignmentData.lineSpaceValue

        fillPaint.letterSpacing = alignmentData.characterSpaceValue
        fillTextPaint.set(fillPaint)

        strokePaint.letterSpacing = alignmentData.characterSpaceValue
        strokeTextPaint.set(strokePaint)

        shadowPaint.letterSpacing = alignmentData.characterSpaceValue
        shadowTextPaint.set(shadowPaint)

        val nextTextWidth = measureTextWidth()
        val nextHeight = measureTextHeight()
        if ((nextTextWidth != textWidth || nextHeight != lastHeight)) {
            bounds.set(
                bounds.left,
                bounds.top,
                bounds.left + measureTextWidth() + 2 * padding,
                bounds.top + measureTextHeight() + 2 * padding,
            )
            textWidth = nextTextWidth
            lastHeight = nextHeight
            setFontShader(shaderData = this@TextModel.fontShader)
            setStrokeShader(shaderData = this@TextModel.strokeShader)
            setBackgroundShader(backgroundShader = this@TextModel.backgroundShader)
        }

        updateMatrices()
    }

    /**
     * Updates both background paints: backgroundPaint sized to bounds for the NORMAL box, and
     * backgroundFillPaint sized to snapRect for the SNAP strip. The alpha is truncated from the
     * data value, so 127.9 becomes 127.
     */
    fun applyBackgroundColor(colorBackgroundData: TextStyleColorBackgroundData) {
        backgroundShader = colorBackgroundData.shaderData
        backgroundAlpha = colorBackgroundData.alpha.toInt()

        backgroundPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.backgroundShader,
            rect = bounds,
        )
        backgroundPaint.alpha = backgroundAlpha

        backgroundFillPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.backgroundShader,
            rect = snapRect,
        )
        backgroundFillPaint.alpha = backgroundAlpha
    }

    /**
     * Uses the same rotated-frame test as hitTestButton, but against the whole text area: bounds
     * through transformMatrix in NORMAL mode, or snapRect through snapMatrix in SNAP mode, each
     * followed by the container transform.
     */
    fun containsPoint(
        x: Float,
        y: Float,
    ): Boolean {
        val angle = when (mode) {
            Mode.NORMAL -> getRotation(matrix = topLeftMatrix)
            Mode.SNAP -> getRotation(matrix = snapCancelMatrix)
        }
        tempRotation.reset()
        tempRotation.setRotate(angle)
        tempPointIn[0] = x
        tempPointIn[1] = y
        tempRotation.mapPoints(tempMapped, tempPointIn)

        val finalMatrix = when (mode) {
            Mode.NORMAL -> copyMatrix(transformMatrix)
            Mode.SNAP -> copyMatrix(snapMatrix)
        }.apply {
            postConcat(containerData.transformMatrix)
            postRotate(angle)
        }
        when (mode) {
            Mode.NORMAL -> finalMatrix.mapRect(tempRect, bounds)
            Mode.SNAP -> finalMatrix.mapRect(tempRect, snapRect)
        }

        return tempRect.contains(tempMapped[0], tempMapped[1])
    }

    /**
     * Rebuilds only backgroundPaint; unlike applyBackgroundColor, it leaves the alpha and
     * backgroundFillPaint as they are.
     */
    fun setBackgroundShader(backgroundShader: ShaderData?) {
        this@TextModel.backgroundShader = backgroundShader
        backgroundPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.backgroundShader,
            rect = bounds,
        )
    }

    fun setRotationAngle(angle: Float) {
        rotationAngle = angle
    }

    /**
     * Stores the font alpha and sets it after the shader; fillTextPaint is refreshed last so
     * drawing sees both.
     */
    fun applyFontColor(colorFontData: TextStyleColorFontData) {
        fontShader = colorFontData.shaderData
        fontAlpha = colorFontData.alpha.toInt()

        fillPaint.shader = ShaderFactory.createShader(
            shaderData = this@TextModel.fontShader,
            rect = bounds,
        )
        fillPaint.alpha = fontAlpha
        fillTextPaint.set(fillPaint)
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setRotationSnapActive(active: Boolean) {
        this.rotationSnapActive = active
    }

    /**
     * Only blur and alpha change. The color is taken again from the current shadow shader's hex
     * because setShadowLayer takes radius, offsets and color together.
     */
    fun applyShadowAdjust(shadowAdjustData: TextStyleShadowAdjustData) {
        shadowRadius = shadowAdjustData.blurValue
        shadowAlpha = shadowAdjustData.alpha.toInt()

        val hex = shadowShader?.colorHex ?: "#ffffff"
        val color = Color.parseColor(hex)
        shadowPaint.setShadowLayer(
            shadowRadius,
            shadowDx,
            shadowDy,
            color withAlpha shadowAlpha,
        )
        shadowTextPaint.set(shadowPaint)
    }

    /**
     * Replaces the shadow shader and rebuilds the layer color from its hex, keeping the current
     * radius, offsets and alpha.
     */
    fun applyShadowColor(shadowColorData: TextStyleShadowColorData) {
        shadowShader = shadowColorData.shaderData
        val hex = shadowShader?.colorHex ?: "#ffffff"
        val color = Color.parseColor(hex)

        shadowPaint.shader = ShaderFactory.createShader(
            shaderData = shadowShader,
            rect = bounds,
        )
        shadowPaint.setShadowLayer(
            shadowRadius,
            shadowDx,
            shadowDy,
            color withAlpha shadowAlpha,
        )
        shadowTextPaint.set(shadowPaint)
    }

    /**
     * Stores the new offsets and reapplies the layer with the current radius, hex color and alpha.
     */
    fun applyShadowPosition(shadowPositionData: TextStyleShadowPositionData) {
        shadowDx = shadowPositionData.shadowHorizontalValue
        shadowDy = shadowPositionData.shadowVerticalValue

        val hex = shadowShader?.colorHex ?: "#ffffff"
        val color = Color.parseColor(hex)
        shadowPaint.setShadowLayer(
            shadowRadius,
            shadowPositionData.shadowHorizontalValue,
            shadowPositionData.shadowVerticalValue,
            color withAlpha shadowAlpha,
        )
        shadowTextPaint.set(shadowPaint)
    }

    /**
     * Rebuilds the shadow shader against the current bounds without calling setShadowLayer, so the
     * layer color still comes from the earlier hex.
     */
    fun setShadowShader(shaderData: ShaderData?) {
        shadowShader = shaderData
        shadowPaint.shader = ShaderFactory.createShader(
            shaderData = shadowShader,
            rect = bounds,
        )
        shadowTextPaint.set(shadowPaint)
    }

    fun getActionButtonStrokeWidth() = actionButtonConfig.controlStrokeWidth

    fun setHorizontalSnapActive(active: Boolean) {
        horizontalSnapActive = active
    }

    /**
     * The base is the container width, or half the screen width when the container size is empty,
     * minus 120; at most a third of that is allowed. For example, a container width of 1200 gives
     * (1200 - 120) / 3 = 360, so text measuring 500 gets 360 and text measuring 200 keeps 200.
     */
    fun measureDefaultWidth(): Float {
        val itemTextWidth = fillPaint.measureText(text)

        val globalWidth = (
            if (containerData.containerSize.isEmpty()) {
                ScreenUtils.screenWidth() / 2f
            } else {
                containerData.width
            }
            ) - 120f

        val maxItemWidth = globalWidth / 3f

        return if (itemTextWidth > maxItemWidth) maxItemWidth else itemTextWidth
    }

    fun setVerticalSnapActive(active: Boolean) {
        verticalSnapActive = active
    }

    /**
     * The stroke width comes with the color data; hasStroke reports false when that width is 0 or
     * the shader is null.
     */
    fun applyStrokeColor(colorStrokeData: TextStyleColorStrokeData) {
        strokeShader = colorStrokeData.shaderData
        strokeWidth = colorStrokeData.strokeWidth

        strokePaint.shader = ShaderFactory.createShader(
            shaderData = strokeShader,
            rect = bounds,
        )
        strokePaint.strokeWidth = strokeWidth
        strokeTextPaint.set(strokePaint)
    }

    fun setStrokeShader(shaderData: ShaderData?) {
        strokeShader = shaderData
        strokePaint.shader = ShaderFactory.createShader(
            shaderData = strokeShader,
            rect = bounds,
        )
        strokeTextPaint.set(strokePaint)
    }

    fun getMode(): Mode = mode

    fun setFontShader(shaderData: ShaderData?) {
        fontShader = shaderData
        fillPaint.shader = ShaderFactory.createShader(
            shaderData = fontShader,
            rect = bounds,
        )
        fillTextPaint.set(fillPaint)
    }

    /**
     * A new typeface changes glyph sizes, so all three text paints are updated before measuring.
     * Unlike the alignment and text setters, this also rebuilds the shadow shader. It refreshes
     * the snap strip as well, because the strip's height comes from measureLineHeight.
     */
    fun applyTypeface(typeface: Typeface?) {
        this@TextModel.typeface = typeface
        fillPaint.typeface = this@TextModel.typeface
        fillTextPaint.set(fillPaint)

        strokePaint.typeface = this@TextModel.typeface
        strokeTextPaint.set(strokePaint)

        shadowPaint.typeface = this@TextModel.typeface
        shadowTextPaint.set(shadowPaint)

        val nextTextWidth = measureTextWidth()
        val nextHeight = measureTextHeight()
        if ((nextTextWidth != textWidth || nextHeight != lastHeight)) {
            bounds.set(
                bounds.left,
                bounds.top,
                bounds.left + measureTextWidth() + 2 * padding,
                bounds.top + measureTextHeight() + 2 * padding,
            )
            textWidth = nextTextWidth
            lastHeight = nextHeight
            setFontShader(shaderData = this@TextModel.fontShader)
            setStrokeShader(shaderData = this@TextModel.strokeShader)
            setShadowShader(shaderData = this@TextModel.shadowShader)
            setBackgroundShader(backgroundShader = this@TextModel.backgroundShader)
        }

        updateMatrices()
        updateSnapLayout(
            containerData = containerData,
            resetPosition = false,
        )
    }

    /**
     * A shadow counts only when alpha, blur and a shadow shader are all set; for example, an alpha
     * of 0 hides it even with a radius of 8.
     */
    fun hasShadow(): Boolean =
        shadowAlpha > 0 && shadowRadius > 0f && shadowShader != null

    /**
     * A stroke counts only when it has a shader and a positive width.
     */
    fun hasStroke(): Boolean =
        strokeShader != null && strokeWidth > 0f

    /**
     * NORMAL mode asks the snapper for the bounds' move and applies the same snapped offset to
     * both matrices. SNAP mode applies only the y part, since the strip always spans the container
     * width, and then re-lays out the strip and its buttons.
     */
    fun translateBy(
        dx: Float,
        dy: Float,
    ) {
        when (mode) {
            Mode.NORMAL -> {
                // layer bounds icin snapleme yapılıyor
                val snapPositionResult = bitmapSnapHelper.snapPosition(
                    textRectF = bounds,
                    textMatrix = transformMatrix,
                    containerData = containerData,
                    distanceX = dx,
                    distanceY = dy,
                )
                normalMatrix.postTranslate(snapPositionResult.moveX, snapPositionResult.moveY)
                transformMatrix.postTranslate(snapPositionResult.moveX, snapPositionResult.moveY)
                updateMatrices()
            }

            Mode.SNAP -> {
                // snapToNormalMode da y uzerinde hareket edebilme destegi
                val snapPositionResult = bitmapSnapHelper.snapPosition(
                    textRectF = snapRect,
                    textMatrix = snapMatrix,
                    containerData = containerData,
                    distanceX = dx,
                    distanceY = dy,
                )
                snapTranslateMatrix.postTranslate(0f, snapPositionResult.moveY)
                snapMatrix.postTranslate(0f, snapPositionResult.moveY)
                updateSnapLayout(
                    containerData = containerData,
                    resetPosition = false,
                )
            }
        }
    }

    /**
     * The container's size and transform feed the snapRect width and every button scale, so both
     * layouts are rebuilt after swapping it.
     */
    fun updateContainer(containerData: ContainerData, resetPosition: Boolean) {
        this@TextModel.containerData = containerData
        updateSnapLayout(containerData = containerData, resetPosition = resetPosition)
        updateMatrices()
    }

    /**
     * Snap mode için snapRect, snapMatrix, snapTranslateMatrix ve action button matrisleri güncellenir.
     */
    fun updateSnapLayout(containerData: ContainerData, resetPosition: Boolean) {
        val snapRectHeight = measureLineHeight() * 2 + 2 * padding
        snapRect.set(
            0f,
            0f,
            containerData.width,
            snapRectHeight,
        )

        if (resetPosition && stateData == null) {
            val top = containerData.centerY - snapRectHeight / 2f
            snapMatrix.setTranslate(containerData.mappedRect.left, top)
            backgroundFillPaint.shader = ShaderFactory.createDefaultShader(snapRect)
        } else {
            val shaderData = backgroundShader ?: ShaderData.Color(listOf("#80000000", "#80000000"))
            backgroundFillPaint.shader = ShaderFactory.createShader(
                shaderData = shaderData,
                rect = snapRect,
            )
            backgroundFillPaint.alpha = backgroundAlpha
        }

        // Rebuilt from scratch each time, so the vertical moves made in translateBy persist only
        // through snapMatrix's y translation.
        snapTranslateMatrix.setScale(2f, 2f)
        snapTranslateMatrix.postTranslate(containerData.mappedRect.left, getTranslateY(snapMatrix))

        val bgRect = RectF()
        snapMatrix.mapRect(bgRect, snapRect)
        // Dividing by the container scale cancels the container transform applied on top, so
        // buttons keep a fixed on-screen size. For example, a buttonSize of 48, a bitmapSize of 96
        // and a container scale of 2 give 0.25. The 15 inset is in container units.
        val buttonScale = actionButtonConfig.buttonSize / actionButtonConfig.bitmapSize / getScale(matrix = containerData.transformMatrix)
        val dp15 = 15f
        val defaultSize = actionButtonConfig.buttonSize

        // The cancel button sits above the strip's top-left corner and the normal-mode button
        // above its top-right corner, each lifted by one scaled button size plus 15.
        snapCancelMatrix.setScale(buttonScale, buttonScale)
        snapCancelMatrix.postTranslate(
            containerData.mappedRect.left + dp15,
            bgRect.top - (defaultSize / getScale(matrix = containerData.transformMatrix)) - dp15,
        )

        snapToNormalMatrix.setScale(buttonScale, buttonScale)
        snapToNormalMatrix.postTranslate(
            bgRect.right - (defaultSize / getScale(matrix = containerData.transformMatrix)) - dp15,
            bgRect.top - (defaultSize / getScale(matrix = containerData.transformMatrix)) - dp15,
        )
    }

    /**
     * Uses half the container width where createStateKey uses textWidth. Colors, shaders and
     * shadow values are not part of either key.
     */
    fun createSnapStateKey(): String {
        return "$textId-$text-$halfContainerWidth-$typeface-$alignment-$letterSpacing-$lineSpacing-$fakeBold-$strokeWidth"
    }

    fun createStateKey(): String {
        return "$textId-$text-$textWidth-$typeface-$alignment-$letterSpacing-$lineSpacing-$fakeBold-$strokeWidth"
    }

    /**
     * Same measure-and-resize path as applyAlignmentStyle, and the snap strip is refreshed because
     * the text's layout height feeds its height.
     */
    fun setText(text: String) {
        this@TextModel.text = text

        val nextTextWidth = measureTextWidth()
        val nextHeight = measureTextHeight()
        if ((nextTextWidth != textWidth || nextHeight != lastHeight)) {
            bounds.set(
                bounds.left,
                bounds.top,
                bounds.left + measureTextWidth() + 2 * padding,
                bounds.top + measureTextHeight() + 2 * padding,
            )
            textWidth = nextTextWidth
            lastHeight = nextHeight
            setFontShader(shaderData = this@TextModel.fontShader)
            setStrokeShader(shaderData = this@TextModel.strokeShader)
            setBackgroundShader(backgroundShader = this@TextModel.backgroundShader)
        }

        updateMatrices()
        updateSnapLayout(
            containerData = containerData,
            resetPosition = false,
        )
    }

    /**
     * The strip height in updateSnapLayout is built from this value.
     */
    fun measureLineHeight(): Float = createFrontLayout(textModel = this@TextModel).height.toFloat()

    /**
     * Normal mod için köşe ve sağ kenar action button matrisleri güncellenir.
     */
    fun updateMatrices() {
        val bitmapSize = actionButtonConfig.bitmapSize
        val scale = actionButtonConfig.buttonSize / bitmapSize / getScale(matrix = containerData.transformMatrix)
        val dashWidth = bitmapSize * scale / 2f

        tempButtonPoint[0] = bounds.left
        tempButtonPoint[1] = bounds.top
        transformMatrix.mapPoints(tempButtonPoint)
        val leftX = tempButtonPoint[0] - dashWidth
        val y1 = tempButtonPoint[1] - dashWidth
        topLeftMatrix.setScale(scale, scale)
        topLeftMatrix.postTranslate(leftX, y1)
        topLeftMatrix.postRotate(-getRotation(transformMatrix), tempButtonPoint[0], tempButtonPoint[1])

        tempButtonPoint[0] = bounds.right
        tempButtonPoint[1] = bounds.top
        transformMatrix.mapPoints(tempButtonPoint)
        val rightX = tempButtonPoint[0] - dashWidth
        val topRightY = tempButtonPoint[1] - dashWidth
        topRightMatrix.setScale(scale, scale)
        topRightMatrix.postTranslate(rightX, topRightY)
        topRightMatrix.postRotate(-getRotation(transformMatrix), tempButtonPoint[0], tempButtonPoint[1])

        tempButtonPoint[0] = bounds.left
        tempButtonPoint[1] = bounds.bottom
        transformMatrix.mapPoints(tempButtonPoint)
        val bottomLeftX = tempButtonPoint[0] - dashWidth
        val y2 = tempButtonPoint[1] - dashWidth
        bottomLeftMatrix.setScale(scale, scale)
        bottomLeftMatrix.postTranslate(bottomLeftX, y2)
        bottomLeftMatrix.postRotate(-getRotation(transformMatrix), tempButtonPoint[0], tempButtonPoint[1])

        tempButtonPoint[0] = bounds.right
        tempButtonPoint[1] = bounds.bottom
        transformMatrix.mapPoints(tempButtonPoint)
        val bottomRightX = tempButtonPoint[0] - dashWidth
        val bottomRightY = tempButtonPoint[1] - dashWidth
        bottomRightMatrix.setScale(scale, scale)
        bottomRightMatrix.postTranslate(bottomRightX, bottomRightY)
        bottomRightMatrix.postRotate(-getRotation(transformMatrix), tempButtonPoint[0], tempButtonPoint[1])

        tempButtonPoint[0] = bounds.right
        // The right handle uses y = bounds.bottom / 2, which is the middle of the edge when
        // bounds.top is 0.
        tempButtonPoint[1] = bounds.bottom / 2f
        transformMatrix.mapPoints(tempButtonPoint)
        val rightMatrixX = tempButtonPoint[0] - dashWidth
        val rightMatrixY = tempButtonPoint[1] - dashWidth
        rightMatrix.setScale(scale, scale)
        rightMatrix.postTranslate(rightMatrixX, rightMatrixY)
        rightMatrix.postRotate(-getRotation(transformMatrix), tempButtonPoint[0], tempButtonPoint[1])
    }

    /**
     * Feeds createSnapStateKey, so a container width change alters the snap key.
     */
    val halfContainerWidth: Float get() = containerData.width / 2f

    companion object
}
