// Stand-in for TensorFlow Lite's org.tensorflow.lite.Tensor: only the shape that the callers read.
package org.tensorflow.lite;

public final class Tensor {
    private final int[] shape;

    Tensor(int[] shape) {
        this.shape = shape;
    }

    public int[] shape() {
        return shape.clone();
    }
}
