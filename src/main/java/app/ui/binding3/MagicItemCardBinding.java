/*
 * Renders one MagicItemViewState into an item card. setMagicModel stores the model and sets dirty
 * bit 1. executeBindings then reads the background drawable and color, icon path, label, text
 * color and check-mark visibility from the model and applies them. Bit 2, set by invalidateAll,
 * forces the same pass; both bits fall under mask 3, so any pending change rebinds every view.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.imageload.ImageLoader;

import com.elvalia.magiclib.ui.magic.MagicItemViewState;

import ui.BR;
import ui.R;

public class MagicItemCardBinding extends MagicItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card view is located by id, at slot 5. It is not among the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final AppCompatImageView checkIcon;
    /**
     * Replaced by 2 in the constructor through invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 5);
    }

    public MagicItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then background frame, icon, label and check icon at 1 to 4,
        // and the card at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MagicItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (FrameLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        this.backgroundFrame.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[4];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are reset even if no model is ever set.
        this.invalidateAll();
    }

    @Override
    public void setMagicModel(MagicItemViewState magicModel) {
        this.mMagicModel = magicModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.magicModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a model set mid-pass from being
        // missed; its bit triggers a further pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MagicItemViewState magicModel = this.mMagicModel;
        long dirtyFlags0 = 3;
        int mMagicModelGetBackgroundColorBindingContextGet = 0;
        int magicModelGetVisibility = 0;
        Drawable magicModelGetBackgroundDrawableBindingContext = null;
        String magicModelGetLabel = null;
        Drawable backgroundColorBindingAdapterSafeUnboxAndroidColor = null;
        String magicModelGetIconPath = null;
        int magicModelGetTextColorBindingContextGet = 0;
        if ((dirtyFlags & dirtyFlags0) != 0) {
            // A null model leaves every int at 0 and the strings and drawables null. The check
            // icon then becomes View.VISIBLE (0), and the label color becomes 0x00000000, fully
            // transparent.
            if (magicModel != null) {
                // read magicModel.getBackgroundColor(bindingContext)
                mMagicModelGetBackgroundColorBindingContextGet = magicModel.getBackgroundColor(this.getRoot().getContext());
                // read magicModel.getBackgroundDrawable(bindingContext)
                magicModelGetBackgroundDrawableBindingContext = magicModel.getBackgroundDrawable(this.getRoot().getContext());
                // read magicModel.iconPath
                magicModelGetIconPath = magicModel.getIconPath();
                // read magicModel.label
                magicModelGetLabel = magicModel.getLabel();
                // read magicModel.getTextColor(bindingContext)
                magicModelGetTextColorBindingContextGet = magicModel.getTextColor(this.getRoot().getContext());
                // read magicModel.visibility
                magicModelGetVisibility = magicModel.getVisibility();
            }
        }
        if ((dirtyFlags & dirtyFlags0) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundFrame, magicModelGetBackgroundDrawableBindingContext);
            ImageLoader.loadUrl(this.iconImage, magicModelGetIconPath);
            // turn the background color into a drawable for the label background
            backgroundColorBindingAdapterSafeUnboxAndroidColor = Converters.convertColorToDrawable(mMagicModelGetBackgroundColorBindingContextGet);
            // The converted drawable is a ColorDrawable of the background int. For example,
            // 0xFFFF0000 gives a solid red label background, and a null model gives a transparent
            // one.
            ViewBindingAdapter.setBackground(this.labelText, backgroundColorBindingAdapterSafeUnboxAndroidColor);
            TextViewBindingAdapter.setText(this.labelText, magicModelGetLabel);
            this.labelText.setTextColor(magicModelGetTextColorBindingContextGet);
            // The check icon follows the model's visibility value; for example, View.GONE (8)
            // hides it and frees its space.
            this.checkIcon.setVisibility(magicModelGetVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.magicModel is accepted; any other id returns false and leaves the model
        // unchanged.
        boolean variableSet = true;
        if (BR.magicModel == variableId) {
            setMagicModel((MagicItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so nothing can change here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites bit 1 too, but bit 2 alone passes mask 3, so a pending model change is
            // still bound.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
