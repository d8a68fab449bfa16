// Colour ids of the magic screen's exit dialog.
package ui;

/**
 * R.color ids of the same names, read when the class is initialised.
 */
public final class ColorResources {
    public static final int magic_lib_color_black = R.color.magic_lib_color_black;
    public static final int magic_lib_color_white = R.color.magic_lib_color_white;
}
