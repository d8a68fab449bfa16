/*
 * Three status constants; getAll returns them in declaration order in a new array.
 */
package com.elvalia.croprectlib.data;

public enum SaveStatus {
    NONE,
    PROCESSING,
    DONE;

    public static final SaveStatus[] getAll() {
        return new SaveStatus[]{NONE, PROCESSING, DONE};
    }
}
