/*
 * Five corner constants with NONE first, and no fields or methods.
 */
package com.elvalia.croprectlib.util.model;

public enum Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
