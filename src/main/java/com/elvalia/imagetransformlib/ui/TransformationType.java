/*
 * Three transform kinds, each with a boolean check that is true only for itself.
 */
package com.elvalia.imagetransformlib.ui;

public enum TransformationType {
    HORIZONTAL,
    VERTICAL,
    ROTATE;

    public final boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public final boolean isVertical() {
        return this == VERTICAL;
    }

    public final boolean isRotate() {
        return this == ROTATE;
    }

}
