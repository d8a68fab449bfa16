/*
 * Groups named integer constants for drawables, kept as static final primitives so they are
 * inlined wherever code refers to them.
 */
package app.res2;

public final class DrawableRes {

  public static final int
      bg_apply_lib = 2131230895,
      ic_arrow_back_24px = 2131232169,
      ic_brush = 2131232184,
      ic_check_lib = 2131232197,
      ic_clear = 2131232199,
      ic_close = 2131232203,
      ic_redo = 2131232337,
      ic_tick = 2131232381,
      ic_undo = 2131232388,
      ic_thumb_drawable = 2131232378,
      progress_seekbar = 2131232782;
}
