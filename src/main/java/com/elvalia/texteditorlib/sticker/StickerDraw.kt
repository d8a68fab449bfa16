/*
 * Draws text stickers onto a Canvas in two forms: a freely transformed box, and a snapped
 * rectangle sized from half the container width. Each draw nests saved canvas states. The outer
 * motionMatrix applies to everything. The background and border are drawn under the sticker's own
 * matrix, and each text layer is drawn under a separate placement matrix. Layouts come from
 * StaticLayoutCache through createLayout, keyed by the model's state key plus a layer suffix, so
 * the shadow, stroke and fill layers each keep their own entry.
 */
package com.elvalia.texteditorlib.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withSave
import kotlin.math.absoluteValue

private fun drawLayout(
    staticLayout: StaticLayout,
    canvas: Canvas,
    matrix: Matrix
) {
    // Saving and restoring keeps the layer's matrix from leaking into later draws on the same
    // canvas.
    canvas.withSave {
        canvas.concat(matrix)
        staticLayout.draw(canvas)
    }
}

fun Canvas.drawTextSticker(
    textModel: TextModel,
    showHandles: Boolean,
    leftBottomBitmap: Bitmap?,
    leftTopBitmap: Bitmap?,
    rightBottomBitmap: Bitmap?,
    rotateBitmap: Bitmap?,
    removeBitmap: Bitmap?,
        hideHandles: Boolean = false,
        motionMatrix: Matrix = Matrix()
) {


    // A negative width or empty text draws nothing; a width of exactly 0 still proceeds.
    if (textModel.textWidth < 0 || textModel.getText().isEmpty()) return

    // Everything below inherits motionMatrix; the inner saves stack the sticker's own matrices on
    // top of it.
    withSave {
        concat(motionMatrix)

        textModel.transformMatrix.also {
            withSave {
                concat(it)

                // background
                drawRoundRect(textModel.bounds, 5f, 5f, textModel.backgroundPaint)
            }
        }

        // shadow layer
        if (textModel.hasShadow()) {
            // Layers are drawn shadow, then stroke, then fill, so the fill always sits on top.
            val shadowTextLayout = createLayout(
                    key = textModel.createStateKey() + CACHE_SHADOW,
                    text = textModel.getText(),
                    textPaint = textModel.shadowTextPaint,
                    width = textModel.textWidth.toInt(),
                    alignment = textModel.alignment,
                    lineSpacing = textModel.lineSpacing
            )

            // Text is placed by normalMatrix, not by transformMatrix; each drawLayout applies only
            // motionMatrix and normalMatrix.
            drawLayout(
                    staticLayout = shadowTextLayout,
                    canvas = this,
                    matrix = textModel.normalMatrix
            )
        }

        // stroke layer
        if (textModel.hasStroke()) {
            val strokeTextLayout = createLayout(
                    key = textModel.createStateKey() + CACHE_STROKE,
                    text = textModel.getText(),
                    textPaint = textModel.strokeTextPaint,
                    width = textModel.textWidth.toInt(),
                    alignment = textModel.alignment,
                    lineSpacing = textModel.lineSpacing
            )

            drawLayout(
                    staticLayout = strokeTextLayout,
                    canvas = this,
                    matrix = textModel.normalMatrix
            )
        }

        // fill layer
        val textLayout = createLayout(
                key = textModel.createStateKey() + CACHE_FRONT,
                text = textModel.getText(),
                textPaint = textModel.fillTextPaint,
                width = textModel.textWidth.toInt(),
                alignment = textModel.alignment,
                lineSpacing = textModel.lineSpacing
        )

        drawLayout(
                staticLayout = textLayout,
                canvas = this,
                matrix = textModel.normalMatrix
        )


        // hideHandles overrides showHandles; both must allow the handles before any are drawn.
        if (showHandles && hideHandles.not()) {
            textModel.transformMatrix.also {
                withSave {
                    concat(it)

                    // Divides by the combined scale so the border keeps a constant on-screen
                    // width. Example: strokeWidth 4, transform scale 2 and motion scale 1 set 2,
                    // which the canvas scales back to 4.
                    textModel.borderPaint.strokeWidth = textModel.strokeWidth / (getScale(textModel.transformMatrix) * getScale(motionMatrix))
                    drawRect(textModel.bounds, textModel.borderPaint)
                }
            }

            // Every handle bitmap must be non-null when handles are shown, or the !! throws.
            drawBitmap(leftBottomBitmap!!, textModel.bottomRightMatrix, textModel.boundsPaint)
            drawBitmap(leftTopBitmap!!, textModel.topLeftMatrix, textModel.boundsPaint)
            drawBitmap(rightBottomBitmap!!, textModel.topRightMatrix, textModel.boundsPaint)
            drawBitmap(rotateBitmap!!, textModel.rightMatrix, textModel.boundsPaint)
            drawBitmap(removeBitmap!!, textModel.bottomLeftMatrix, textModel.boundsPaint)
        }
    }
}

/**
 * Unlike drawTextSticker, motionMatrix has no default here and there is no early return for empty
 * text.
 */
fun Canvas.drawRectSticker(
        textModel: TextModel,
        showHandles: Boolean,
        removeBitmap: Bitmap?,
        leftBottomBitmap: Bitmap?,
        hideHandles: Boolean = false,
        motionMatrix: Matrix
) {
    withSave {

        concat(motionMatrix)

        // rect layer
        textModel.snapMatrix.also {
            withSave {
                concat(it)

                // The snapped background uses backgroundFillPaint over snapRect, while the free
                // form uses a rounded rect with backgroundPaint.
                drawRect(textModel.snapRect, textModel.backgroundFillPaint)
            }
        }

        // shadow layer
        if (textModel.hasShadow()) {
            // Snap layers wrap at half the container width and use the snap state key, so they
            // never share cache entries with the free-form layers.
            val shadowTextLayout = createLayout(
                    key = textModel.createSnapStateKey() + CACHE_SHADOW,
                    text = textModel.getText(),
                    textPaint = textModel.shadowTextPaint,
                    width = textModel.halfContainerWidth.toInt(),
                    alignment = textModel.alignment,
                    lineSpacing = textModel.lineSpacing
            )

            drawLayout(
                    staticLayout = shadowTextLayout,
                    canvas = this,
                    matrix = textModel.snapTranslateMatrix
            )
        }

        // stroke layer
        if (textModel.hasStroke()) {
            val strokeTextLayout = createLayout(
                    key = textModel.createSnapStateKey() + CACHE_STROKE,
                    text = textModel.getText(),
                    textPaint = textModel.strokeTextPaint,
                    width = textModel.halfContainerWidth.toInt(),
                    alignment = textModel.alignment,
                    lineSpacing = textModel.lineSpacing
            )

            drawLayout(
                    staticLayout = strokeTextLayout,
                    canvas = this,
                    matrix = textModel.snapTranslateMatrix
            )
        }

        // fill layer
        drawLayout(
                staticLayout = createLayout(
                        key = textModel.createSnapStateKey() + CACHE_FRONT,
                        text = textModel.getText(),
                        textPaint = textModel.fillTextPaint,
                        width = textModel.halfContainerWidth.toInt(),
                        alignment = textModel.alignment,
                        lineSpacing = textModel.lineSpacing
                ),
                canvas = this,
                matrix = textModel.snapTranslateMatrix
        )


        if (showHandles && hideHandles.not()) {
            textModel.snapMatrix.also {
                withSave {
                    concat(it)

                    textModel.borderPaint.strokeWidth = textModel.strokeWidth / (getScale(textModel.snapMatrix) * getScale(motionMatrix))
                    drawRect(textModel.snapRect, textModel.borderPaint)
                }
            }

            // removeBitmap and leftBottomBitmap must be non-null when handles are shown.
            drawBitmap(
                    removeBitmap!!,
                    textModel.snapCancelMatrix,
                    textModel.boundsPaint
            )
            drawBitmap(
                    leftBottomBitmap!!,
                    textModel.snapToNormalMatrix,
                    textModel.boundsPaint
            )
        }
    }
}

/**
 * Looks up the cache first and builds a layout only on a miss.
 */
private fun createLayout(
    key: String,
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    alignment: Layout.Alignment,
    lineSpacing: Float
): StaticLayout {
    // A hit returns the stored layout without checking text, paint or width, so the key must
    // change whenever any of them does. On a miss the whole text is laid out, a negative width is
    // made positive (-300 becomes 300), lineSpacing acts as a multiplier with no extra spacing,
    // and font padding is left out.
    return StaticLayoutCache.getLayout(key) ?: StaticLayout.Builder.obtain(
            text, 0, text.length, textPaint, width.absoluteValue
    ).setAlignment(alignment).setLineSpacing(0f, lineSpacing).setIncludePad(false).build()
            .also {
                StaticLayoutCache.putLayout(key, it)
            }
}

/**
 * Uses the same key and inputs as the snap fill layer, so a layout measured here is the one
 * drawRectSticker draws.
 */
fun createFrontLayout(
    textModel: TextModel
): StaticLayout {
    return createLayout(
            key = textModel.createSnapStateKey() + CACHE_FRONT,
            text = textModel.getText(),
            textPaint = textModel.fillTextPaint,
            width = textModel.halfContainerWidth.toInt(),
            alignment = textModel.alignment,
            lineSpacing = textModel.lineSpacing
    )
}

/**
 * Uses the same key and inputs as the free-form fill layer, so it shares a cache entry with
 * drawTextSticker.
 */
fun createFrontTextLayout(
    textModel: TextModel
): StaticLayout {
    return createLayout(
            key = textModel.createStateKey() + CACHE_FRONT,
            text = textModel.getText(),
            textPaint = textModel.fillTextPaint,
            width = textModel.textWidth.toInt(),
            alignment = textModel.alignment,
            lineSpacing = textModel.lineSpacing
    )
}

/**
 * These suffixes separate the three layers' entries under one state key.
 */
private const val CACHE_FRONT = "_front"
private const val CACHE_SHADOW = "_shadow"
private const val CACHE_STROKE = "_stroke"
