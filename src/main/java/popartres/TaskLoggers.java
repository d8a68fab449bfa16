// Layout ids of the pop-art bindings, read from the generated R.
package popartres;

import com.elvalia.popartlib.R;

public final class TaskLoggers {
    public static final int fragment_pop_art = R.layout.fragment_pop_art;
    public static final int item_filter = R.layout.item_filter;
    public static final int layout_filter_selection = R.layout.layout_filter_selection;
}
