/*
 * Lists the eight sketch modes, with SKETCH_NONE first and SKETCH_FLIP last.
 */
package com.elvalia.imagesketchlib;

public enum SketchMode {
    SKETCH_NONE,
    SKETCH_SINGLE,
    SKETCH_GLOW,
    SKETCH_SINGLE_BG,
    SKETCH_GLITCH,
    SKETCH_BG,
    SKETCH_DOUBLE,
    SKETCH_FLIP;
}
