/*
 * Groups named integer constants for colors, kept as static final primitives so every reference to
 * them is inlined when compiled.
 */
package app.res2;

public final class ColorRes {

  public static final int
      colorAccent = 2131099735,
      colorBlackTransparent = 2131099749,
      colorMainBlack = 2131099773,
      colorMainBlackDark = 2131099774,
      colorMainBlackLight = 2131099776,
      colorMainBlackTransparent = 2131099777,
      color_stroke = 2131099825,
      light_gray_color = 2131099950,
      showColor = 2131100650,
      toolbarIconTint = 2131100666,
      white = 2131100726;
}
