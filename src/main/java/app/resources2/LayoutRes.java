/*
 * Maps each text editor layout to its resource id, so fragments, list rows and controller views
 * inflate through these fields. Renaming a layout file means changing the right-hand side of its
 * field here.
 */
package app.resources2;

import com.elvalia.photocollageeditor.R;

/**
 * Layouts of the text editor (no fixed numeric ids for these in the code, so the R values).
 */
public final class LayoutRes {
    public static final int fragment_main_text_editor = R.layout.fragment_main_text_editor;
    public static final int fragment_text_edittor = R.layout.fragment_text_edittor;
    /**
     * Row layouts, each used for one entry of a selection list: background, font and stroke
     * colours, fonts, presets and shadow colours.
     */
    public static final int item_color_background_selection = R.layout.item_color_background_selection;
    public static final int item_color_font_selection = R.layout.item_color_font_selection;
    public static final int item_color_stroke_selection = R.layout.item_color_stroke_selection;
    public static final int item_font = R.layout.item_font;
    public static final int item_preset = R.layout.item_preset;
    public static final int item_shadow_color = R.layout.item_shadow_color;
    /**
     * The view_ layouts are the editor's controller panels and selection views. Shadow editing has
     * separate layouts for its panel, its adjustment, its colour selection and its position.
     */
    public static final int view_add_text_controller = R.layout.view_add_text_controller;
    public static final int view_alignment_controller = R.layout.view_alignment_controller;
    public static final int view_color_background_controller = R.layout.view_color_background_controller;
    public static final int view_color_controller = R.layout.view_color_controller;
    public static final int view_color_font_controller = R.layout.view_color_font_controller;
    public static final int view_color_stroke_controller = R.layout.view_color_stroke_controller;
    public static final int view_font_selection_view = R.layout.view_font_selection_view;
    public static final int view_preset_selection_view = R.layout.view_preset_selection_view;
    public static final int view_shadow_adjust_controller = R.layout.view_shadow_adjust_controller;
    public static final int view_shadow_color_selection = R.layout.view_shadow_color_selection;
    public static final int view_shadow_controller = R.layout.view_shadow_controller;
    public static final int view_shadow_position_controller = R.layout.view_shadow_position_controller;
    public static final int view_text_controller = R.layout.view_text_controller;
}
