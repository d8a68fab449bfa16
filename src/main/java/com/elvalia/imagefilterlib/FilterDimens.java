/*
 * Four fixed integer sizes, ascending from small to extra large.
 */
package com.elvalia.imagefilterlib;

public class FilterDimens {
    public static final int valueSmall = 18;
    public static final int valueMedium = 24;
    public static final int valueLarge = 27;
    public static final int valueXLarge = 29;
}
