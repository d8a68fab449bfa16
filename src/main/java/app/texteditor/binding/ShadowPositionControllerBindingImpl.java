/*
 * Binds a layout of two seek bars and four text views, and puts the same thumb drawable on both
 * seek bars whenever the binding is invalidated. The constructor maps the views into a 7-slot
 * array and clears the seek bar and root tags. It then calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings reads and clears that bit under the lock before
 * it sets the thumbs. The binding has no variables or observed fields, so setVariable and
 * onFieldChange store and watch nothing.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

public class ShadowPositionControllerBindingImpl extends ShadowPositionControllerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, so each text view found
     * by id lands in slots 3 to 6.
     */
    public static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();
    public final LinearLayout container;
    /**
     * Starts at -1 so every bit reads as set, and hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Only the four text views are found by id. The seek bars (slots 1 and 2) are found
        // through binding tags, which is why their tags are cleared in the constructor. Slot 0 is
        // the root, so mapBindings gets 7.
        SPARSE_INDEXES.put(app.resources2.ViewIds.textViewHorizontal, 3);
        SPARSE_INDEXES.put(app.resources2.ViewIds.textViewHorizontalValue, 4);
        SPARSE_INDEXES.put(app.resources2.ViewIds.textViewVertical, 5);
        SPARSE_INDEXES.put(app.resources2.ViewIds.textViewVerticalValue, 6);
    }

    public ShadowPositionControllerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, SPARSE_INDEXES));
    }

    public ShadowPositionControllerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 3–6 map to horizontal label, horizontal value, vertical label and vertical value,
        // matching the superclass parameter order.
        super(dataBindingComponent, view, 0, (AppCompatSeekBar) objArr[1], (AppCompatSeekBar) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.seekBarShadowPositionX.setTag(null);
        this.seekBarShadowPositionY.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the inflated view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Setting it makes the next pass reapply both thumbs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; no call here changes what executeBindings
        // writes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Thumbs are set only when a rebind was requested. Each seek bar resolves the drawable
        // from its own context.
        if ((j & 1) != 0) {
            this.seekBarShadowPositionX.setThumb(AppCompatResources.getDrawable(this.seekBarShadowPositionX.getContext(), app.resources2.DrawableRes.ic_thumb_drawable));
            this.seekBarShadowPositionY.setThumb(AppCompatResources.getDrawable(this.seekBarShadowPositionY.getContext(), app.resources2.DrawableRes.ic_thumb_drawable));
        }
    }
}
