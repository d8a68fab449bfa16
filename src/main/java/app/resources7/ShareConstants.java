/*
 * Holds three public integer codes, each assigned once in the static initializer.
 */
package app.resources7;

public class ShareConstants {

  //region shared constants
  public static final int FIRST_CODE;

  public static final int SECOND_CODE;

  public static final int THIRD_CODE;
  //endregion

  static {
    FIRST_CODE = 7;
    SECOND_CODE = 17;
    THIRD_CODE = 29;
  }
}
