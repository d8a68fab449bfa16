/*
 * The two brush modes: one clears the mask, one paints it.
 */
package com.elvalia.maskeditlib.ui.view.data;

public enum BrushType {
    CLEAR, PAINT;
}
