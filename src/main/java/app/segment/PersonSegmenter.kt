/*
 * Segments a person in a bitmap with a TensorFlow Lite model. The constructor loads the model,
 * builds a two-thread interpreter and reads the tensor sizes. segment letterboxes the image with
 * preprocess, which rebuilds the shared transformMatrix, then runs inference and turns the scores
 * into a mask. It maps the mask back to the source size with the inverted matrix and blurs it.
 * preprocess must run before that inversion.
 */
package app.segment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.securitylib.SecurityLib
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min

class PersonSegmenter(context: Context) {

    private var batchSize = 0
    private var inputWidth = 0
    private var inputHeight = 0
    private var inputChannels = 0
    private var outputHeight = 0
    private var outputWidth = 0
    private var outputChannels = 0
    private var inputBufferSize = 0

    var interpreter: Interpreter? = null
    val transformMatrix: Matrix = Matrix()
    /**
     * Kept so that segment can rebuild the interpreter after the previous call closed it.
     */
    private lateinit var modelBuffer: ByteBuffer
    private lateinit var modelOptions: Interpreter.Options

    init {
        val buffer = loadModel(context)

        val options = Interpreter.Options().apply {
            setNumThreads(2)
        }

        modelBuffer = buffer
        modelOptions = options
        interpreter = Interpreter(buffer, options)

        val aShape: IntArray = interpreter!!.getInputTensor(0).shape()
        batchSize = aShape[0]
        inputWidth = aShape[1]
        inputHeight = aShape[2]
        inputChannels = aShape[3]

        val outputShape: IntArray = interpreter!!.getOutputTensor(0).shape()
        outputHeight = outputShape[1]
        outputWidth = outputShape[2]
        outputChannels = outputShape[3]

        // Four bytes per float and three floats per pixel, so a 100 by 100 input takes 120,000
        // bytes.
        inputBufferSize = Float.SIZE_BYTES * inputWidth * inputHeight * 3
    }

    /**
     * A cell becomes opaque white (-1) when channel 1 holds the highest positive score, otherwise
     * transparent black (0). Width comes from the first spatial dimension and height from the
     * second.
     */
    private fun toMaskBitmap(floatBuffer: Array<Array<Array<FloatArray>>>): Bitmap {
        val width = floatBuffer[0].size
        val height = floatBuffer[0][0].size

        val mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // convert to bitmap
        val pixel = IntArray(width * height)
        // pre-determine BLACK and WHITE
        val BLACK = 0
        val WHITE = -1
        for (x in 0 until width) {
            for (y in 0 until height) {
                val color: FloatArray = floatBuffer[0][x][y]
                // index of the highest positive score, 0 when none is positive
                var index = 0
                var maxValue = 0f
                // On a tie the earlier channel is kept, so scores [0.7, 0.7] give index 0 and a
                // black pixel. All-negative scores also stay at index 0.
                for ((i, value) in color.withIndex()) {
                    if (value > maxValue) {
                        index = i
                        maxValue = value
                    }
                }
                var c: Int = BLACK
                if (index == 1) {
                    c = WHITE
                }
                pixel[x * height + y] = c
            }
        }
        mBitmap.setPixels(pixel, 0, width, 0, 0, width, height)

        return mBitmap
    }

    private fun preprocess(bitmap: Bitmap): ByteBuffer {
        var segmentedBitmapToFitModel =
            Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888)
        // The longer side is scaled to 513 and the shorter one centred. For example, a 1026 by 513
        // bitmap gives scaleFactor 0.5, tx 0 and ty (513 - 256.5) / 2 = 128.25.
        val scaleFactor = 513f / max(bitmap.width, bitmap.height)

        val tx: Float = (513 - scaleFactor * bitmap.getWidth()) / 2
        val ty: Float = (513 - scaleFactor * bitmap.getHeight()) / 2
        val canvas = Canvas(segmentedBitmapToFitModel)
        // Resetting first keeps scale and translation from an earlier call from accumulating.
        transformMatrix.reset()
        transformMatrix.preScale(scaleFactor, scaleFactor)
        transformMatrix.postTranslate(tx, ty)
        // Fills the letterbox margins with black before the scaled image is drawn over them.
        canvas.drawColor(Color.BLACK)

        canvas.drawBitmap(bitmap, transformMatrix, null)

        val imageBytes = ByteBuffer.allocateDirect(inputBufferSize)
        val numPixels = inputWidth * inputHeight
        val pixels = IntArray(numPixels)
        imageBytes.order(ByteOrder.nativeOrder())

        segmentedBitmapToFitModel.getPixels(
            pixels,
            0,
            segmentedBitmapToFitModel.getWidth(),
            0,
            0,
            segmentedBitmapToFitModel.getWidth(),
            segmentedBitmapToFitModel.getHeight()
        )

        // Alpha is dropped, and each channel goes from 0..255 to -1..0.992 through c/128 - 1, so 0
        // gives -1 and 192 gives 0.5. Floats are written interleaved as R, G, B for each pixel.
        for (pixelVal in pixels) {
            val r = pixelVal shr 16 and 0xFF
            val g = pixelVal shr 8 and 0xFF
            val b = pixelVal and 0xFF
            val normalizedPixelValr = (r / 128f) - 1
            val normalizedPixelValg = (g / 128f) - 1
            val normalizedPixelValb = (b / 128f) - 1
            imageBytes.putFloat(normalizedPixelValr)
            imageBytes.putFloat(normalizedPixelValg)
            imageBytes.putFloat(normalizedPixelValb)
        }

        return imageBytes
    }

    private fun loadModel(context: Context): ByteBuffer {
        return SecurityLib.getModel(context, StyleResources.sample_segment_3)
    }

    fun segment(bitmap: Bitmap): Bitmap {
        val startPreprocess: Long = System.nanoTime()
        val byteBuffer = preprocess(bitmap)
        val endPreprocess: Long = System.nanoTime()
        // timing message, built but not logged
        "Preprocessing time = ${(endPreprocess - startPreprocess) / 1000000}ms"

        val startSegment: Long = System.nanoTime()
        val segmentationMasks = arrayOf(Array(outputHeight) {
            Array(
                outputWidth
            ) { FloatArray(outputChannels) }
        })
        // The first call uses the interpreter built in init. Later calls find it null and rebuild
        // it, because each call closes it at the end.
        if (interpreter == null) {
            interpreter = Interpreter(modelBuffer, modelOptions)
        }
        interpreter?.run(byteBuffer, segmentationMasks)
        val endSegment: Long = System.nanoTime()
        "Inference time = ${(endSegment - startSegment) / 1000000}ms"

        val startPost: Long = System.nanoTime()
        val bitmapMask = toMaskBitmap(segmentationMasks)
        val endPost: Long = System.nanoTime()
        "Postprocessing time = ${(endPost - startPost) / 1000000}ms"

        val outputBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ALPHA_8
        )
        val canvas2 = Canvas(outputBitmap)
        val reversedMatrix = Matrix()
        transformMatrix.invert(reversedMatrix)
        // The inverted matrix undoes the letterbox. In ALPHA_8 only alpha is kept, so white
        // becomes 255 and black becomes 0.
        canvas2.drawBitmap(bitmapMask, reversedMatrix, null)

        // The 9-pixel model-space radius is scaled to source size, made odd and capped at 25. With
        // scaleFactor 0.5 it maps to 18, becomes 19, and 19 is passed.
        val rad = reversedMatrix.mapRadius(9f).toInt()
        val oddRad = if (rad % 2 == 0) rad + 1 else rad

        val startBlur: Long = System.nanoTime()
        OpenCVLib.gaussBlur(outputBitmap, min(25, oddRad), 0)
        val endBlur: Long = System.nanoTime()
        "blur time = ${(endBlur - startBlur) / 1000000}ms"

        // Closing here releases the interpreter between calls. The next segment call creates a
        // new one from the stored model.
        interpreter?.close()
        interpreter = null

        return outputBitmap
    }

    companion object {
    }
}
