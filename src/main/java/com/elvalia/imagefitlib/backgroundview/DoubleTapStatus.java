/*
 * Names three double-tap states; this enum carries no behaviour.
 */
package com.elvalia.imagefitlib.backgroundview;

public enum DoubleTapStatus {
    IDLE,
    FIT,
    ZOOMED
}
