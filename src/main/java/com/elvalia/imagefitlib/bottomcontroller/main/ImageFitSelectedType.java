/*
 * Enumerates three selection kinds, RATIO, BACKGROUND and BORDER, without behaviour.
 */
package com.elvalia.imagefitlib.bottomcontroller.main;

public enum ImageFitSelectedType {
    RATIO,
    BACKGROUND,
    BORDER
}
