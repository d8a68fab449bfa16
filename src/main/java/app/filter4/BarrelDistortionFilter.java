/*
 * Warps the input image with a radial lens distortion and colour fringing on the GPU, driven by a
 * single progress value. The constructor hands a fixed vertex and fragment shader to
 * MultiPassFilter. onInit looks up the progress uniform, onInitialized pushes the stored value
 * once, and setProgress then updates both the field and the uniform. The uniform location is only
 * valid after onInit has run.
 */
package app.filter4;

import android.opengl.GLES20;

public class BarrelDistortionFilter extends MultiPassFilter {
    /**
     * Strength on a 0 to 100 scale; the shader turns it into maxDistort = 4 * progress / 100, so
     * the default 60 gives 2.4.
     */
    public float progress = 60.0f;
    /**
     * Filled by onInit; until then it holds Java's default 0.
     */
    public int progressLocation;

    public BarrelDistortionFilter() {
        // For each fragment, red, green and blue are each averaged over 8 taps of
        // brownConradyDistortion. That function maps uv to [-1,1], scales it by 1 + K1*r2 with K1
        // = -0.02 * scalar, and maps it back, and the per-channel scalars shrink by 0.99 on each
        // tap. At progress 60, (700,560,490) divided by 700 and doubled gives (2.0,1.6,1.4), and
        // times 2.4 gives (4.8,3.84,3.36). Red's first K1 is then -0.096, so a corner with r2 = 2
        // samples at 0.808 of its distance from the centre. Alpha is forced to 1.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}","precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "vec2 barrelDistortion( vec2 p, vec2 amt ){\n" +
                "    p = 2.0 * p - 1.0;\n" +
                "    float maxBarrelPower = sqrt(5.0);\n" +
                "    float radius = dot(p,p); \n" +
                "    p *= pow(vec2(radius), maxBarrelPower * amt);\n" +
                "    return p * 0.5 + 0.5;\n" +
                "}\n" +
                "vec2 brownConradyDistortion(vec2 uv, float scalar){\n" +
                "    uv = (uv - 0.5 ) * 2.0;\n" +
                "\n" +
                "    if( true ){\n" +
                "        // positive values of K1 give barrel distortion, negative give pincushion\n" +
                "        float barrelDistortion1 = -0.02 * scalar; // K1 in text books\n" +
                "        float barrelDistortion2 = 0.0 * scalar; // K2 in text books\n" +
                "\n" +
                "        float r2 = dot(uv,uv);\n" +
                "        uv *= 1.0 + barrelDistortion1 * r2 + barrelDistortion2 * r2 * r2;\n" +
                "        //uv *= 1.0 + barrelDistortion1 * r2;\n" +
                "    }\n" +
                "\n" +
                "    return (uv / 2.0) + 0.5;\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "\tvec2 uv = textureCoordinate;\n" +
                "\n" +
                "    float maxDistort = 4.0 * (progress/100.0);\n" +
                "\n" +
                "    float scalar = 1.0 * maxDistort;\n" +
                "    vec4 colourScalar = vec4(700.0, 560.0, 490.0, 1.0);\n" +
                "    colourScalar /= max(max(colourScalar.x, colourScalar.y), colourScalar.z);\n" +
                "    colourScalar *= 2.0;\n" +
                "\n" +
                "    colourScalar *= scalar;\n" +
                "\n" +
                "    vec4 sourceCol = texture2D(inputImageTexture, uv);\n" +
                "\n" +
                "    const float numTaps = 8.0;\n" +
                "\n" +
                "\n" +
                "    gl_FragColor = vec4( 0.0 );\n" +
                "    for( float tap = 0.0; tap < numTaps; tap += 1.0 )\n" +
                "    {\n" +
                "        gl_FragColor.r += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.r)).r;\n" +
                "        gl_FragColor.g += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.g)).g;\n" +
                "        gl_FragColor.b += texture2D(inputImageTexture, brownConradyDistortion(uv, colourScalar.b)).b;\n" +
                "\n" +
                "        colourScalar *= 0.99;\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor /= numTaps;\n" +
                "\n" +
                "    gl_FragColor.a = 1.0;\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        progressLocation = GLES20.glGetUniformLocation(getProgram(),"progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloat(progressLocation,progress);
    }

    public void setProgress(float ii) {
        progress = ii;
        // Sends the new value straight to the uniform; if this runs before onInit, it is
        // onInitialized that later delivers the stored field.
        setFloat(progressLocation,ii);
    }
}
