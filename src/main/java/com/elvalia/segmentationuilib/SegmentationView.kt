/*
 * Builds the edited photo in source-bitmap coordinates and shows it fitted into the view. Inputs
 * arrive through setters: the source, a mask from segmentation or editing, and spiral layers or a
 * background loaded on io and delivered on the main thread. Each setter rebuilds the derived state
 * that depends on it (person cut-out, motion copies, baked spiral base, paint filters) and
 * invalidates. drawLayers is the single compositing path: onDraw calls it through viewMatrix, and
 * getResultBitmap calls it at source size with the result listeners. Pending loads are held in
 * disposables and cancelled when the view leaves the window.
 */
package com.elvalia.segmentationuilib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.background2.BackgroundLoader
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import image.motion.ImageMotionData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import shape.layers.LayerLoaderRouter
import ui.ext.ifNotRecycled

/**
 * Draws the source photo with the effect of the current tab around the segmented person: spiral
 * layers behind and in front of the person, a new background, or a motion trail of the person.
 * The person (source pixels inside the mask) is always drawn on top of the base layer.
 */
class SegmentationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The person cut out of the source by the mask; null until segmentation succeeds. */
    var bitmap: Bitmap? = null
        private set

    /**
     * Inputs are kept so derived bitmaps can be rebuilt when any one of them changes: the person
     * needs source and mask, and the spiral base needs source and spiralBaseLayer.
     */
    private var sourceBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var spiralBaseLayer: Bitmap? = null
    private var spiralBaseBitmap: Bitmap? = null
    /**
     * Spiral layers above the lowest one; they are drawn on every frame with shapePaint, so hue
     * and saturation changes reach them without a rebuild.
     */
    private var frontLayers: List<Bitmap> = emptyList()

    /** Source space to result space; the view draws result space through viewMatrix. */
    val bitmapMatrix = Matrix()
    private val viewMatrix = Matrix()

    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }
    /**
     * Carries the hue and saturation filter for spiral layers, and is also used when baking
     * spiralBaseBitmap.
     */
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    var currentSegmentationType: SegmentationType? = null
        private set

    private val motionItems = arrayListOf<ImageMotionData>()
    /**
     * These defaults hold until restoreState or the setters change them: five copies, and an
     * offset of 220 on the 0..255 scale.
     */
    private var motionItemCount = 5
    private var motionOffset = 220

    private var blurProgress = 0
    private var backgroundSaturation = 1f
    private var shapeHue = 0
    private var spiralSaturation = 1f
    private var backgroundSaturationChangeListener: ((Float) -> Unit)? = null

    private val disposables = CompositeDisposable()

    fun setBitmap(bitmap: Bitmap?) {
        sourceBitmap = bitmap
        // updateViewMatrix needs both a source and a measured size, so it runs here and again in
        // onSizeChanged, whichever comes last.
        updateViewMatrix()
        updatePerson()
    }

    fun setCurrentSegmentationType(segmentationType: SegmentationType) {
        currentSegmentationType = segmentationType
        // layerPaint carries a filter only on the background tab, so it is recomputed whenever the
        // tab changes.
        updateLayerPaint()
        invalidate()
    }

    fun restoreState(savedState: SegmentationFragmentSavedState) {
        motionItemCount = savedState.motionDensity
        // Saved density and alpha map onto copy count and offset, and the copies are rebuilt from
        // the current source.
        motionOffset = savedState.motionAlpha
        updateMotionItems()
    }

    fun setBackgroundSaturationChangeListener(listener: ((Float) -> Unit)?) {
        backgroundSaturationChangeListener = listener
    }

    /** The edited mask wins over the result's own bitmap; the result's bitmap is the mask otherwise. */
    fun setCompletedSegmentationResult(result: SegmentationResult.SuccessResult?) {
        // A null result leaves the current mask and person unchanged.
        if (result == null) return
        maskBitmap = result.maskBitmap ?: result.resultBitmap
        updatePerson()
    }

    fun setEditedMaskBitmap(maskBitmap: Bitmap?) {
        // Null is ignored, so this setter cannot clear the mask.
        if (maskBitmap == null) return
        this.maskBitmap = maskBitmap
        updatePerson()
    }

    fun setShapeLoadResult(shapeLoadResult: ShapeLoadResult?) {
        if (shapeLoadResult == null) return
        disposables.add(
            LayerLoaderRouter(context).load(shapeLoadResult)
                .filter(ShapeLoadedFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    val layers = resource.data?.layers.orEmpty().filter { it.bitmap != null }.sortedBy { it.order }
                    // The lowest layer lies behind the person, the others in front of it.
                    spiralBaseLayer = layers.firstOrNull()?.bitmap
                    // The base is baked once per load: the source with the lowest layer drawn over
                    // it through shapePaint. It stays null, and drawLayers draws the source
                    // instead, when there is no layer or no source yet.
                    spiralBaseBitmap = createSpiralBase()
                    frontLayers = layers.drop(1).mapNotNull { it.bitmap }
                    invalidate()
                }, { })
        )
    }

    fun setBackgroundLoadResult(backgroundState: BackgroundState?) {
        if (backgroundState == null) return
        disposables.add(
            BackgroundLoader(context).load(backgroundState)
                .filter(BackgroundLoadedFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    backgroundBitmap = resource.data?.backgroundBitmapItem?.bitmap?.let { fitToSource(it) }
                    // Reports the current saturation so the listener matches the value layerPaint
                    // is about to use.
                    backgroundSaturationChangeListener?.invoke(backgroundSaturation)
                    updateLayerPaint()
                    invalidate()
                }, { })
        )
    }

    fun applyBlur(blurProgress: Int, invalidateNow: Boolean) {
        // Blur is applied at draw time from blurProgress, so storing the value and invalidating is
        // enough.
        this.blurProgress = blurProgress
        invalidate()
    }

    fun applySaturation(saturationProgress: Float) {
        backgroundSaturation = saturationProgress
        updateLayerPaint()
        invalidate()
    }

    fun setShapeColorFilter(hueProgress: Int) {
        shapeHue = hueProgress
        updateShapePaint()
        invalidate()
    }

    fun setSpiralSaturation(saturationProgress: Float) {
        spiralSaturation = saturationProgress
        updateShapePaint()
        invalidate()
    }

    fun setMotionItemCount(count: Int) {
        motionItemCount = count
        updateMotionItems()
        invalidate()
    }

    fun setMotionOffset(offset: Int) {
        motionOffset = offset
        updateMotionItems()
        invalidate()
    }

    /** The result is drawn over the opaque source, so it is saved as JPG. */
    fun getSavingFileExtension() = ImageFileExtension.JPG

    /** Emits the result at the source size: success or error. */
    fun getResultBitmapObservable(): Observable<Resource<Bitmap>> {
        // Runs on the subscribing thread. A failure is sent as an error Resource followed by
        // onComplete, never through onError.
        return Observable.create { emitter ->
            try {
                emitter.onNext(Resource.success(getResultBitmap()))
            } catch (e: Exception) {
                emitter.onNext(Resource.error(null, e))
            }
            emitter.onComplete()
        }
    }

    private fun getResultBitmap(): Bitmap {
        val source = sourceBitmap ?: throw IllegalStateException("Segmentation view has no bitmap")
        // The result has the source's size and skips viewMatrix, so the saved image keeps full
        // resolution whatever the view size.
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        drawLayers(Canvas(result), true)
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateViewMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Layers are drawn in source coordinates and viewMatrix maps them into the view; restore
        // keeps that transform from reaching later drawing.
        canvas.concat(viewMatrix)
        drawLayers(canvas, false)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, cancels pending loads but leaves the container usable if the view
        // is attached again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun drawLayers(canvas: Canvas, result: Boolean) {
        // Nothing is drawn until a source is set.
        val source = sourceBitmap ?: return
        when (currentSegmentationType) {
            SegmentationType.MOTION -> {
                // The full source goes under the copies, so any area the copies leave uncovered
                // still shows the photo.
                canvas.drawBitmap(source, bitmapMatrix, layerPaint)
                // Farthest copy first, so nearer copies cover it.
                motionItems.asReversed().forEach { motionItem ->
                    if (result) bitmap.ifNotRecycled(ResultMotionBitmapListener(canvas, motionItem, this))
                    else bitmap.ifNotRecycled(DrawMotionBitmapListener(canvas, motionItem, this))
                }
                // The person goes last, above every copy.
                bitmap.ifNotRecycled(
                    if (result) ResultSourceBitmapListener(canvas, this) else DrawSourceBitmapListener(canvas, this)
                )
            }
            else -> {
                val base = when (currentSegmentationType) {
                    // Each tab falls back to the plain source while its own layer is missing.
                    SegmentationType.BACKGROUND -> backgroundBitmap?.let { blurred(it) } ?: source
                    SegmentationType.SPIRAL -> spiralBaseBitmap ?: source
                    else -> source
                }
                if (result) ResultBaseBitmapListener(canvas, this).invoke(base)
                else DrawBaseBitmapListener(canvas, this).invoke(base)
                // Front spiral layers are drawn after the base listener has put the person down,
                // so they cover the person.
                if (currentSegmentationType == SegmentationType.SPIRAL) {
                    frontLayers.forEach { canvas.drawBitmap(it, layerMatrix(source, it), shapePaint) }
                }
            }
        }
    }

    private fun updatePerson() {
        val source = sourceBitmap
        val mask = maskBitmap
        // Example: a 512x512 mask on a 1024x768 source is first stretched to 1024x768, and SRC_IN
        // then keeps source pixels only where that mask has alpha, scaled by it.
        bitmap = if (source == null || mask == null) null else {
            val person = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(person)
            canvas.drawBitmap(mask, null, RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), null)
            canvas.drawBitmap(source, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
            person
        }
        // Motion copies keep their own matrices but draw this person bitmap, so they are rebuilt
        // whenever it changes.
        updateMotionItems()
        invalidate()
    }

    private fun updateViewMatrix() {
        val source = sourceBitmap ?: return
        // An unmeasured view would give a degenerate matrix, so the update waits for
        // onSizeChanged.
        if (width == 0 || height == 0) return
        // CENTER keeps the aspect ratio and centres the photo, which leaves empty bars along one
        // axis.
        viewMatrix.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        invalidate()
    }

    /** Copies step sideways from the person; the offset progress (0..255) sets the step. */
    private fun updateMotionItems() {
        // The list is cleared before the source check, so an unset source leaves no stale copies.
        motionItems.clear()
        val source = sourceBitmap ?: return
        // Example: width 1000 and offset 220 give 1000 × 0.05 × 220 / 255 ≈ 43.1 px, so with five
        // copies the farthest sits about 215.7 px to the left. A count of 0 makes an empty range
        // and no copies.
        val step = source.width * 0.05f * motionOffset / 255f
        for (index in 1..motionItemCount) {
            motionItems.add(ImageMotionData(Matrix(bitmapMatrix).apply { postTranslate(-step * index, 0f) }))
        }
    }

    private fun createSpiralBase(): Bitmap? {
        val source = sourceBitmap ?: return null
        val layerBitmap = spiralBaseLayer ?: return null
        // A mutable copy is made so that drawing the layer leaves the source itself untouched.
        val base = source.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(base).drawBitmap(layerBitmap, layerMatrix(source, layerBitmap), shapePaint)
        return base
    }

    /** Layers are stretched over the whole source. */
    private fun layerMatrix(source: Bitmap, layer: Bitmap): Matrix = Matrix().apply {
        // Aspect ratio is not kept: a 500x500 layer on a 1000x800 source is scaled by 2 across and
        // 1.6 down.
        setScale(source.width.toFloat() / layer.width, source.height.toFloat() / layer.height)
        postConcat(bitmapMatrix)
    }

    /** Centre-crops the background to the source size. */
    private fun fitToSource(background: Bitmap): Bitmap {
        val source = sourceBitmap ?: return background
        // The larger ratio makes the background cover the source. Example: a 500x500 background on
        // a 1000x800 source gives ratios 2 and 1.6, so scale 2; the resulting 1000x1000 image is
        // shifted up by 100 px, which crops 100 px at top and bottom.
        val scale = maxOf(source.width.toFloat() / background.width, source.height.toFloat() / background.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((source.width - background.width * scale) / 2f, (source.height - background.height * scale) / 2f)
        }
        val fitted = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(fitted).drawBitmap(background, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return fitted
    }

    /** Blur by scaling down and up again; progress 0 leaves the background sharp. */
    private fun blurred(background: Bitmap): Bitmap {
        if (blurProgress <= 0) return background
        // This is integer division: progress 1 to 4 gives factor 1 and no visible blur, while 23
        // gives 5, so 1000x800 goes down to 200x160 and back up. maxOf(1, …) keeps the small
        // bitmap at least one pixel wide and high.
        val factor = 1 + blurProgress / 5
        val small = Bitmap.createScaledBitmap(background, maxOf(1, background.width / factor), maxOf(1, background.height / factor), true)
        return Bitmap.createScaledBitmap(small, background.width, background.height, true)
    }

    private fun updateLayerPaint() {
        // Saturation 1 is the identity matrix, so no filter is set for it.
        layerPaint.colorFilter = if (currentSegmentationType == SegmentationType.BACKGROUND && backgroundSaturation != 1f) {
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(backgroundSaturation) })
        } else null
    }

    private fun updateShapePaint() {
        val colorMatrix = ColorMatrix().apply { setSaturation(spiralSaturation) }
        if (shapeHue != 0) {
            // Rotates colours by shapeHue degrees about the red axis, applied after the saturation
            // change.
            colorMatrix.postConcat(ColorMatrix().apply { setRotate(0, shapeHue.toFloat()); })
        }
        shapePaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // The lowest layer is baked into spiralBaseBitmap, so the bitmap has to be rebuilt to pick
        // up the new filter.
        spiralBaseBitmap = createSpiralBase()
    }
}
