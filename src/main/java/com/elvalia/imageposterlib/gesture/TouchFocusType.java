/*
 * Enumerates touch focus targets; IMAGE is the only value defined.
 */
package com.elvalia.imageposterlib.gesture;

public enum TouchFocusType {
    IMAGE
}
