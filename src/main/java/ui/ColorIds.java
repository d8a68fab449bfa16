// Colour ids of the magic style list items.
package ui;

/**
 * Mirrors four colour ids of R under the same names so callers read them through this class; each
 * value is whatever R assigns.
 */
public final class ColorIds {
    public static final int magic_lib_effect_name_default_background = R.color.magic_lib_effect_name_default_background;
    public static final int magic_lib_effect_name_default_text = R.color.magic_lib_effect_name_default_text;
    public static final int magic_lib_effect_name_selected_background = R.color.magic_lib_effect_name_selected_background;
    public static final int magic_lib_effect_name_selected_text = R.color.magic_lib_effect_name_selected_text;
}
