/*
 * Fills an update dialog from an UpdateAppDialogViewState. setItem stores the state, marks it
 * dirty and requests a rebind. executeBindings later reads every text, visibility and the icon
 * from the state and writes all of them to the views. Both dirty bits lead to the same full pass,
 * so any change rewrites every view. The constructor takes the nine views from mapBindings and
 * ends with invalidateAll, so the views are bound once even before an item is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.update.dialog.UpdateAppDialogViewState;

/**
 * Binds an UpdateAppDialogViewState to two layouts, five texts and an icon. Bit 0x1 marks a new
 * item and bit 0x2 a full rebind.
 */
public class UpdateAppDialogBindingImpl extends UpdateAppDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1L so all bits read as set until the constructor's invalidateAll replaces them
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    
    public final LinearLayout layoutDetail;
    
    
    public final AppCompatTextView textPrimary;
    
    
    public final AppCompatTextView textSecondary;
    
    
    public final AppCompatImageView imageIcon;
    
    
    public final AppCompatTextView textTertiary;
    
    
    public final AppCompatTextView textQuaternary;
    
    
    public final AppCompatTextView textQuinary;
    public UpdateAppDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so all 9 slots are tagged views and every one has its tag
        // cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UpdateAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 go to the superclass as layoutStart and layoutEnd, and the other seven
        // slots are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            );
        this.layoutStart.setTag(null);
        this.layoutEnd.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[0];
        this.layoutDetail.setTag(null);
        this.textPrimary = (AppCompatTextView) bindings[1];
        this.textPrimary.setTag(null);
        this.textSecondary = (AppCompatTextView) bindings[2];
        this.textSecondary.setTag(null);
        this.imageIcon = (AppCompatImageView) bindings[3];
        this.imageIcon.setTag(null);
        this.textTertiary = (AppCompatTextView) bindings[4];
        this.textTertiary.setTag(null);
        this.textQuaternary = (AppCompatTextView) bindings[6];
        this.textQuaternary.setTag(null);
        this.textQuinary = (AppCompatTextView) bindings[8];
        this.textQuinary.setTag(null);
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    @Override
    public void setItem(UpdateAppDialogViewState Item) {
        this.item = Item;
        synchronized(this) {
            // ORs the bit in so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners added through addOnPropertyChangedCallback hear of the change under this id
        // before the rebind is requested.
        notifyPropertyChanged(app.ids.DimensionConstants.DEFAULT_RADIUS);
        // requestRebind schedules executeBindings for a later frame and does not run it now;
        // executePendingBindings applies it at once.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a concurrent setItem marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same state even if
        // setItem replaces it meanwhile.
        UpdateAppDialogViewState Item = item;
        int quinaryaddressTextTextView = 0;
        String primaryaddressTextTextView = null;
        String quinarydescriptionText = null;
        String tertiaryappNameText = null;
        Drawable imageIconSrc = null;
        String titleText = null;
        String primarydescriptionText = null;
        int startlayoutDetailLinearLayout = 0;
        int endlayoutOptionLinearLayout = 0;

        // Example: setItem right after construction leaves 0x2 | 0x1 = 0x3. Masked with 0x3 that
        // is non-zero, so one pass covers both the first bind and the new item.
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters receive the root's context to resolve their text and drawables. With a null
            // item every visibility stays 0 (View.VISIBLE) and texts and icon are null.
            if (Item != null) {
                // read Item.getDescriptionVisibility()
                quinaryaddressTextTextView = Item.getDescriptionVisibility();
                // read Item.getLaterButtonText(getRoot().getContext())
                quinarydescriptionText = Item.getLaterButtonText(getRoot().getContext());
                // read Item.getPositiveButtonText(getRoot().getContext())
                tertiaryappNameText = Item.getPositiveButtonText(getRoot().getContext());
                // read Item.getCancelButtonVisibility()
                startlayoutDetailLinearLayout = Item.getCancelButtonVisibility();
                // read Item.getAppName(getRoot().getContext())
                primaryaddressTextTextView = Item.getAppName(getRoot().getContext());
                // read Item.getDescriptionText(getRoot().getContext())
                titleText = Item.getDescriptionText(getRoot().getContext());
                // read Item.getLaterButtonVisibility()
                endlayoutOptionLinearLayout = Item.getLaterButtonVisibility();
                // read Item.getIconDrawable(getRoot().getContext())
                imageIconSrc = Item.getIconDrawable(getRoot().getContext());
                // read Item.getTitleText(getRoot().getContext())
                primarydescriptionText = Item.getTitleText(getRoot().getContext());
            }
        }
        // The calls below decide which view shows which value: textPrimary shows the title,
        // textSecondary the description, textTertiary the app name, textQuaternary the positive
        // button text and textQuinary the later button text. The local variable names do not
        // describe their contents.
        if ((dirtyFlags & 0x3L) != 0) {
            // layoutStart follows getCancelButtonVisibility and layoutEnd follows
            // getLaterButtonVisibility.
            this.layoutStart.setVisibility(startlayoutDetailLinearLayout);
            this.layoutEnd.setVisibility(endlayoutOptionLinearLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, primarydescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, titleText);
            // The description view's visibility comes from getDescriptionVisibility, separately
            // from its text, so it can be hidden while its text is set.
            this.textSecondary.setVisibility(quinaryaddressTextTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTertiary, primaryaddressTextTextView);
            // A null drawable, as with a null item, clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuaternary, tertiaryappNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuinary, quinarydescriptionText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings to ask, and only this binding's
            // own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORing, so a pending 0x1 is replaced. executeBindings treats
                // both bits the same, so the pass still rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
