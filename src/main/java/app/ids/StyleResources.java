package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Style resource ids, by style name. (Only the styles that are in the build so far.)
 */
public final class StyleResources {
    /**
     * Each constant mirrors the R.style entry of the same name.
     */
    public static final int WideDialog = R.style.WideDialog;
    public static final int LyrebirdBottomDialogTheme = R.style.LyrebirdBottomDialogTheme;
}
