/*
 * Two mode constants; getAll returns a new array of both, FREE first.
 */
package com.elvalia.croprectlib.cropview;

public enum AspectMode {
    FREE,
    ASPECT;

    public static final AspectMode[] getAll() {
        return new AspectMode[]{FREE, ASPECT};
    }
}
