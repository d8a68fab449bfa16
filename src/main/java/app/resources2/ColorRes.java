/*
 * Gives the text editor's colour ids field names that match their resources. Each field is copied
 * from the app's R.
 */
package app.resources2;

import com.elvalia.photocollageeditor.R;

/**
 * Colors of the text editor.
 */
public final class ColorRes {
    public static final int color_blue = R.color.color_blue;
    public static final int color_white = R.color.color_white;
    public static final int texteditorlib_blue = R.color.texteditorlib_blue;
}
