package resources;

/** Colour ids of the transform screen, read from the generated R. */
public final class ColorIds {
    public static final int blue = R.color.blue;
    public static final int colorGrayLight = R.color.colorGrayLight;
    public static final int lightBlue = R.color.lightBlue;
}
