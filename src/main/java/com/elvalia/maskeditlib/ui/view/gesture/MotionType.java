/*
 * The five gesture states: idle, waiting, drawing, scaling and zooming.
 */
package com.elvalia.maskeditlib.ui.view.gesture;

public enum MotionType {
    NONE, WAITING, DRAW, SCALE, ZOOM;
}
