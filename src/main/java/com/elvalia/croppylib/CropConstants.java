package com.elvalia.croppylib;

/**
 * Keeps constants as static fields.
 */
public class CropConstants {
  /**
   * Set only in the static block, so readers get them at run time, not inlined.
   */
  public static final int cropStartValue;
  public static final int cropEndValue;

  static {
    cropStartValue = 17;
    cropEndValue = 29;
  }
}
