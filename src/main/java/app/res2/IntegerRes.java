/*
 * Named integer constants for integer resources, inlined at compile time.
 */
package app.res2;

public final class IntegerRes {

  public static final int
      initialThicknessProgress = 2131427341,
      layoutDirectionRotation = 2131427342,
      maxThicknessProgress = 2131427379;
}
