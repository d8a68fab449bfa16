// Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter (not served from Maven Central, and
// its native runtime does not load on the build host). It runs no model: the output class scores
// mark a centred ellipse as class 1 (person) and everything else as class 0 (background).
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter implements AutoCloseable {

    public static class Options {
        public Options setNumThreads(int numThreads) {
            return this;
        }
    }

    private static final int SIZE = 513;

    public Interpreter(ByteBuffer model, Options options) {
    }

    public Tensor getInputTensor(int index) {
        return new Tensor(new int[]{1, SIZE, SIZE, 3});
    }

    public Tensor getOutputTensor(int index) {
        return new Tensor(new int[]{1, SIZE, SIZE, 2});
    }

    public void run(Object input, Object output) {
        // Only a float[][][][] output works here; the real run also takes a ByteBuffer.
        float[][][] scores = ((float[][][][]) output)[0];
        int h = scores.length;
        for (int y = 0; y < h; y++) {
            int w = scores[y].length;
            for (int x = 0; x < w; x++) {
                float dx = (x - w / 2f) / (w / 3f);
                float dy = (y - h / 2f) / (h / 2.5f);
                int person = dx * dx + dy * dy <= 1f ? 1 : 0;
                scores[y][x][person] = 1f;
            }
        }
    }

    @Override
    public void close() {
    }
}
