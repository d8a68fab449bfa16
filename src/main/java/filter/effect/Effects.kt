/*
 * Wraps GPUImage filters so that one float drives each, through ProgressFilterTarget, and a caller
 * can set any of them without knowing which setter the library filter has. Most classes pass the
 * value to one setter. ShadowHighlightFilter and RotationFilter derive their settings from it, and
 * MultiProgressFilter hands it to each member of a group. SpotlightFilter takes no progress; its
 * centre, colour and radii are set one by one.
 */
package filter.effect

import android.graphics.PointF
import android.opengl.Matrix
import filters.ProgressFilterTarget
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import filters.UniformFilter

// Adjust filters: each takes the value mapped from its metadata range through setProgress.

class AlphaFilter : GPUImageOpacityFilter(), ProgressFilterTarget {
    /**
     * Opacity runs from 0, fully transparent, to 1, unchanged.
     */
    override fun setProgress(progress: Float) = setOpacity(progress)
}

class BlurFilter : GPUImageGaussianBlurFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setBlurSize(progress)
}

class ContrastFilter : GPUImageContrastFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setContrast(progress)
}

class DistortionFilter : GPUImageBulgeDistortionFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setScale(progress)
}

class EdgeFilter : GPUImageSobelEdgeDetectionFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setLineSize(progress)
}

class ExposureFilter : GPUImageExposureFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setExposure(progress)
}

class FadeFilter : GPUImageHazeFilter(), ProgressFilterTarget {
    /**
     * Progress is the haze distance.
     */
    override fun setProgress(progress: Float) = setDistance(progress)
}

/** Adds per-pixel noise of the given strength. */
open class NoiseFilter : UniformFilter(
    shader("highp float n = fract(sin(dot(uv, vec2(12.9898, 78.233))) * 43758.5453) - 0.5; highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(c.rgb + n * u, c.a);"), "u"
), ProgressFilterTarget {
    /**
     * setUniform writes progress to the shader's u. n lies in [-0.5, 0.5), so progress 0.2 moves
     * each channel of a pixel by the same amount, at most 0.1 either way.
     */
    override fun setProgress(progress: Float) = setUniform(progress)
}

/** Grain is noise in the luminance only. */
class GrainFilter : UniformFilter(
    shader("highp float n = fract(sin(dot(uv * 7.0, vec2(12.9898, 78.233))) * 43758.5453) - 0.5; highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(c.rgb + vec3(n * u), c.a);"), "u"
), ProgressFilterTarget {
    /**
     * The same offset as NoiseFilter, but the hash is taken at uv times 7, so the same pixel gets
     * a different value.
     */
    override fun setProgress(progress: Float) = setUniform(progress)
}

class PixelateFilter : GPUImagePixelationFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setPixel(progress)
}

/** Rotates the image by progress degrees about its centre. */
class RotationFilter : GPUImageTransformFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) {
        val transform = FloatArray(16)
        // A fresh 4x4 matrix turned about the z axis, so each call sets the angle rather than
        // adding to the last one.
        Matrix.setRotateM(transform, 0, progress, 0f, 0f, 1f)
        setTransform3D(transform)
    }
}

/** Shadows and highlights move together: progress lifts the shadows and lowers the highlights. */
class ShadowHighlightFilter : GPUImageHighlightShadowFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) {
        setShadows(progress)
        // Progress 0.3 gives shadows 0.3 and highlights 0.7.
        setHighlights(1f - progress)
    }
}

class SharpenFilter : GPUImageSharpenFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setSharpness(progress)
}

/** A light circle: the vignette darkens outside the radii around the centre. */
class SpotlightFilter : GPUImageVignetteFilter() {
    fun setCenter(center: PointF) = setVignetteCenter(center)
    fun setAmbient(ambient: FloatArray) = setVignetteColor(ambient)
    /**
     * The radii are set crosswise: the inner radius becomes the vignette end and the outer radius
     * the start.
     */
    fun setInnerRadius(radius: Float) = setVignetteEnd(radius)
    fun setOuterRadius(radius: Float) = setVignetteStart(radius)
}

class TemperatureFilter : GPUImageWhiteBalanceFilter(), ProgressFilterTarget {
    /**
     * Only the temperature is set, so the tint keeps the library's value; WarmthFilter does the
     * reverse.
     */
    override fun setProgress(progress: Float) = setTemperature(progress)
}

class WarmthFilter : GPUImageWhiteBalanceFilter(), ProgressFilterTarget {
    override fun setProgress(progress: Float) = setTint(progress)
}

class VignetteFilter : GPUImageVignetteFilter(), ProgressFilterTarget {
    /**
     * Only where the darkening starts moves; the end keeps its value.
     */
    override fun setProgress(progress: Float) = setVignetteStart(progress)
}

/** A group whose members that take a whole progress all get the same value. */
class MultiProgressFilter(filters: List<GPUImageFilter>) : GPUImageFilterGroup(filters) {
    /**
     * Members that are not ProgressFilterTarget are skipped, including a nested
     * MultiProgressFilter.
     */
    fun setProgress(progress: Float) = filters.forEach { (it as? ProgressFilterTarget)?.setProgress(progress) }
}

class MultiIntensityFilter : GPUImageColorMatrixFilter(), ProgressFilterTarget {
    /**
     * The intensity blends between the original colours and the colour matrix's.
     */
    override fun setProgress(progress: Float) = setIntensity(progress)
}

/** Levels with progress as the mid-tone gamma of all channels. */
class MultiLevelFilter : GPUImageLevelsFilter(), ProgressFilterTarget {
    /**
     * Black point 0 and white point 1 stay fixed; only the mid value moves.
     */
    override fun setProgress(progress: Float) = setMin(0f, progress, 1f)
}
