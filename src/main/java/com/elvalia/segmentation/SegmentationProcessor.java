/*
 * Separates foreground from background in a photo with a TensorFlow Lite model. The constructor
 * loads the model and reads the input and output tensor shapes into fields. segment() letterboxes
 * the image into the input buffer, which also records the placement matrix. It then runs
 * inference, turns the per-pixel class scores into a mask and maps the mask back to the photo's
 * size through the inverse matrix, then blurs it. release() closes the interpreter when the
 * observed lifecycle is destroyed; after that, segment() skips inference.
 */
package com.elvalia.segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.elvalia.opencvlib.OpenCVLib;
import com.elvalia.securitylib.SecurityLib;

import org.tensorflow.lite.Interpreter;

import segmentationassets.RawResources;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SegmentationProcessor implements LifecycleObserver {


    /**
     * Holds the ALPHA_8 mask that segment() produces at the source bitmap's size.
     */
    public final class SegmentationResult {

        public final Bitmap bitmap;

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public SegmentationResult(Bitmap segmentedBitmap) {
            super();
            this.bitmap = segmentedBitmap;
        }
    }

    public int inputWidth;
    public int inputHeight;
    public Interpreter interpreter;
    public int inputBufferSize;
    public int outputWidth;
    public int outputHeight;
    public int outputChannels;

    /**
     * Written by toInputBuffer and inverted in segment, so each segment() call must set it before
     * the mask is drawn back.
     */
    public final Matrix transformMatrix;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // The field is cleared before close(), so a later segment() call sees null and skips
        // inference.
        Interpreter aTFLiteInterpreter = this.interpreter;
        this.interpreter = null;
        if (aTFLiteInterpreter != null) {
            aTFLiteInterpreter.close();
        }
    }

    public final ByteBuffer loadModel(Context context) {

        ByteBuffer byteBuffer = SecurityLib.INSTANCE.getModel(context, RawResources.sample_segment_3);
        return byteBuffer;
    }

    public final SegmentationProcessor.SegmentationResult segment(Bitmap bitmap) {

        long start = System.nanoTime();
        ByteBuffer inputByteBuffer = this.toInputBuffer(bitmap);
        long elapsedTime = System.nanoTime() - start;
        long millis = elapsedTime / 1000000;
        new StringBuilder().append("Preprocessing time = ").append(millis).append("ms");
        start = System.nanoTime();

        // The output array is shaped [1][outputHeight][outputWidth][outputChannels] to match the
        // model's output tensor.
        float[][][][] outputArray = new float[1][][][];

        for (int x = 0; x < 1; ++x) {
            float[][][] array1 = new float[outputHeight][][];
            outputArray[x] = array1;

            for (int y = 0; y < outputHeight; ++y) {

                float[][] array2 = new float[outputWidth][];
                array1[y] = array2;

                for (int z = 0; z < outputWidth; ++z) {
                    array2[z] = new float[outputChannels];
                }
            }
        }

        Interpreter aTFLiteInterpreter = this.interpreter;
        // With no interpreter, the array stays all zeros, and the mask comes out fully
        // transparent.
        if (aTFLiteInterpreter != null) {
            aTFLiteInterpreter.run(inputByteBuffer, outputArray);
        }

        elapsedTime = System.nanoTime() - start;
        millis = elapsedTime / 1000000;
        new StringBuilder().append("Inference time = ").append(millis).append("ms");
        start = System.nanoTime();
        Bitmap maskBitmap = buildMaskBitmap(outputArray);
        elapsedTime = System.nanoTime() - start;
        millis = elapsedTime / 1000000;
        new StringBuilder().append("Postprocessing time = ").append(millis).append("ms");
        Bitmap segBitmap = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ALPHA_8
        );
        Canvas canvas = new Canvas(segBitmap);
        Matrix inv = new Matrix();
        // The inverse of the letterbox matrix draws the model-sized mask back over the original
        // bitmap's pixels.
        transformMatrix.invert(inv);
        canvas.drawBitmap(maskBitmap, inv, null);
        // The blur radius of 9 model pixels is scaled into source pixels. For example, a scale of
        // 0.5 gives 18, which is bumped to the odd 19, and the size is capped at 25.
        int blurSize = (int) inv.mapRadius(9f); //9f for segmentation blur const
        if (blurSize % 2 == 0) blurSize++;
        start = System.nanoTime();
        OpenCVLib.gaussBlur(segBitmap, Math.min(25, blurSize), 0);
        elapsedTime = System.nanoTime() - start;
        millis = elapsedTime / 1000000;
        new StringBuilder().append("blur time = ").append(millis).append("ms");
        return new SegmentationResult(segBitmap);
    }

    /**
     * Takes the argmax over the channels at each position; pixels whose winning channel is 1
     * become mask pixels.
     */
    public final Bitmap buildMaskBitmap(float[][][][] outputArray) {

        int w = outputArray[0].length;
        int h = outputArray[0][0].length;
        float[][][] output = outputArray[0];

        Bitmap segBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int [] intValues = new int[w * h];

        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // The scan starts from zero, so a channel wins only with a positive score. If
                // every score is zero or negative, the pixel falls to class 0.
                float max = 0f;
                int idx = 0;
                float [] confidences = output[x][y];

                int xx = 0;

                for (float confidence : confidences) {
                    if (confidence > max) {
                        max = confidence;
                        idx = xx;
                    }

                    xx++;
                }

                // pixels whose most probable class is 1 become -1 (opaque white),
                // all other pixels become 0

                intValues[y + x * h] = (idx == 1) ? -1 : 0;
            }
        }

        // intValues holds rows of length w, so setPixels uses w as the stride.
        segBitmap.setPixels(intValues, 0, w, 0, 0, w, h);

        return segBitmap;
    }

    public final ByteBuffer toInputBuffer(Bitmap bitmap) {
        Bitmap originalBitmap = Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originalBitmap);

        // Fits the longer side to 513 and centers the other. A 1026×513 bitmap gets scale 0.5, dx
        // 0 and dy 128.25, with black bands above and below.
        float scale = 513f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        float dx = (513f - bitmap.getWidth() * scale) / 2;
        float dy = (513f - bitmap.getHeight() * scale) / 2;

        transformMatrix.reset();
        transformMatrix.preScale(scale, scale);
        transformMatrix.postTranslate(dx, dy);

        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bitmap, transformMatrix, null);
        ByteBuffer byteBuffer =  ByteBuffer.allocateDirect(inputBufferSize);
        byteBuffer.order(ByteOrder.nativeOrder());
        int pixel = 0;
        int[] intValues = new int[inputWidth * inputHeight];
        originalBitmap.getPixels(intValues, 0, originalBitmap.getWidth(), 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());

        // Writes R, G and B as floats scaled by /128 − 1, so 0 maps to −1.0 and 255 to about
        // 0.992. Alpha is dropped.
        for (int c = 0; c < intValues.length; ++c) {
            int pixelValue = intValues[pixel++];
            byteBuffer.putFloat(((float)(pixelValue >> 16 & 255) / 128.0F - 1.0F));
            byteBuffer.putFloat(((float)(pixelValue >> 8 & 255) / 128.0F - 1.0F));
            byteBuffer.putFloat(((float)(pixelValue & 255) / 128.0F - 1.0F));
        }

        return byteBuffer;
    }

    static {
        new Companion();
    }


    public static final class Companion {

        public Companion() {
        }

    }

    public SegmentationProcessor(Context context) {
        super();

        ByteBuffer tfliteModel = loadModel(context);
        Interpreter.Options interpreterOption = new Interpreter.Options();
        interpreterOption.setNumThreads(2);
        // Builds the interpreter from the model buffer returned by SecurityLib, using two threads.
        this.interpreter = new Interpreter(tfliteModel, interpreterOption);

        // The input shape is read as [batch, width, height, channels], and the output shape as
        // [batch, height, width, channels].
        int[] inputShape = this.interpreter.getInputTensor(0).shape();
        int batchSize = inputShape[0];
        this.inputWidth = inputShape[1];
        this.inputHeight = inputShape[2];
        int channels = inputShape[3];
        int[] outputShape = this.interpreter.getOutputTensor(0).shape();
        this.outputHeight = outputShape[1];
        this.outputWidth = outputShape[2];
        this.outputChannels = outputShape[3];
        // Four bytes per float times three channels; a 513 by 513 input needs 3,158,028 bytes.
        this.inputBufferSize = 4 * this.inputWidth * this.inputHeight * 3;

        this.transformMatrix = new Matrix();

    }

}
