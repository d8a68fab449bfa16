/*
 * Two constants; getAll builds a new array holding both, in declaration order.
 */
package com.elvalia.imagedriplib.util.onboarding;

public enum OnBoardType {

    DRIP_OVERLAY,
    DRIP_BACKGROUND;

    public static final OnBoardType[] getAll() {
        return new OnBoardType[]{DRIP_OVERLAY, DRIP_BACKGROUND};
    }
}
