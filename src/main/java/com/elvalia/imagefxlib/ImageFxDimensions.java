/*
 * Holds two integer constants, 21 and 29, with no logic.
 */
package com.elvalia.imagefxlib;

public class ImageFxDimensions {
    public static final int FIRST_VALUE = 21;
    public static final int SECOND_VALUE = 29;
}
