package com.elvalia.segmentationuilib.util.onboarding;

public enum OnBoardType {
    /**
     * MOTION is the only constant, so values() has a single element.
     */
    MOTION
}
