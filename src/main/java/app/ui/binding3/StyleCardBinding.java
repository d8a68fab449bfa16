/*
 * Renders a NoneItemViewState into a style card. The setter stores the state and sets dirty bit 1.
 * executeBindings then loads the icon from the state's bitmap path, applies the background
 * drawable and paints the label's background and text colors. The label's text itself is not
 * bound, only its colors. Bit 2 from invalidateAll triggers the same single block through mask 3.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import app.imageload.ImageLoader;

import com.elvalia.magiclib.ui.magic.NoneItemViewState;

import ui.BR;
import ui.R;

public class StyleCardBinding extends StyleBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card view at slot 4 is located by id. Slots 1 to 3 and the root at 0 are tag-mapped and
     * have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * invalidateAll in the constructor replaces -1 with 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 4);
    }

    public StyleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StyleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (FrameLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        this.backgroundFrame.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setStyleModel(NoneItemViewState styleModel) {
        this.mStyleModel = styleModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The property id notified is BR.magicModel, the same id setVariable accepts for this
        // state.
        this.notifyPropertyChanged(BR.magicModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves a fresh
        // bit and so a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoneItemViewState styleModel = this.mStyleModel;
        long dirtyFlags0 = 3;
        int styleModelGetTextColorBindingContextGet = 0;
        int styleModelGetBackgroundColorBindingContextGet = 0;
        Drawable backgroundColorBindingAdapterSafeUnboxAndroidColor = null;
        Drawable styleModelGetBackgroundDrawableBindingContext = null;
        String styleModelGetBitmapPath = null;
        if ((dirtyFlags & dirtyFlags0) != 0) {
            // With a null state both colors stay 0 (transparent), and the drawable and path stay
            // null.
            if (styleModel != null) {
                // read styleModel.getBackgroundDrawable(bindingContext)
                styleModelGetBackgroundDrawableBindingContext = styleModel.getBackgroundDrawable(this.getRoot().getContext());
                // read styleModel.getBitmapPath()
                styleModelGetBitmapPath = styleModel.getBitmapPath();
                // read styleModel.getBackgroundColor(bindingContext)
                styleModelGetBackgroundColorBindingContextGet = styleModel.getBackgroundColor(this.getRoot().getContext());
                // read styleModel.getTextColor(bindingContext)
                styleModelGetTextColorBindingContextGet = styleModel.getTextColor(this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & dirtyFlags0) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundFrame, styleModelGetBackgroundDrawableBindingContext);
            // loadFile receives the bitmap path here, where the item card passes its icon path to
            // loadUrl.
            ImageLoader.loadFile(this.iconImage, styleModelGetBitmapPath);
            // The background color int becomes a ColorDrawable before it is set on the label.
            backgroundColorBindingAdapterSafeUnboxAndroidColor = Converters.convertColorToDrawable(styleModelGetBackgroundColorBindingContextGet);
            ViewBindingAdapter.setBackground(this.labelText, backgroundColorBindingAdapterSafeUnboxAndroidColor);
            this.labelText.setTextColor(styleModelGetTextColorBindingContextGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the state. A value of the wrong type makes
        // the cast throw.
        if (BR.magicModel == variableId) {
            setStyleModel((NoneItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change.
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
            // Bit 2 alone satisfies mask 3, so replacing a pending bit 1 still rebinds the new
            // state.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
