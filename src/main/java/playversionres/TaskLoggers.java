package playversionres;

import com.elvalia.photocollageeditor.R;

/**
 * Layout ids of the store version message (a shrunk R class under this name).
 */
public final class TaskLoggers {
    public static final int dialog_play_store_version = R.layout.dialog_play_store_version;
}
