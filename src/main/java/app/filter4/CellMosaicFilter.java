/*
 * Turns the image into a mosaic of cells, each split into four triangles along its diagonals, with
 * every triangle filled by the average of three texture samples. Two uniforms drive it: progress
 * sets the cell width, and inputSize makes the cell height match that width in pixels. onInit
 * fetches both locations and onInitialized sends progress. inputSize only holds real dimensions
 * once onOutputSizeChanged has run.
 */
package app.filter4;

import android.opengl.GLES20;

public class CellMosaicFilter extends MultiPassFilter {
    public int progressLocation;
    /**
     * Location of the vec2 uniform that holds the output width and height in pixels.
     */
    public int inputSizeLocation;
    /**
     * The default gives a cell width of (66 + 15) / 1000 = 0.081 of the texture width.
     */
    public float progress = 66.0f;

    public CellMosaicFilter () {
        // Cell width is (progress + 15) / 1000 in texture units, and height is that times
        // width/height. At progress 66 on a 1080x1920 output, that is 0.081 by about 0.0456, both
        // near 87 pixels. Local cell coordinates x and y in [0,1) pick one of four branches by
        // comparing x with y and with 1 - y. A point lying exactly on a diagonal fails the first
        // three tests and takes the last branch.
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
                "uniform highp vec2 inputSize;\n"+
                "uniform highp float progress;\n"+
                "\n"+
                "void main()\n"+
                "{\n"+
                "    float cell_size = (progress + 15.0)/1000.0;\n"+
                "    // CALCULATE EDGES OF CURRENT CELL\n"+
                "    //    At 0.0 just do a pass-thru\n"+
                "\n"+
                "    // Position of current pixel\n"+
                "    vec2 xy;\n"+
                "    xy.x = textureCoordinate[0];\n"+
                "    xy.y = textureCoordinate[1];\n"+
                "\n"+
                "\n"+
                "    // Left and right of tile\n"+
                "    float CellWidth = cell_size;\n"+
                "    float CellHeight = cell_size;\n"+
                "\n"+
                "    CellHeight = cell_size * inputSize.x / inputSize.y;\n"+
                "\n"+
                "    float x1 = floor(xy.x / CellWidth)*CellWidth;\n"+
                "    float x2 = clamp((ceil(xy.x / CellWidth)*CellWidth), 0.0, 1.0);\n"+
                "    // Top and bottom of tile\n"+
                "    float y1 = floor(xy.y / CellHeight)*CellHeight;\n"+
                "    float y2 = clamp((ceil(xy.y / CellHeight)*CellHeight), 0.0, 1.0);\n"+
                "\n"+
                "    // get the normalized local coords in the cell\n"+
                "    float x = (xy.x-x1) / CellWidth;\n"+
                "    float y = (xy.y-y1) / CellHeight;\n"+
                "    vec4 avgClr = vec4(0.0);\n"+
                "\n"+
                "    // if above the B2T center line and below the T2B center line...\n"+
                "    if ((x > y)&&(x < 1.0 - y))    {\n"+
                "        // Average bottom left, bottom right, center\n"+
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y1));\n"+
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y1));\n"+
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n"+
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n"+
                "    }\n"+
                "    else if ((x < y)&&(x < 1.0 - y))    {\n"+
                "        // Average bottom left, top left, center\n"+
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y1));\n"+
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x1, y2));\n"+
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n"+
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n"+
                "    }\n"+
                "    else if ((x > 1.0 - y)&&(x < y))    {\n"+
                "        // Average top left, top right, center\n"+
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x1, y2));\n"+
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y2));\n"+
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n"+
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n"+
                "        //avgClr = vec4(0.0,1.0,0.0,1.0);\n"+
                "    }\n"+
                "    else    {\n"+
                "        // Average top right, bottom right, center\n"+
                "        vec4 avgL = texture2D(inputImageTexture, vec2(x2, y1));\n"+
                "        vec4 avgR = texture2D(inputImageTexture, vec2(x2, y2));\n"+
                "        vec4 avgC = texture2D(inputImageTexture, vec2(x1+(CellWidth/2.0), y2+(CellHeight/2.0)));    // Average the averages + centre\n"+
                "        avgClr = (avgL+avgR+avgC) / 3.0;\n"+
                "        //avgClr = vec4(0.0,0.0,1.0,1.0);\n"+
                "    }\n"+
                "\n"+
                "    gl_FragColor = avgClr;\n"+
                "}");
    }

    /**
     * Each branch averages two cell-corner samples with a third at (x1 + CellWidth/2, y2 +
     * CellHeight/2). x2 and y2 are clamped to at most 1 before use.
     */
    @Override
    public void onInit() {
        super.onInit();
        // Either lookup yields -1 if the linked program has no active uniform of that name, and GL
        // then ignores writes to that location.
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
        inputSizeLocation = GLES20.glGetUniformLocation(getProgram(), "inputSize");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Goes through setProgress, so the field is rewritten with its own value before the
        // uniform is set.
        setProgress(progress);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width,height);
        // Width and height are passed as float pixels; the shader uses only their ratio, so
        // scaling both by the same amount leaves the cell shape unchanged.
        setFloatVec2(inputSizeLocation, new float[]{width,height});
    }

    public void setProgress(float ii) {
        progress = ii;
        setFloat(progressLocation, ii);
    }
}
