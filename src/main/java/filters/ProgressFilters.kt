package filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** A filter that takes the mapped progress as a whole, through FilterProgressUpdater. */
interface ProgressFilterTarget {
    fun setProgress(progress: Float)
}

/**
 * A one-pass shader filter driven by one float uniform; the subclasses below name the uniform
 * after the property that their progress binder sets.
 */
open class UniformFilter(fragmentShader: String, private val uniformName: String) :
    GPUImageFilter(NO_FILTER_VERTEX_SHADER, fragmentShader) {

    private var uniformLocation = 0
    /**
     * Kept so that a value set before the program exists is applied in onInitialized.
     */
    private var uniformValue = 0f

    override fun onInit() {
        super.onInit()
        // This is -1 when the shader has no uniform of this name, and GL then ignores the setFloat
        // calls.
        uniformLocation = android.opengl.GLES20.glGetUniformLocation(program, uniformName)
    }

    override fun onInitialized() {
        super.onInitialized()
        setFloat(uniformLocation, uniformValue)
    }

    protected fun setUniform(value: Float) {
        uniformValue = value
        // GPUImage queues setFloat until the next draw, so the change shows on the following
        // frame.
        setFloat(uniformLocation, value)
    }

    companion object {
        /**
         * Every body gets this header, the uniform u, and uv as a copy of the texture coordinate.
         */
        private const val HEAD = "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n"

        /** Shader whose body reads `uv` and the uniform `u` and writes `gl_FragColor`. */
        fun shader(body: String) = HEAD + "uniform highp float u;\nvoid main() {\n" +
                "highp vec2 uv = textureCoordinate;\n" + body + "\n}"
    }
}

/** Splits red and blue sideways by value. */
class FloatProgressFilterA : UniformFilter(
    shader("gl_FragColor = vec4(texture2D(inputImageTexture, uv + vec2(u * 0.01, 0.0)).r, texture2D(inputImageTexture, uv).g, texture2D(inputImageTexture, uv - vec2(u * 0.01, 0.0)).b, 1.0);"), "u"
) {
    /**
     * Value 100 moves red and blue by 1% of the width in opposite directions. Alpha is forced to
     * 1.
     */
    var value: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Darkens every other row by value, like scan lines. */
class FloatProgressFilterB : UniformFilter(
    shader("highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(c.rgb * (1.0 - u * 0.01 * step(0.5, fract(uv.y * 240.0))), c.a);"), "u"
) {
    var value: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Shifts rows sideways by a sine of progress. */
class FloatProgressFilterC : UniformFilter(
    shader("gl_FragColor = texture2D(inputImageTexture, vec2(uv.x + sin(uv.y * 40.0 + u) * 0.01, uv.y));"), "u"
) {
    /**
     * u acts as a phase in radians, so progress 2π looks the same as 0.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Rolls the image vertically by time. */
class FloatProgressFilterD : UniformFilter(
    shader("gl_FragColor = texture2D(inputImageTexture, vec2(uv.x, fract(uv.y + u * 0.01)));"), "u"
) {
    /**
     * Time 100 rolls the image by its full height, which wraps back to the start.
     */
    var time: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Mirrors the right half by progress. */
class FloatProgressFilterE : UniformFilter(
    shader("gl_FragColor = texture2D(inputImageTexture, vec2(mix(uv.x, abs(uv.x - 0.5) + 0.5, u * 0.01), uv.y));"), "u"
) {
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Posterizes colours to fewer levels as progress grows. */
class FloatProgressFilterF : UniformFilter(
    shader("highp float n = max(2.0, 32.0 - u * 0.3); highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(floor(c.rgb * n) / n, c.a);"), "u"
) {
    /**
     * Progress 0 gives 32 levels and 100 gives 2 (32 - 30). Higher values stay at 2.
     */
    var progress: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Blends towards the inverted image by value. */
class FloatProgressFilterG : UniformFilter(
    shader("highp vec4 c = texture2D(inputImageTexture, uv); gl_FragColor = vec4(mix(c.rgb, 1.0 - c.rgb, u * 0.01), c.a);"), "u"
) {
    var value: Float = 0f
        set(v) { field = v; setUniform(v) }
}

/** Pixelates to blocks of `value` pixels of a 512 grid. */
class IntProgressFilterA : UniformFilter(
    shader("highp float s = max(1.0, u) / 512.0; gl_FragColor = texture2D(inputImageTexture, floor(uv / s) * s);"), "u"
) {
    /**
     * Value 0 counts as 1. Value 8 gives blocks of 8/512, which is 64 per side.
     */
    var value: Int = 0
        set(v) { field = v; setUniform(v.toFloat()) }
}
