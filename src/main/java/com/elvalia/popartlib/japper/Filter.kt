package com.elvalia.popartlib.japper

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.elvalia.popartlib.model.FilterDataModel
import com.elvalia.popartlib.model.Origin
import json.LocalField

data class Filter(
  val id: String,
  val iconUrl: String,
  val types: List<FilterType>,
  val bgColors: List<String>,
  val overlayColors: List<String>,
  val darkColors: List<String>?,
  @LocalField var origin: Origin = Origin.NONE
) {
  /**
   * Color.parseColor throws IllegalArgumentException on a malformed hex string, so one bad entry
   * makes the whole mapping fail.
   */
  fun mapTo(): FilterDataModel {
    val filterColors = mutableListOf<ColorFilter>()

    // filter colors
    if (types.any { it.isDuo }) {
      // Builds one duotone filter per dark color. A missing overlay at the same index falls back
      // to white: with 3 dark and 2 overlay colors, the third pairs with #ffffff.
      darkColors?.forEachIndexed { index, darkColor ->
        val dark = Color.parseColor(darkColor)

        val overlayColorHex = overlayColors.getOrNull(index) ?: "#ffffff"
        val overlay = Color.parseColor(overlayColorHex)

        filterColors.add(duotoneColorFilter(dark, overlay))
      }
    }

    // json colors
    val bg = bgColors.map { Color.parseColor(it) }
    val overlay = overlayColors.map { Color.parseColor(it) }
    val dark = darkColors?.map { Color.parseColor(it) }

    // filterColors is null rather than empty when no type is duo or darkColors is null or empty.
    return FilterDataModel(
      id = id,
      iconUrl = iconUrl,
      types = types,
      bgColors = bg,
      overlayColors = overlay,
      darkColors = dark,
      colorMatrixColorFilter = filterColors.takeIf { it.isNotEmpty() },
      origin = origin
    )
  }

  /**
   * The default intensity 0 gives scale 1 and translate 0, so the contrast step leaves colors
   * unchanged.
   */
  private fun duotoneColorFilter(
    darkColor: Int,
    overlayColor: Int,
    intensity: Float = 0f
  ): ColorFilter {
    val duotoneMatrix = ColorMatrix()

    // Calculate the luminosity of the image, which converts it to grayscale
    val change = ColorMatrix()
    // Luma weights sum to 1.0, so white stays 255 and R, G and B come out equal.
    change.set(
      floatArrayOf(
        0.2125f, 0.7154f, 0.0721f, 0f, 0f,
        0.2125f, 0.7154f, 0.0721f, 0f, 0f,
        0.2125f, 0.7154f, 0.0721f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
      )
    )

    // Contrast matrix that scales the color channels around mid-gray by intensity + 1
    // and leaves the alpha channel unchanged
    val scaleIntensity = intensity + 1f
    // Example: intensity 1 gives scale 2 and translate -127.5, so mid-gray 127.5 maps to itself.
    val translate = (-0.5f * scaleIntensity + 0.5f) * 255f
    val increaseConstant = ColorMatrix()
    increaseConstant.set(
      floatArrayOf(
        scaleIntensity, 0f, 0f, 0f, translate,
        0f, scaleIntensity, 0f, 0f, translate,
        0f, 0f, scaleIntensity, 0f, translate,
        0f, 0f, 0f, 1f, 0f
      )
    )

    // The linear function to apply to each color
    val mapColors = ColorMatrix()
    // darkR..B hold overlayColor's channels, and lightR..B hold darkColor's channels.
    val darkR = Color.red(overlayColor).toFloat()
    val darkG = Color.green(overlayColor).toFloat()
    val darkB = Color.blue(overlayColor).toFloat()

    val lightR = Color.red(darkColor).toFloat()
    val lightG = Color.green(darkColor).toFloat()
    val lightB = Color.blue(darkColor).toFloat()

    // The coefficient for the linear function (slope) is the difference between the two
    // colors divided by 255 as the luminance
    // The constant is the starting point of this slope
    // In this case, the min value is scaled by the light color and the max value is scaled by
    // the dark color
    mapColors.set(
      floatArrayOf(
        (darkR - lightR) / 255f, 0f, 0f, 0f, lightR,
        (darkG - lightG) / 255f, 0f, 0f, 0f, lightG,
        (darkB - lightB) / 255f, 0f, 0f, 0f, lightB,
        0f, 0f, 0f, 1f, 0f
      )
    )
    // postConcat applies the steps in order: grayscale, then contrast, then color mapping.
    // Reordering them changes the output.
    duotoneMatrix.postConcat(change)
    duotoneMatrix.postConcat(increaseConstant)
    duotoneMatrix.postConcat(mapColors)

    return ColorMatrixColorFilter(duotoneMatrix)
  }
}
