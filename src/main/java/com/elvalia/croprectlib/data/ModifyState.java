/*
 * Two state constants; getAll builds a new array, MODIFIED then UNMODIFIED.
 */
package com.elvalia.croprectlib.data;

public enum ModifyState {
    MODIFIED,
    UNMODIFIED;

    public static final ModifyState[] getAll() {
        return new ModifyState[]{MODIFIED, UNMODIFIED};
    }
}
