package app.resources6;

import com.elvalia.photoeditorlib.R;

/**
 * Colours of the photo editor.
 */
public final class ColorIds {
    /**
     * This comes from the photo editor library's R, not the app's.
     */
    public static final int color_white = R.color.color_white;
}
