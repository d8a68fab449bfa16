/*
 * Padding bounds and a default value, with DEFAULT_PADDING lying between MIN_PADDING and
 * MAX_PADDING.
 */
package com.elvalia.doubleexposurelib;

public class DimensionConstants {

    public static final int MIN_PADDING = 17;
    public static final int DEFAULT_PADDING = 20;
    public static final int MAX_PADDING = 29;
}
