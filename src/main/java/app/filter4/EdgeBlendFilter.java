/*
 * Replaces a border band around the image with smooth blends of colours taken from that band's
 * edges, leaving the central rectangle untouched. progress sets the band thickness as progress/400
 * of each side. The value lives in a field and a uniform whose location onInit looks up;
 * onInitialized sends the field and setProgress updates both.
 */
package app.filter4;

import android.opengl.GLES20;

public class EdgeBlendFilter extends MultiPassFilter {
    /**
     * The default 55 makes the inner rectangle span 0.1375 to 0.8625 on both axes.
     */
    public float progress = 55.0f;
    public int progressLocation;

    /**
     * The edges are ordered with min and max, so progress above 200 swaps left with right and
     * bottom with top rather than inverting the box. Progress 0 puts the edges at 0 and 1, so
     * every texel passes through. Each axis is classified as 0 (below the low edge), 1 (between
     * the edges) or 2 (above the high edge). The eight cases other than (1,1) rewrite the edges
     * into the box reaching from the inner rectangle to the image border in that direction, and
     * (1,1) samples the texel unchanged.
     */
    public EdgeBlendFilter() {
        // Inside a box, the output is the four edge samples, each weighted by the distance to the
        // opposite edge, divided by box width plus height. Worked case at progress 55 for texel
        // (0.05, 0.05) in region (0,0): the box runs from 0 to 0.1375 both ways. The distances are
        // 0.05, 0.0875, 0.05 and 0.0875, with a total of 0.275. The samples at x = 0 and y = 0
        // therefore each weigh about 0.318, and those at 0.1375 about 0.182.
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
                "void main() {\n" +
                "    float       leftEdge = progress/400.0;\n" +
                "    float       rightEdge = 1.0-progress/400.0;\n" +
                "    float       bottomEdge = 1.0-progress/400.0;\n" +
                "    float       topEdge = progress/400.0;\n" +
                "    vec4        outputPixelColor;\n" +
                "    float       realLeftEdge = (leftEdge < rightEdge) ? leftEdge : rightEdge;\n" +
                "    float       realRightEdge = (leftEdge > rightEdge) ? leftEdge : rightEdge;\n" +
                "\n" +
                "    float       realBottomEdge = (bottomEdge < topEdge) ? bottomEdge : topEdge;\n" +
                "    float       realTopEdge = (bottomEdge > topEdge) ? bottomEdge : topEdge;\n" +
                "\n" +
                "    vec2        sampleCoord = textureCoordinate;\n" +
                "\n" +
                "    bool        insideBox = false;\n" +
                "\n" +
                "    vec2        region = vec2(0.0,0.0);\n" +
                "\n" +
                "    if (sampleCoord.x < realLeftEdge) {\n" +
                "        region.x = 0.0;\n" +
                "    } else if (sampleCoord.x > realRightEdge) {\n" +
                "        region.x = 2.0;\n" +
                "    } else {\n" +
                "        region.x = 1.0;\n" +
                "    }\n" +
                "\n" +
                "    if (sampleCoord.y < realBottomEdge) {\n" +
                "        region.y = 0.0;\n" +
                "    } else if (sampleCoord.y > realTopEdge)   {\n" +
                "        region.y = 2.0;\n" +
                "    } else {\n" +
                "        region.y = 1.0;\n" +
                "    }\n" +
                "\n" +
                "    if ((region.x == 0.0) && (region.y == 0.0)) {\n" +
                "        insideBox = true;\n" +
                "        realRightEdge = realLeftEdge;\n" +
                "        realLeftEdge = 0.0;\n" +
                "        realTopEdge = realBottomEdge;\n" +
                "        realBottomEdge = 0.0;\n" +
                "    } else if ((region.x == 1.0) && (region.y == 0.0))    {\n" +
                "        insideBox = true;\n" +
                "        realTopEdge = realBottomEdge;\n" +
                "        realBottomEdge = 0.0;\n" +
                "    } else if ((region.x == 2.0) && (region.y == 0.0))    {\n" +
                "        insideBox = true;\n" +
                "        realLeftEdge = realRightEdge;\n" +
                "        realRightEdge = 1.0;\n" +
                "        realTopEdge = realBottomEdge;\n" +
                "        realBottomEdge = 0.0;\n" +
                "    } else if ((region.x == 0.0) && (region.y == 1.0))    {\n" +
                "        insideBox = true;\n" +
                "        realRightEdge = realLeftEdge;\n" +
                "        realLeftEdge = 0.0;\n" +
                "    } else if ((region.x == 2.0) && (region.y == 1.0))    {\n" +
                "        insideBox = true;\n" +
                "        realLeftEdge = realRightEdge;\n" +
                "        realRightEdge = 1.0;\n" +
                "    } else if ((region.x == 0.0) && (region.y == 2.0))    {\n" +
                "        insideBox = true;\n" +
                "        realRightEdge = realLeftEdge;\n" +
                "        realLeftEdge = 0.0;\n" +
                "        realBottomEdge = realTopEdge;\n" +
                "        realTopEdge = 1.0;\n" +
                "    } else if ((region.x == 1.0) && (region.y == 2.0))    {\n" +
                "        insideBox = true;\n" +
                "        realBottomEdge = realTopEdge;\n" +
                "        realTopEdge = 1.0;\n" +
                "    } else if ((region.x == 2.0) && (region.y == 2.0))    {\n" +
                "        insideBox = true;\n" +
                "        realLeftEdge = realRightEdge;\n" +
                "        realRightEdge = 1.0;\n" +
                "        realBottomEdge = realTopEdge;\n" +
                "        realTopEdge = 1.0;\n" +
                "    }\n" +
                "\n" +
                "    if (insideBox)  {\n" +
                "\n" +
                "        float   leftDistance = sampleCoord.x - realLeftEdge;\n" +
                "        float   rightDistance = realRightEdge - sampleCoord.x;\n" +
                "        float   bottomDistance = sampleCoord.y - realBottomEdge;\n" +
                "        float   topDistance = realTopEdge - sampleCoord.y;\n" +
                "        float   totalDistance = (leftDistance + rightDistance + bottomDistance + topDistance);\n" +
                "\n" +
                "        vec4    leftPixel = texture2D(inputImageTexture, vec2(realLeftEdge, sampleCoord.y));\n" +
                "        vec4    rightPixel = texture2D(inputImageTexture, vec2(realRightEdge, sampleCoord.y));\n" +
                "        vec4    bottomPixel = texture2D(inputImageTexture, vec2(sampleCoord.x, realBottomEdge));\n" +
                "        vec4    topPixel = texture2D(inputImageTexture, vec2(sampleCoord.x, realTopEdge));\n" +
                "\n" +
                "        outputPixelColor = (rightDistance * leftPixel + leftDistance * rightPixel + topDistance * bottomPixel + bottomDistance * topPixel) / totalDistance;\n" +
                "    } else    {\n" +
                "        outputPixelColor = texture2D(inputImageTexture, sampleCoord);\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor = outputPixelColor;\n" +
                "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        // Returns -1 if the program has no active uniform named progress, in which case GL
        // silently ignores later writes to it.
        progressLocation = GLES20.glGetUniformLocation(getProgram(),"progress");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the field as it stands, so a setProgress made before initialization still takes
        // effect here.
        setFloat(progressLocation,progress);
    }

    public void setProgress(float ii) {
        progress = ii;
        setFloat(progressLocation,ii);
    }
}
