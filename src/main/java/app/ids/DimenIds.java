package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Dimension resource ids, by dimension name. (Only the dimensions that are in the build so far.)
 */
public final class DimenIds {
    /**
     * Mirrors R.dimen.radius_action_button under the same name.
     */
    public static final int radius_action_button = R.dimen.radius_action_button;
}
