package com.elvalia.texteditorlib.sticker.shader

import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader

import geometry.getGradientEndPoint
import geometry.getGradientStartPoint

object ShaderFactory {

    /**
     * Generates a linear gradient shader based on given {@link ShaderData} and {@link RectF}, returns null if
     * the given color data is null.
     *
     * @param shaderData the data class which gradient colors should be derived from
     * @param position the position which shader in regards to
     * return linear gradient shader or null if shaderData is null
     */
    fun createLinearGradient(shaderData: ShaderData.Color?, position: RectF): Shader? {
        if (shaderData == null) {
            return null
        }

        val colorArray = IntArray(shaderData.colorHexArray.size)
        shaderData.colorHexArray.forEachIndexed { index, colorHex ->
            val colorInt = Color.parseColor(colorHex)
            colorArray[index] = colorInt
        }

        val startPointF: PointF = position.getGradientStartPoint(shaderData.orientation)
        val endPointF: PointF = position.getGradientEndPoint(shaderData.orientation)

        // Needs at least two colors. A null positions array spreads the colors evenly, and CLAMP
        // repeats the end colors past the start and end points.
        return LinearGradient(
            startPointF.x,
            startPointF.y,
            endPointF.x,
            endPointF.y,
            colorArray,
            null,
            Shader.TileMode.CLAMP
        )
    }

    fun createPatternShader(pattern: ShaderData.Pattern): Shader? {
        // Without a bitmap there is nothing to tile, so the caller gets null.
        if (pattern.bitmap == null) return null

        val bitmapShader = BitmapShader(
            pattern.bitmap,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )

        val scaleMatrix = Matrix()
        // scale the shader to make the texture smaller
        scaleMatrix.setScale(0.1f, 0.1f)
        // At 0.1 scale a 200 px wide bitmap repeats every 20 px across the drawn area.
        bitmapShader.setLocalMatrix(scaleMatrix)

        return bitmapShader
    }

    /**
     * Generates a shader based on given {@link ShaderData} and {@link RectF}. If data class is in Color format
     * returns linear gradient shader based on the given colors and position. If data class is in Pattern
     * format (bitmap) then returns shader with the given shader pattern. Otherwise returns a transparent
     * linear gradient shader.
     *
     * @param data the data class which gradient or pattern should be derived from
     * @param position the position which shader in regards to
     * @return shader object which either linear gradient based on colors provided or pattern
     */
    fun createShader(shaderData: ShaderData?, rect: RectF): Shader? {
        // Null data gives a fully transparent gradient instead of null, so a null result means
        // only a pattern with no bitmap.
        return when (shaderData) {
            is ShaderData.Color -> {
                createLinearGradient(shaderData, rect)
            }
            is ShaderData.Pattern -> {
                createPatternShader(shaderData)
            }
            else -> {
                // Two transparent stops, because a single color is not enough for LinearGradient.
                createLinearGradient(
                    ShaderData.Color(
                        listOf(
                            "#00000000",
                            "#00000000"
                        )
                    ), rect
                )
            }
        }
    }

    /**
     * Generates a linear gradient shader for creating a shadow based on a given {@link RectF}
     *
     * @param position the position which shader in regards to
     */
    fun createDefaultShader(position: RectF): Shader? {
        // Alpha 0x80 is about 50% black, and both stops match, so the shadow is an even tint.
        val shadowGradientData = ShaderData.Color(listOf("#80000000", "#80000000"))
        return createLinearGradient(shadowGradientData, position)
    }

}
