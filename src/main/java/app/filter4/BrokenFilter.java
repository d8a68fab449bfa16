/*
 * Breaks the image into shifted shards by scaling each texture coordinate about the point (0.51,
 * 0.51). The scale factor is built from a GLSL mod of the coordinate sum. progress reaches the
 * shader through the field, the onInit lookup, the onInitialized send and setProgress.
 */
package app.filter4;

import android.opengl.GLES20;

public class BrokenFilter extends MultiPassFilter {
    public float progress = 60.0f;
    public int progressLocation;

    public BrokenFilter() {
        // Worked case at progress 60 for texel (0.76, 0.76): uv = (0.25, 0.25) and mod(0.5,
        // 0.1525) = 0.0425. The factor is then 0.99 - 0.053 = 0.937, so it samples about (0.744,
        // 0.744). A larger progress widens the mod period.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "\n" +
                "const highp float MULTIPLIER = 1.25;\n" +
                "const highp float UV = .99;\n" +
                "\n" +
                "highp vec3 broken(){\n" +
                "  highp vec2 uv = textureCoordinate - 0.51;\n" +
                "  uv *= UV - mod(uv.x + uv.y, uv.y * (progress+1.0) / 100.0) * MULTIPLIER;\n" +
                "  return texture2D(inputImageTexture, uv + 0.51).rgb;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "  gl_FragColor = vec4(broken(), 1.0);\n" +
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
