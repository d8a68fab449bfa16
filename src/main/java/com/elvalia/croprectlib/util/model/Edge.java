/*
 * Five edge constants with NONE first, and no fields or methods.
 */
package com.elvalia.croprectlib.util.model;

public enum Edge {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
