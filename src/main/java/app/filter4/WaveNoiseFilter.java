/*
 * Adds analogue-video noise from three effects: a horizontal wave band, horizontal jitter per row,
 * and rare rows of grey speckles, all seeded from progress through a sine-based hash. The rand
 * values derived from progress alone are the same for every texel in a frame, so progress works as
 * a frame clock. The uniform location is looked up in onInit, the stored value is sent in
 * onInitialized, and later values go through setProgress.
 */
package app.filter4;

import android.opengl.GLES20;

public class WaveNoiseFilter extends MultiPassFilter {
    /**
     * Wrapped modulo 360 in the shader, so 60 and 420 give the same frame.
     */
    public float progress = 60.0f;
    public int progressLocation;

    public WaveNoiseFilter() {
        // The wave shifts texels left by rand1 * rand2 * 0.15 * exp(-((y - rand1) * 100)^2 / 50),
        // a narrow band centred on row rand1. At 0.05 away from that row, the shift drops to
        // exp(-0.5), about 0.61 of its peak. rand1y and rand2y depend only on the row, so each row
        // takes a single branch. Since rand returns values in [0,1), rand2y/100 stays below 0.01,
        // and the speckle branch needs rand1y to be under it. In that branch, texels whose rand2xy
        // is below 0.2 become grey with alpha 0; all other rows shift further by rand1y/115 *
        // sin(3.141 y).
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
                "\n" +
                "float rand(vec2 co){\n" +
                "    return fract(sin(dot(co.xy ,vec2(12.9898,78.233)*3.141)) * 43758.5453);\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    float horz_wav_strength = 0.15;\n" +
                "    float horz_wav_screen_size = 50.0;\n" +
                "    float horz_wav_vert_size = 100.0;\n" +
                "    float dotted_noise_strength = 0.2;\n" +
                "    float horz_dist_strength = 1.0 / 115.0;\n" +
                " \n" +
                "    vec2 uv = textureCoordinate;\n" +
                "    vec2 uv_org = vec2(uv);\n" +
                "\n" +
                "    float x=uv.x;\n" +
                "    float y=uv.y;\n" +
                "\n" +
                "    float time360 = mod(progress, 360.0);\n" +
                "    float time216 = floor(time360*0.6);\n" +
                "\n" +
                "    float rand1 = rand(vec2(time360,time360));\n" +
                "    float rand2 = rand(vec2(time360,rand1));\n" +
                "\n" +
                "    float rand1xy = rand(vec2(rand1*x,rand2*y));\n" +
                "    float rand2xy = rand(vec2(rand1*y,rand2*x));\n" +
                "  \n" +
                "    float rand1x = rand(vec2(rand1*x,rand2));\n" +
                "    float rand1y = rand(vec2(rand1*y,rand2));\n" +
                "    float rand2y = rand(vec2(rand1y,rand1y));\n" +
                "        \n" +
                "    x=uv.x-rand1*rand2*horz_wav_strength*exp(-pow((y-rand1)*horz_wav_vert_size,2.0)/horz_wav_screen_size);\n" +
                "    y=uv.y;\n" +
                "        \n" +
                "    uv.x=x;\n" +
                "    uv.y=y;\n" +
                "\n" +
                "    gl_FragColor = texture2D(inputImageTexture, uv);\n" +
                "    if (((rand2y/100.0>rand1y))) {\n" +
                "        if ((rand2xy<dotted_noise_strength)) {\n" +
                "            gl_FragColor = vec4(rand1xy, rand1xy, rand1xy,0.0);\n" +
                "        }\n" +
                "    }\n" +
                "    else {\n" +
                "        uv.x = uv.x + rand1y * horz_dist_strength * sin(y*3.141);\n" +
                "        gl_FragColor = texture2D(inputImageTexture, uv);\n" +
                "    }\n" +
                "\n" +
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
        setFloat(progressLocation,ii);
    }
}
