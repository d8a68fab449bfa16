/*
 * Lists three drip segmentation modes; getAll returns a new array of them on each call.
 */
package com.elvalia.imagedriplib;

public enum DripSegmentationType {
    DRIP_OVERLAY,
    DRIP_BACKGROUND,
    DRIP_COLOR;

    DripSegmentationType() {
    }

    public static final DripSegmentationType[] getAll() {
        return new DripSegmentationType[]{DRIP_OVERLAY, DRIP_BACKGROUND, DRIP_COLOR};
    }
}
