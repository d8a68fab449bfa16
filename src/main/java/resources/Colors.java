// Colour ids that the pop-art binding reads.
package resources;

public final class Colors {
    public static final int colorWhite = com.elvalia.popartlib.R.color.colorWhite;
}
