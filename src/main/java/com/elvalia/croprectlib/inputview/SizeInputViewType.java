/*
 * Two constants, WIDTH and HEIGHT; getAll returns a new array of both.
 */
package com.elvalia.croprectlib.inputview;

public enum SizeInputViewType {
    WIDTH,
    HEIGHT;

    public static final SizeInputViewType[] getAll() {
        return new SizeInputViewType[]{WIDTH, HEIGHT};
    }
}
