/*
 * Gives the text editor's item corner radius dimensions field names that match their resources.
 * Each value is a resource id, not a pixel size, so callers still resolve it through resources.
 */
package app.resources2;

import com.elvalia.photocollageeditor.R;

/**
 * Dimensions of the text editor.
 */
public final class DimenRes {
    public static final int size_color_background_item_radius = R.dimen.size_color_background_item_radius;
    public static final int size_color_font_item_radius = R.dimen.size_color_font_item_radius;
    public static final int size_color_stroke_item_radius = R.dimen.size_color_stroke_item_radius;
    public static final int size_preset_item_radius = R.dimen.size_preset_item_radius;
}
