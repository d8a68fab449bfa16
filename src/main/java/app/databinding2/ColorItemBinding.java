/*
 * Binds one FilterItemViewState to a seven-view filter thumbnail row. setColorItem raises dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings applies the item-derived values when either
 * bit is set, and tints the progress bar white only on the 0x2 full pass, since that tint does not
 * depend on the item. setVariable routes the generic variable id to setColorItem, so both ways of
 * assigning the item take the same path.
 */
package app.databinding2;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefilterlib.FilterDimens;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import filter.viewstate.FilterItemViewState;
import app.imagebinding.ImageBindingAdapter;
import app.viewext.ProgressBarExtKt;

public class ColorItemBinding extends ColorBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so all seven views are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RelativeLayout selectedContainer;
    @NonNull
    public final AppCompatImageView progressIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView premiumIcon;
    @NonNull
    public final TextView filterName;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public ColorItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * bindings[1] is handed to the base as colorImage, so the base owns that view. The other six
     * are kept here from indices 0 and 2 through 6, and each tag is cleared once its view is
     * captured.
     */
    public ColorItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.colorImage.setTag(null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.selectedContainer = (RelativeLayout) bindings[2];
        this.selectedContainer.setTag(null);
        this.progressIcon = (AppCompatImageView) bindings[3];
        this.progressIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.premiumIcon = (AppCompatImageView) bindings[5];
        this.premiumIcon.setTag(null);
        this.filterName = (TextView) bindings[6];
        this.filterName.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setColorItem(@Nullable final FilterItemViewState colorItem) {
        this.colorItem = colorItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a set made during this pass raise a
            // new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FilterItemViewState colorItem = this.colorItem;
        int colorItemItemContainerVisibility = 0;
        java.lang.String colorItemFilterName = null;
        int colorItemFilterNameTextColorInt = 0;
        Uri colorItemImage = null;
        int colorItemSelectedContainerVisibility = 0;
        int colorItemProgressVisibility = 0;
        int colorItemPremiumIconVisibility = 0;
        int colorItemFilterNameBackgroundAlphaInt = 0;
        // A null item leaves the defaults: visibilities 0 (View.VISIBLE), colors 0, a null name
        // and a null image Uri.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colorItem != null) {
                colorItemItemContainerVisibility = colorItem.getLoadingVisibility();
                colorItemFilterName = colorItem.getFilterName();
                colorItemFilterNameTextColorInt = colorItem.getForegroundColor();
                colorItemImage = colorItem.getFilteredBitmapUri();
                colorItemSelectedContainerVisibility = colorItem.getSelectedVisibility();
                colorItemProgressVisibility = colorItem.getProgressVisibility();
                colorItemPremiumIconVisibility = colorItem.getPremiumVisibility();
                colorItemFilterNameBackgroundAlphaInt = colorItem.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUri(this.colorImage, colorItemImage);
            // One background color, converted to a ColorDrawable, paints both the selected
            // container and the name label. The foreground color likewise both tints the progress
            // icon and colors the name text.
            ViewBindingAdapter.setBackground(this.selectedContainer, Converters.convertColorToDrawable(colorItemFilterNameBackgroundAlphaInt));
            this.selectedContainer.setVisibility(colorItemSelectedContainerVisibility);
            this.progressIcon.setVisibility(colorItemProgressVisibility);
            ImageBindingAdapter.setTint(this.progressIcon, colorItemFilterNameTextColorInt);
            // progressBar visibility comes from getLoadingVisibility, while progressIcon uses
            // getProgressVisibility.
            this.progressBar.setVisibility(colorItemItemContainerVisibility);
            this.premiumIcon.setVisibility(colorItemPremiumIconVisibility);
            ViewBindingAdapter.setBackground(this.filterName, Converters.convertColorToDrawable(colorItemFilterNameBackgroundAlphaInt));
            TextViewBindingAdapter.setText(this.filterName, colorItemFilterName);
            this.filterName.setTextColor(colorItemFilterNameTextColorInt);
        }
        // Example: after the constructor the flags are 0x2, so this tint runs once. A later
        // setColorItem gives 0x1, and since 0x1 & 0x2 is zero the tint is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, getColorFromResource(this.progressBar, com.elvalia.imagefilterlib.ColorIds.white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true only for id FilterDimens.valueXLarge; any other id is ignored and reported as
     * false. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (FilterDimens.valueXLarge == variableId) {
            setColorItem((FilterItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
