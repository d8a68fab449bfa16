/*
 * Defines two onboarding kinds; all() returns a new array of both, in declaration order.
 */
package com.elvalia.portraitlib.util.onboarding;

public enum OnBoardType {
    PORTRAIT_OVERLAY, PORTRAIT_BACKGROUND;

    public static final OnBoardType[] all() {
        return new OnBoardType[] {
                PORTRAIT_OVERLAY,
                PORTRAIT_BACKGROUND
        };
    }
}
