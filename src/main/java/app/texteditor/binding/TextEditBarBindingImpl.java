/*
 * Binds the text entry bar. mapBindings finds five views, and a bind pass copies the state's
 * initial text into the edit text. Two dirty bits drive this: 0x1 is set by setTextItem and 0x2 by
 * invalidateAll. executeBindings acts when either bit is set, so the text is refreshed after
 * construction and after each new state.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.resources2.ViewIds;
import app.text.state.AddTextControllerViewState;

public class TextEditBarBindingImpl extends TextEditBarBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (the root) and 1 (the edit text) come from binding tags; only these three slots
        // are found by id.
        sViewsWithIds.put(ViewIds.layoutActionBar, 2);
        sViewsWithIds.put(ViewIds.cancelButton, 3);
        sViewsWithIds.put(ViewIds.applyButton, 4);
    }

    public long dirtyFlags = -1L;
    public TextEditBarBindingImpl(DataBindingComponent bindingComponents, View root) {
        // Asks for 5 slots, covering indices 0 through 4.
        this(bindingComponents, root, ViewDataBinding.mapBindings(bindingComponents, root, 5, sIncludes, sViewsWithIds));
    }
    public TextEditBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[4]), ((AppCompatImageView) bindings[3]), ((AppCompatEditText) bindings[1]), ((RelativeLayout) bindings[2]), ((RelativeLayout) bindings[0]));
        // Clears the tags on the two tag-mapped views.
        editTextNewText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and resets them under the lock, so a setTextItem call made
        // during the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddTextControllerViewState textItem = mTextItem;
        // Stays null when no state is set, in which case null is passed to setText.
        java.lang.String textItemInitialTextOrEmpty = null;
        // Mask 3 covers both bits. For example, after only setTextItem the flags are 0x1, and 0x1
        // & 3 is nonzero, so the text is read.
        if ((dirtyFlags & 3) != 0) {
            if (textItem != null) {
                textItemInitialTextOrEmpty = textItem.getInitialTextOrEmpty();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.editTextNewText, textItemInitialTextOrEmpty);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 and leaves 0x1 for setTextItem.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setTextItem(AddTextControllerViewState value) {
        // The field is assigned before the flag is set, so the pass that the flag triggers reads
        // the new state.
        this.mTextItem = value;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit; for example, 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the BR.value id changed, then schedules a bind pass.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

}
