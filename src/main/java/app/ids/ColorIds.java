package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Color resource ids, by color name. (Only the colors that are in the build so far.)
 */
public final class ColorIds {
    /**
     * Each constant mirrors the R.color entry of the same name.
     */
    public static final int colorActionPrimaryDefault = R.color.colorActionPrimaryDefault;
    public static final int colorWhite = R.color.colorWhite;
    public static final int colorWhiteTransparent = R.color.colorWhiteTransparent;
}
