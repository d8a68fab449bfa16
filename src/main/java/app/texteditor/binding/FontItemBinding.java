/*
 * Abstract data-binding base for a font list item. It holds the item's text view and the
 * FontItemViewState that setFont stores in mFont for the subclass's binding pass to read.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.view.fonts.FontItemViewState;

public abstract class FontItemBinding extends ViewDataBinding {
    public FontItemViewState mFont;
    public final AppCompatTextView textView;

    public FontItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    public abstract void setFont(FontItemViewState fontItemViewState);

    public FontItemViewState getFont() {
        return mFont;
    }
}
