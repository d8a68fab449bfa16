// Colour ids of the pop-art exit dialog, read from the generated R.
package app.resources;

public final class ColorIds {
    /**
     * With no import, R here is app.resources.R, the class in this same package.
     */
    public static final int color_black = R.color.color_black;
    public static final int color_white = R.color.color_white;
}
