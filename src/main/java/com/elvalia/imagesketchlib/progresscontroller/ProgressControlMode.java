/*
 * Lists the six modes a progress controller tab can select.
 */
package com.elvalia.imagesketchlib.progresscontroller;

public enum ProgressControlMode {
    THICKNESS,
    GLITCH_HORIZONTAL,
    HORIZONTAL,
    VERTICAL,
    BLACK_WHITE,
    OPACITY
}
