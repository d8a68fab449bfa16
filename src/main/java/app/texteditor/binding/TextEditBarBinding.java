/*
 * Declares the views of a text entry bar (an edit text, apply and cancel buttons, an action bar
 * layout and a root layout) plus a bindable AddTextControllerViewState. Subclasses implement
 * setTextItem to store the state and schedule a rebind. getTextItem returns whatever was last
 * stored, which is null before any call.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.text.state.AddTextControllerViewState;

public abstract class TextEditBarBinding extends ViewDataBinding {
    /**
     * Read by the subclass during each bind pass to fill the edit text.
     */
    public AddTextControllerViewState mTextItem;

    public final AppCompatImageView applyButton;

    public final AppCompatImageView cancelButton;

    public final AppCompatEditText editTextNewText;

    public final RelativeLayout actionBarLayout;

    public final RelativeLayout rootLayout;

    /**
     * The layoutActionBar argument is stored in actionBarLayout.
     */
    public TextEditBarBinding(Object _bindingComponent, View _root , int _localFieldCount, AppCompatImageView applyButton, AppCompatImageView cancelButton, AppCompatEditText editTextNewText, RelativeLayout layoutActionBar, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.editTextNewText = editTextNewText;
        this.actionBarLayout = layoutActionBar;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations must store the value in mTextItem, because getTextItem and the bind pass
     * read only that field.
     */
    public abstract void setTextItem(AddTextControllerViewState value);

    public AddTextControllerViewState getTextItem() {
        return mTextItem;
    }

}
