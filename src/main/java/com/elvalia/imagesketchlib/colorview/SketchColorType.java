/*
 * Enumerates the four color arrangements a sketch color picker can use.
 */
package com.elvalia.imagesketchlib.colorview;

public enum SketchColorType {
    COLOR_SINGLE,
    COLOR_DOUBLE,
    COLOR_SINGLE_GRADIENT,
    COLOR_ONLY_TOP_GRADIENT
}
