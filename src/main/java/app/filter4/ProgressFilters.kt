/*
 * Defines the progress-driven GPU filters. The wrappers around GPUImage filters expose their own
 * setter as setProgress or setTime. The custom ones hand UniformFilter a shader and the uniform
 * name u, and their progress setters keep the value and forward it through setUniform.
 * BufferedTimeFilter does the same with a uniform named time. BufferedModeFilter looks up an
 * integer mode uniform itself and sends the mode once the program exists.
 */
package app.filter4

import filters.UniformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/** The shader filters here are plain GPUImage filters with their own vertex and fragment shader. */
open class MultiPassFilter(vertexShader: String, fragmentShader: String) :
    GPUImageFilter(vertexShader, fragmentShader)

class BrightnessFilter : GPUImageBrightnessFilter() {
    fun setProgress(progress: Float) = setBrightness(progress)
}

/** Local contrast: the image minus a blurred copy of itself, weighted by progress. */
class ClarityFilter : UniformFilter(
    shader("highp vec2 d = vec2(0.004); highp vec4 c = texture2D(inputImageTexture, uv); highp vec3 b = (texture2D(inputImageTexture, uv + d).rgb + texture2D(inputImageTexture, uv - d).rgb + texture2D(inputImageTexture, uv + vec2(d.x, -d.y)).rgb + texture2D(inputImageTexture, uv - vec2(d.x, -d.y)).rgb) * 0.25; gl_FragColor = vec4(c.rgb + (c.rgb - b) * u, c.a);"), "u"
) {
    /**
     * Example: a pixel at 0.6 with a neighbour average of 0.5 and u = 1 becomes 0.6 + 0.1 = 0.7.
     * At u = 0 the pixel is unchanged.
     */
    fun setProgress(progress: Float) = setUniform(progress)
}

class HueFilter : GPUImageHueFilter() {
    fun setTime(time: Float) = setHue(time)
}

class TintFilter : GPUImageWhiteBalanceFilter() {
    fun setProgress(progress: Float) = setTint(progress)
}

class SepiaFilter : GPUImageSepiaToneFilter() {
    fun setProgress(progress: Float) = setIntensity(progress)
}

/** Smears the image sideways, stronger with progress. */
class MotionBlurFilter : UniformFilter(
    shader("highp vec4 s = vec4(0.0); for (int i = 0; i < 8; i++) { s += texture2D(inputImageTexture, uv + vec2(float(i) * u * 0.001, 0.0)); } gl_FragColor = s / 8.0;"), "u"
) {
    /**
     * u = 10 spaces the eight samples 0.01 apart, reaching 0.07 of the texture width. The sum is
     * divided by 8, so brightness is kept.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Cuts the image into horizontal bands that shift by progress. */
class ProgressFilterD : UniformFilter(
    shader("highp float band = floor(uv.y * 12.0); gl_FragColor = texture2D(inputImageTexture, vec2(fract(uv.x + sin(band * 3.7) * u * 0.01), uv.y));"), "u"
) {
    /**
     * At u = 0 every band keeps its place. Otherwise each of the 12 bands moves by sin(band * 3.7)
     * * u * 0.01, wrapped by fract.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Splits luma and chroma: the chroma is read from a shifted place. */
class YCoCgSplitFilter : UniformFilter(
    shader("highp vec3 a = texture2D(inputImageTexture, uv).rgb; highp vec3 b = texture2D(inputImageTexture, uv + vec2(u * 0.005, 0.0)).rgb; highp float y = dot(a, vec3(0.25, 0.5, 0.25)); highp float co = dot(b, vec3(0.5, 0.0, -0.5)); highp float cg = dot(b, vec3(-0.25, 0.5, -0.25)); gl_FragColor = vec4(y + co - cg, y + cg, y - co - cg, 1.0);"), "u"
) {
    /**
     * At u = 0 both samples match and the conversion gives back the input RGB. Alpha is always
     * written as 1.0.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Embosses by the luminance slope, mixed in by progress. */
class NormalMapFilter : UniformFilter(
    shader("highp vec4 c = texture2D(inputImageTexture, uv); highp float l = dot(texture2D(inputImageTexture, uv + vec2(0.002, 0.0)).rgb - texture2D(inputImageTexture, uv - vec2(0.002, 0.0)).rgb, vec3(0.333)); gl_FragColor = vec4(mix(c.rgb, vec3(0.5 + l * 4.0), u * 0.01), c.a);"), "u"
) {
    /**
     * u is a percentage of the mix, so u = 50 blends half original and half embossed grey.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Blurs every other scan line vertically. */
class ScanlineBlurFilter : UniformFilter(
    shader("highp vec4 c = texture2D(inputImageTexture, uv); highp vec4 b = (texture2D(inputImageTexture, uv + vec2(0.0, 0.01)) + texture2D(inputImageTexture, uv - vec2(0.0, 0.01))) * 0.5; gl_FragColor = mix(c, b, u * 0.01 * step(0.5, fract(uv.y * 200.0)));"), "u"
) {
    /**
     * The step term is 1 on half of each of 200 stripes across the height. Only those rows blend,
     * by u * 0.01.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Shifts the green channel up and down by progress. */
class ProgressFilterI : UniformFilter(
    shader("highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(c.r, texture2D(inputImageTexture, uv + vec2(0.0, u * 0.005)).g, c.b, c.a);"), "u"
) {
    /**
     * u = 10 reads green 0.05 of the height away, while red, blue and alpha stay in place.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Lays a colour gradient over the image, its angle turned by progress. */
class GradientRotateFilter : UniformFilter(
    shader("highp float a = radians(u); highp float t = dot(uv - 0.5, vec2(cos(a), sin(a))) + 0.5; highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(mix(c.rgb, c.rgb * vec3(t, 0.6, 1.0 - t) * 1.6, 0.4), c.a);"), "u"
) {
    /**
     * u is an angle in degrees, and the tint strength stays at 0.4 whatever u is.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** A shader filter that reads the time uniform `time`. */
class BufferedTimeFilter(fragmentShader: String) : UniformFilter(fragmentShader, "time") {
    var time: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** A shader filter that reads the integer uniform `mode`; ParamFilterOne/Two pick their mode. */
open class BufferedModeFilter(fragmentShader: String) : GPUImageFilter(NO_FILTER_VERTEX_SHADER, fragmentShader) {
    private var modeLocation = 0
    /**
     * Kept so that a mode set before initialisation can be sent in onInitialized().
     */
    private var mode = 0

    override fun onInit() {
        super.onInit()
        // glGetUniformLocation gives -1 when the shader has no mode uniform, and GL ignores
        // uniform writes to -1.
        modeLocation = android.opengl.GLES20.glGetUniformLocation(program, "mode")
    }

    override fun onInitialized() {
        super.onInitialized()
        setInteger(modeLocation, mode)
    }

    fun setMode(mode: Int) {
        this.mode = mode
        // Before initialisation only the field changes, and the GL write waits for
        // onInitialized().
        if (isInitialized) setInteger(modeLocation, mode)
    }
}
