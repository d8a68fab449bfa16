// Colour ids that the duotone bindings read.
package app.res;

public final class ColorRes {
    /**
     * This comes from the duotone library's R, not the app's.
     */
    public static final int colorWhite = com.elvalia.duotonelib.R.color.colorWhite;
}
