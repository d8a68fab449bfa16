package layoutbinding;

import android.view.View;

/**
 * Binding adapters for layout attributes that the generated bindings call.
 */
public final class LayoutBindings {

    private LayoutBindings() {
    }

    /**
     * One view shown for two states: it is visible while either state is, and gone otherwise.
     */
    public static void bindVisibility(View view, int firstVisibility, int secondVisibility) {
        // INVISIBLE counts as hidden here. Two INVISIBLE states give GONE, so the view takes no
        // space.
        view.setVisibility(firstVisibility == View.VISIBLE || secondVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
