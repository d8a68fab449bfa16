package playversionres;

import com.elvalia.photocollageeditor.R;

/**
 * Style ids of the store version message (a shrunk R class under this name).
 */
public final class BitmapLoader {
    public static final int MaterialStyledDialogs_DialogAnimationNormal = R.style.MaterialStyledDialogs_DialogAnimationNormal;
}
