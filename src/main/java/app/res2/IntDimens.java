/*
 * Three margin sizes as plain integers, increasing from small to large.
 */
package app.res2;

public class IntDimens {

  public static final int
      MARGIN_SMALL = 17,
      MARGIN_MEDIUM = 28,
      MARGIN_LARGE = 29;
}
