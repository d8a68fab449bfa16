/*
 * Filter-screen colour ids as constants: the platform white and the selected and unselected tints
 * of adjust items.
 */
package com.elvalia.imagefilterlib;

/** Colour ids of the filter screen. */
public final class ColorIds {
    public static final int white = android.R.color.white;
    public static final int colorAdjustItemSelectedTint = R.color.colorAdjustItemSelectedTint;
    public static final int colorAdjustItemUnselectedTint = R.color.colorAdjustItemUnselectedTint;
}
