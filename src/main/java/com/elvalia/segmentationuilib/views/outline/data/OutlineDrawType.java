/*
 * Four constants choosing how an outline is drawn.
 */
package com.elvalia.segmentationuilib.views.outline.data;

public enum OutlineDrawType {
    COLOR,
    DASH,
    SHAPE,
    TEXT
}
