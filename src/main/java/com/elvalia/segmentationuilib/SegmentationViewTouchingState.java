/*
 * Two constants, TOUCH and IDLE, marking the view's touch state.
 */
package com.elvalia.segmentationuilib;

public enum SegmentationViewTouchingState {
    TOUCH,
    IDLE
}
