package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Layout resource ids, by layout name. (Only the layouts that are in the build so far; parts add
 * theirs as their layouts come in.)
 */
public final class LayoutResources {
    public static final int dialogslib_rate = R.layout.dialogslib_rate;
    public static final int dialogslib_rate_no_reward = R.layout.dialogslib_rate_no_reward;
}
