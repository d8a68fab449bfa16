package app.resources;

/** Colour ids of the mirror screen, read from the generated R. */
public final class ResColor {
    /**
     * Unqualified R is app.resources.R, the class in this same package.
     */
    public static final int blue = R.color.blue;
    public static final int blueLight = R.color.blueLight;
    public static final int whiteAlpha = R.color.whiteAlpha;
}
