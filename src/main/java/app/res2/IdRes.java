/*
 * Groups named integer constants for views, kept as static final primitives so they are inlined
 * when compiled.
 */
package app.res2;

public final class IdRes {

  /**
   * The values form one comma-separated declaration, so adding a name means adding an entry before
   * the final semicolon.
   */
  public static final int
      appBarLayout = 2131361898,
      clearHolder = 2131362036,
      imageViewApply = 2131362253,
      imageViewBack = 2131362255,
      imgClear = 2131362303,
      imgPaint = 2131362309,
      imgRedo = 2131362312,
      imgUndo = 2131362328,
      layoutAppBarActions = 2131362362,
      layoutMainLoading = 2131362386,
      maskEditView = 2131362444,
      paintHolder = 2131362563,
      redoHolder = 2131362644,
      seekBarThickness = 2131362712,
      textViewThickness = 2131362875,
      tvClear = 2131363247,
      tvPaint = 2131363250,
      tvRedo = 2131363252,
      tvUndo = 2131363255,
      undoHolder = 2131363258;
}
