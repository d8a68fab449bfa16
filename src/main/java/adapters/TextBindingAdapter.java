package adapters;

import android.widget.TextView;

/**
 * Binding adapter for text attributes that the generated bindings call.
 */
public final class TextBindingAdapter {

    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private TextBindingAdapter() {
    }

    /**
     * A null text clears the view.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
