/*
 * Draws a layered image inside a custom View and can render the same layers into a bitmap. An HDR
 * result is fitted into the view by fitHdrBitmap, which sets contentRect, and every layer is drawn
 * inside that rectangle. drawOnCanvas paints a background fill and background item bitmap, then
 * the segmented bitmap with the HDR bitmap masked onto it, then a foreground item bitmap on top.
 * setItemLoadResult builds the background shader from contentRect and starts an async load whose
 * result onItemLoaded centers through transformMatrix. Setting the HDR result and sizing the view
 * should come before setItemLoadResult, otherwise the background shader is cleared.
 */
package com.elvalia.duotonelib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import io.reactivex.Single

import app.resource.Resource

import color.ColorParser
import color.OrientationMapper

import com.elvalia.japperlib.data.Status
import com.elvalia.duotonelib.hdr.HdrResult
import com.elvalia.duotonelib.japper.BackgroundType
import com.elvalia.duotonelib.fenritro.ItemLoadResult

import gradient.endPoint
import gradient.startPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import kotlin.math.max
import kotlin.math.min

import io.reactivex.schedulers.Schedulers

import fenritro.BitmapLoadResult
import fenritro.BitmapLoaderDispatcher

import ui.ext.disposeIfNotDisposed
import ui.ext.ifNotRecycled

class DuoToneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Filled over the whole canvas with drawPaint, using the shader or single color chosen in
     * setItemLoadResult.
     */
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val layerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * SRC_IN keeps HDR pixels only where the segmented bitmap already has alpha in the saved
     * layer; setItemLoadResult can add a color filter.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val loader = BitmapLoaderDispatcher(context)

    /**
     * Holds the current load subscription, which is disposed before each new load so an earlier
     * load's result no longer reaches onItemLoaded.
     */
    private var disposable: Disposable? = null

    /**
     * fitMatrix maps HDR bitmap pixels into view coordinates, baseMatrix is the copy used to draw
     * the segmented and HDR layers, and transformMatrix places both item bitmaps and collects
     * flips.
     */
    private val fitMatrix = Matrix()
    private val baseMatrix = Matrix()
    private val transformMatrix = Matrix()

    /**
     * bitmapRect is the HDR bitmap size in pixels, viewRect the view size, and contentRect the
     * fitted bitmap bounds in view coordinates.
     */
    private val bitmapRect = RectF()
    private val viewRect = RectF()
    private val contentRect = RectF()

    private var itemData: BitmapLoadResult? = null

    /**
     * Background item bitmap bounds in its own pixels, mapped through transformMatrix to find the
     * flip pivot.
     */
    private val itemRect = RectF()

    private var loaded: Boolean = false

    private var segmentedBitmap: Bitmap? = null
    private var hdrResult: HdrResult.SegmentedResult? = null

    /**
     * Its parity picks the next flip axis in toggleFlip.
     */
    private var flipCount: Int = 0

    private val flippedRect = RectF()

    /**
     * A missing bitmap is emitted as an error Resource, not as a Single error; getResult runs only
     * when subscribed.
     */
    fun getResultBitmapObservable(): Single<Resource<Bitmap>> {
        return Single.create {
            val resultBitmap = getResult()
            if (resultBitmap != null) {
                it.onSuccess(Resource.success(resultBitmap))
            } else {
                it.onSuccess(Resource.error(null, IllegalStateException("Can not get result bitmap")))
            }
        }
    }

    /**
     * Renders at HDR pixel size. With a 2000x1000 bitmap in a 1080x1920 view, contentRect is
     * 1080x540 at top 690, so scale is 2000/1080 ≈ 1.85 and the output is the full 2000x1000.
     */
    private fun getResult(): Bitmap? {
        // Zero sizes mean no HDR bitmap has been fitted or the view has no size yet.
        if (bitmapRect.width() == 0f || bitmapRect.height() == 0f || contentRect.width() == 0f || contentRect.height() == 0f) {
            return null
        }

        val scale = min(bitmapRect.width() / contentRect.width(), bitmapRect.height() / contentRect.height())

        val canvas = Canvas()
        val croppedBitmap = Bitmap.createBitmap(bitmapRect.width().toInt(), bitmapRect.height().toInt(), Bitmap.Config.ARGB_8888)
        canvas.setBitmap(croppedBitmap)
        val matrix = Matrix()
        // The shift applies first so contentRect's top-left becomes the origin, then the scale
        // enlarges view coordinates to bitmap pixels.
        matrix.preTranslate(-contentRect.left, -contentRect.top)
        matrix.postScale(scale, scale)
        canvas.concat(matrix)

        drawOnCanvas(canvas)

        return croppedBitmap
    }

    fun drawOnCanvas(canvas: Canvas) {
        // backgroundData
        itemData?.backgroundBitmapLoadResult?.let { background ->
            canvas.drawPaint(backgroundPaint)
            background.bitmap.ifNotRecycled {
                canvas.drawBitmap(it, transformMatrix, layerPaint)
            }
        }

        // foreground
        val saveCount = canvas.saveLayer(contentRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        // The saved layer keeps the SRC_IN masking against the segmented bitmap only, not the
        // background beneath; restoreToCount merges it back.
        segmentedBitmap.ifNotRecycled {
            canvas.drawBitmap(it, baseMatrix, layerPaint)
        }
        hdrResult?.hdrBitmap.ifNotRecycled {
            canvas.drawBitmap(it, baseMatrix, bitmapPaint)
        }
        canvas.restoreToCount(saveCount)

        // item
        itemData?.foregroundBitmapLoadResult?.let { foreground ->
            foreground.bitmap.ifNotRecycled {
                // Uses the same transformMatrix as the background item, so centering and flips
                // move both together.
                canvas.drawBitmap(it, transformMatrix, layerPaint)
            }
        }
    }

    /**
     * The pivot is the item's current center in view coordinates, so the item mirrors in place on
     * top of any earlier transform.
     */
    fun flipHorizontal() {
        transformMatrix.mapRect(flippedRect, itemRect)
        transformMatrix.postScale(-1f, 1f, flippedRect.centerX(), flippedRect.centerY())
        invalidate()
    }

    fun flipVertical() {
        transformMatrix.mapRect(flippedRect, itemRect)
        transformMatrix.postScale(1f, -1f, flippedRect.centerX(), flippedRect.centerY())
        invalidate()
    }

    /**
     * Alternates horizontal, vertical, horizontal; two calls together turn the item by 180
     * degrees.
     */
    fun toggleFlip() {
        when (flipCount % 2) {
            0 -> flipHorizontal()
            1 -> flipVertical()
        }
        flipCount++
    }

    /**
     * Scales the item to cover contentRect. For contentRect 1080x540 and a 500x500 bitmap, scale
     * is max(2.16, 1.08) = 2.16, so offsetX is left and offsetY is top − 270. It resets
     * transformMatrix, dropping flips, and returns unchanged without a background bitmap.
     */
    fun centerItemBitmap() {
        val item = itemData ?: return
        val itemBitmap = item.backgroundBitmapLoadResult?.bitmap ?: return

        itemRect.set(0f, 0f, itemBitmap.width.toFloat(), itemBitmap.height.toFloat())

        val scaleForItem = max(contentRect.width() / itemBitmap.width, contentRect.height() / itemBitmap.height)
        val offsetX = contentRect.left + (contentRect.width() - itemBitmap.width * scaleForItem) / 2f
        val offsetY = contentRect.top + (contentRect.height() - itemBitmap.height * scaleForItem) / 2f

        transformMatrix.apply {
            setScale(scaleForItem, scaleForItem)
            postTranslate(offsetX, offsetY)
        }

        invalidate()
    }

    /**
     * Fits the whole HDR bitmap inside the view with the smaller scale and centers it. baseMatrix
     * is overwritten, and an early return leaves contentRect as it was.
     */
    fun fitHdrBitmap() {
        val hdrResult = hdrResult ?: return
        val originalBitmap = hdrResult.hdrBitmap
        originalBitmap ?: return

        bitmapRect.set(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat())

        val scaleForBitmap = min(viewRect.width() / bitmapRect.width(), viewRect.height() / bitmapRect.height())
        val offsetX = (viewRect.width() - bitmapRect.width() * scaleForBitmap) / 2f
        val offsetY = (viewRect.height() - bitmapRect.height() * scaleForBitmap) / 2f

        fitMatrix.setScale(scaleForBitmap, scaleForBitmap)
        fitMatrix.postTranslate(offsetX, offsetY)
        baseMatrix.set(fitMatrix)

        // calculate fitted content bounds
        fitMatrix.mapRect(contentRect, bitmapRect)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Keeps the full-canvas background fill out of the letterbox bars around the fitted
        // bitmap.
        canvas.clipRect(contentRect)
        drawOnCanvas(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        fitHdrBitmap()
    }

    /**
     * Only SUCCESS is handled. On loads after the first, baseMatrix is reset to the fitted state
     * before the item is recentered.
     */
    private fun onItemLoaded(itemResource: Resource<BitmapLoadResult>) {
        when (itemResource.status) {
            Status.SUCCESS -> {
                if (loaded) {
                    baseMatrix.set(fitMatrix)
                }
                loaded = true
                itemData = itemResource.data
                centerItemBitmap()
                invalidate()
            }
            else -> {
            }
        }
    }

    /**
     * Responsible for setting hdr result bitmaps
     */
    fun setCompletedHdrResult(hdrResult: HdrResult.SegmentedResult?) {
        this.hdrResult = hdrResult
        this.segmentedBitmap = hdrResult?.resultBitmap
        fitHdrBitmap()
    }

    /**
     * The new bitmap is drawn with the existing baseMatrix; bitmapRect and contentRect are not
     * recomputed.
     */
    fun setEditedSegmentedBitmap(segmentedBitmap: Bitmap?) {
        this.segmentedBitmap = segmentedBitmap
        invalidate()
    }

    /**
     * Responsible for setting item
     */
    fun setItemLoadResult(itemLoadResult: ItemLoadResult?) {
        // Restarts the flip cycle at horizontal; the item's transform itself resets only when the
        // load completes.
        flipCount = 0

        // Without a color matrix the previous color filter stays on bitmapPaint.
        itemLoadResult?.itemDataModel?.duoColorMatrix?.let {
            bitmapPaint.colorFilter = it
        }

        // The shader needs contentRect; if nothing is fitted yet the background is cleared and not
        // rebuilt on a later resize.
        if (contentRect.width() <= 0f || contentRect.height() <= 0f) {
            backgroundPaint.shader = null
        } else {
            val backgroundData = itemLoadResult?.itemDataModel?.backgroundData
            when (backgroundData?.type) {
                BackgroundType.GRADIENT_LINEAR -> {
                    val backgroundColor = backgroundData.colors
                    // A null angle counts as 0; the gradient runs from endPoint to startPoint.
                    val orientation = OrientationMapper.toOrientation(backgroundData.angle ?: 0)
                    val endPoint = contentRect.endPoint(orientation)
                    val startPoint = contentRect.startPoint(orientation)
                    val shader = LinearGradient(
                        endPoint.x, endPoint.y,
                        startPoint.x, startPoint.y,
                        ColorParser.parseColors(backgroundColor),
                        null,
                        Shader.TileMode.CLAMP
                    )
                    backgroundPaint.shader = shader
                }
                BackgroundType.GRADIENT_RADIAL -> {
                    val backgroundColor = backgroundData.colors
                    // Half the shorter or longer edge: for a 1080x540 contentRect, 270 or 540.
                    val radius =
                        if (backgroundData.isRadiusEqualMinEdge == true) min(
                            contentRect.width(),
                            contentRect.height()
                        ) / 2f
                        else max(contentRect.width(), contentRect.height()) / 2f
                    val shader = RadialGradient(
                        contentRect.centerX(), contentRect.centerY(), radius,
                        ColorParser.parseColors(backgroundColor), null, Shader.TileMode.CLAMP
                    )
                    backgroundPaint.shader = shader
                }
                BackgroundType.SINGLE_COLOR -> {
                    // An empty color list leaves the previous shader and color in place.
                    val backgroundColor = backgroundData.colors.firstOrNull()
                    backgroundColor?.let {
                        backgroundPaint.shader = null
                        backgroundPaint.color = Color.parseColor(it)
                    }
                }
                else -> backgroundPaint.shader = null
            }
        }

        disposable.disposeIfNotDisposed()

        // Failed results are dropped; loading runs on the io scheduler and results arrive on the
        // main thread.
        disposable = loader.load(itemLoadResult)
            .filter { it.isSuccess }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { itemResource -> onItemLoaded(itemResource) }
    }
}
