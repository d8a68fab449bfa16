/*
 * Produces a digital-glitch look from three effects: horizontal row displacement from smoothed
 * value noise, an occasional vertical roll, and slightly different offsets for red, green and
 * blue. progress acts as a clock and is the only input besides the texture. It is stored in a
 * field, sent in onInitialized and updated by setProgress, and its uniform location is found in
 * onInit.
 */
package app.filter4;

import android.opengl.GLES20;

public class GlitchFilter extends MultiPassFilter {
    /**
     * The default 0 maps to shader time 35.
     */
    public float progress = 0.0f;
    public int progressLocation;

    /**
     * Red samples at uv + (nh*nh, 0.08*nh), green at uv + ((nh - 0.07)*nh, 0) and blue at uv +
     * (nh*nh, 0), so the channels separate further as nh grows; alpha is always 1.
     */
    public GlitchFilter() {
        // time = mod(progress/25, 7) + 35 cycles through [35, 42), so the look repeats every 175
        // units of progress. At progress 0, glitch = pow(cos(17.5) * 1.2 + 1, 1.2), about 1.32.
        // hash returns values in [-1, 1), noise blends four hashes with a smoothstep curve, and
        // the two-argument noise sums two passes weighted 0.5 and 0.25, with p transformed by the
        // fixed matrix between them. When noise(vec2(time)) * glitch exceeds 0.62, every row
        // shifts vertically by the same wrapped amount. The displacement nh reads only uv.y, so it
        // forms horizontal bands, plus per-texel hash jitter that is scaled by glitch when glitch
        // is below 1.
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
                "\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "\n" +
                "float hash(highp vec2 p) {\n" +
                "    float h = dot(p,vec2(127.1,311.7));\n" +
                "    return -1.0 + 2.0*fract(sin(h)*43758.5453123);\n" +
                "}\n" +
                "\n" +
                "float noise(highp vec2 p) {\n" +
                "    highp vec2 i = floor(p);\n" +
                "    highp vec2 f = fract(p);\n" +
                "\n" +
                "    highp vec2 u = f*f*(3.0-2.0*f);\n" +
                "\n" +
                "    return mix(mix(hash( i + vec2(0.0,0.0) ),\n" +
                "                hash( i + vec2(1.0,0.0) ), u.x),\n" +
                "            mix(hash( i + vec2(0.0,1.0) ),\n" +
                "                hash( i + vec2(1.0,1.0) ), u.x), u.y);\n" +
                "}\n" +
                "\n" +
                "float noise(highp vec2 p, int oct) {\n" +
                "    highp mat2 m = mat2( 1.6,  1.2, -1.2,  1.6 );\n" +
                "    float f  = 0.0;\n" +
                "\n" +
                "    for(int i = 1; i < 3; i++){\n" +
                "        float mul = 1.0/pow(2.0, float(i));\n" +
                "        f += mul*noise(p);\n" +
                "        p = m*p;\n" +
                "    }\n" +
                "\n" +
                "    return f;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    highp vec2 uv = textureCoordinate;\n" +
                "\n" +
                "    float time = mod(progress/25.0, 7.0) + 35.0;\n" +
                "\n" +
                "    float glitch = pow(cos(time*0.5)*1.2+1.0, 1.2);\n" +
                "\n" +
                "\n" +
                "    if(noise(time+vec2(0, 0))*glitch > 0.62){\n" +
                "        uv.y = mod(uv.y+noise(vec2(time*4.0, 0)), 1.0);\n" +
                "    }\n" +
                "\n" +
                "\n" +
                "    highp vec2 hp = vec2(0.0, uv.y);\n" +
                "    float nh = noise(hp*7.0+time*10.0, 3) * (noise(hp+time*0.3)*0.8);\n" +
                "    nh += noise(hp*100.0+time*10.0, 3)*0.02;\n" +
                "    float rnd = 0.0;\n" +
                "    if(glitch > 0.0){\n" +
                "        rnd = hash(uv);\n" +
                "        if(glitch < 1.0){\n" +
                "            rnd *= glitch;\n" +
                "        }\n" +
                "    }\n" +
                "    nh *= glitch + rnd;\n" +
                "    float r = texture2D(inputImageTexture, uv+vec2(nh, 0.08)*nh).r;\n" +
                "    float g = texture2D(inputImageTexture, uv+vec2(nh-0.07, 0.0)*nh).g;\n" +
                "    float b = texture2D(inputImageTexture, uv+vec2(nh, 0.0)*nh).b;\n" +
                "\n" +
                "    highp vec3 col = vec3(r, g, b);\n" +
                "    gl_FragColor = vec4(col.rgb, 1.0);\n" +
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
