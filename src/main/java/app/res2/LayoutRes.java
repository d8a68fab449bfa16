/*
 * Holds one named integer constant for a fragment layout.
 */
package app.res2;

public final class LayoutRes {

  public static final int
      fragment_mask_edit = 2131558518;
}
