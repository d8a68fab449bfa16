/*
 * Smears one half of the image by clamping texture rows to a moving line set by progress, giving a
 * wipe as progress runs from 0 to 100. progress follows the same pattern of field, onInit lookup,
 * onInitialized send and setProgress update.
 */
package app.filter4;

import android.opengl.GLES20;

public class WipeFilter extends MultiPassFilter {
    /**
     * Left at Java's default 0, which makes every row above 0.5 repeat row 0.5.
     */
    public float progress;
    public int progressLocation;

    public WipeFilter() {
        // With t = progress/100: below 0.5, rows above t + 0.5 repeat row t + 0.5; from 0.5 on,
        // rows below t - 0.5 repeat row t - 0.5. So progress 20 repeats row 0.7 upward, progress
        // 50 leaves the image whole, and progress 100 repeats row 0.5 downward. Only y is clamped;
        // x passes through unchanged.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",    "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float progress;\n" +
                "\n" +
                "void main() {\n" +
                "\n" +
                "    vec2 pixelPos;\n" +
                "    pixelPos.x = textureCoordinate[0];\n" +
                "    pixelPos.y = textureCoordinate[1];\n" +
                "    float time = progress / 100.0;\n" +
                "\n" +
                "    if (time < 0.5){\n" +
                "        if (pixelPos.y > (time + 0.5))\n" +
                "        {\n" +
                "            pixelPos.y = (time + 0.5);\n" +
                "        }\n" +
                "    } else {\n" +
                "        if (pixelPos.y < (time - 0.5))\n" +
                "        {\n" +
                "            pixelPos.y = (time - 0.5);\n" +
                "        }\n" +
                "    }\n" +
                "    \n" +
                "    gl_FragColor = texture2D(inputImageTexture, pixelPos);\n" +
                "    \n" +
                "    \n" +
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
