/*
 * Holds two fixed integer layout sizes, set once in a static initializer.
 */
package com.elvalia.imagefitlib;

public class LayoutDimens {
  public static final int itemSpacing;
  public static final int itemHeight;

  static {
    itemSpacing = 24;
    itemHeight = 29;
  }
}
