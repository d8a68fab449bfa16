/*
 * Names the two brush kinds a sketch view can use: clearing or painting.
 */
package com.elvalia.imagesketchlib.sketchview;

public enum BrushType {
    CLEAR,
    PAINT
}
