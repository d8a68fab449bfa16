/*
 * Holds one item as parsed from JSON. mapTo turns it into an ItemDataModel tagged with its origin
 * and builds a duotone ColorMatrixColorFilter from its two color strings. The filter chains
 * grayscale, contrast and a dark-to-light ramp into one matrix.
 */
package com.elvalia.duotonelib.japper

import android.graphics.Color
import android.graphics.ColorFilter
import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.duotonelib.model.Origin

data class BaseItem(
        val id: String,
        val iconUrl: String,
        val backgroundData: BackgroundData,
        val duoColorData: DuoColorData,
        val layerData: LayerData
)  {
        // Grayscale, then contrast, then maps the gray range from the dark color to the light color
        private fun duotoneColorFilter(
            darkcolor: Int,
            lightcolor: Int,
            contrast: Float = .0f
        ): ColorFilter {
            val finalColorMatrix = android.graphics.ColorMatrix()

            val grayscaleColorMatrix = android.graphics.ColorMatrix()
            // The weights sum to 1 and write the same weighted gray into R, G and B, so later
            // matrices see one value per pixel.
            grayscaleColorMatrix.set(
                floatArrayOf(
                    0.2125f, 0.7154f, 0.0721f, 0f, 0f,
                    0.2125f, 0.7154f, 0.0721f, 0f, 0f,
                    0.2125f, 0.7154f, 0.0721f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )

            val contrastColorMatrix = android.graphics.ColorMatrix()
            val scale = contrast + 1.0f
            // The offset keeps mid-gray fixed. For contrast 0.5, scale is 1.5 and offset is
            // -63.75, so 127.5 stays 127.5 while other values spread away from it.
            val offset = (-0.5f * scale + 0.5f) * 255.0f
            contrastColorMatrix.set(
                floatArrayOf(
                    scale, 0f, 0f, 0f, offset,
                    0f, scale, 0f, 0f, offset,
                    0f, 0f, scale, 0f, offset,
                    0f, 0f, 0f, 1f, 0f
                )
            )

            val duotoneColorMatrix = android.graphics.ColorMatrix()
            val sR = Color.red(lightcolor).toFloat()
            val sG = Color.green(lightcolor).toFloat()
            val sB = Color.blue(lightcolor).toFloat()

            val eR = Color.red(darkcolor).toFloat()
            val eG = Color.green(darkcolor).toFloat()
            val eB = Color.blue(darkcolor).toFloat()

            val rR = sR - eR
            val rG = sG - eG
            val rB = sB - eB

            // Each channel becomes dark + gray·(light − dark)/255. Gray 0 gives the dark color and
            // 255 the light one; with dark blue 64 and light blue 192, gray 128 gives about 128.
            val mc = floatArrayOf(
                rR / 255f, 0f, 0f, 0f, eR,
                0f, rG / 255f, 0f, 0f, eG,
                0f, 0f, rB / 255f, 0f, eB,
                0f, 0f, 0f, 1f, 0f
            )
            duotoneColorMatrix.set(mc)
            // postConcat applies each matrix after those already added, so the order is grayscale,
            // contrast, then duotone.
            finalColorMatrix.postConcat(grayscaleColorMatrix)
            finalColorMatrix.postConcat(contrastColorMatrix)
            finalColorMatrix.postConcat(duotoneColorMatrix)
            return android.graphics.ColorMatrixColorFilter(finalColorMatrix)
        }

        fun mapTo(origin: Origin): ItemDataModel {
            // Color.parseColor throws IllegalArgumentException on a malformed string, so one bad
            // item fails the whole mapping. Because contrast keeps its default of 0, the contrast
            // step is the identity.
            return ItemDataModel(
                    id = id,
                    iconUrl = iconUrl,
                    backgroundData = backgroundData,
                    duoColorMatrix =
                        duotoneColorFilter(
                            Color.parseColor(duoColorData.darkColor),
                            Color.parseColor(duoColorData.lightColor)
                        ),
                    layerData = layerData,
                    origin = origin
            )
        }
    }
