/*
 * Three segmentation sub-types whose keys equal the tab query values in the DeepLinks SPIRAL,
 * BACKGROUND and MOTION links. getSegmentationTypeName returns the key, and getAll returns a new
 * array in declaration order.
 */
package com.elvalia.deeplinklib.model.segmentation;

public enum DeepLinkSegmentationType {

    SPIRAL("spiral"),

    BACKGROUND("background"),

    MOTION("motion");

    private final String segmentationTypeName;

    DeepLinkSegmentationType(String segmentationTypeName) {
        this.segmentationTypeName = segmentationTypeName;
    }

    public static final DeepLinkSegmentationType[] getAll() {
        return new DeepLinkSegmentationType[]{SPIRAL, BACKGROUND, MOTION};
    }

    public final String getSegmentationTypeName() {
        return segmentationTypeName;
    }
}
