// Small stand-in for the androidx data-binding runtime, written from the project's callers.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** android:text setter used by the generated bindings. */
public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText))) return;
        // Equal Spanned text is set again here; androidx skips it.
        if (text != null && oldText != null
                && TextUtils.equals(text, oldText) && !(text instanceof android.text.Spanned)) return;
        view.setText(text);
    }
}
