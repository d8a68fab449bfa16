/*
 * Binds one AdjustItemViewState to a four-view row: a container, an indicator, an icon and a
 * title. The setter stores the state and raises dirty bit 0x1, and invalidateAll replaces the
 * flags with 0x2. executeBindings takes and clears the flags under the object lock and, if either
 * bit is set, pushes every derived value into the views. The dirty flags are the only state shared
 * by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefilterlib.FilterDimens;
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.imagebinding.ImageBindingAdapter;

public class AdjustItemBinding extends AdjustBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final View indicator;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll overwrites it with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public AdjustItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    /**
     * Expects bindings in layout order: index 0 container, 1 indicator, 2 icon, 3 title. Each tag
     * is cleared once the view is captured, and invalidateAll at the end queues the first full
     * bind.
     */
    public AdjustItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.indicator = (View) bindings[1];
        this.indicator.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setAdjustSettings(@Nullable final AdjustItemViewState adjustSettings) {
        this.adjustSettings = adjustSettings;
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
            // Copying and zeroing under the lock means a set that lands during this pass raises a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AdjustItemViewState adjustSettings = this.adjustSettings;
        int adjustSettingsIconRes = 0;
        java.lang.String adjustSettingsTitle = null;
        int adjustSettingsBackgroundColorInt = 0;
        int indicatorVisibility = 0;
        int adjustSettingsTintColor = 0;
        // With a null state every value keeps its default: indicator visibility 0 (View.VISIBLE),
        // icon resource 0, tint 0, null title and text color 0. Example: after only
        // setAdjustSettings the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters run and
        // all five view updates below apply.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adjustSettings != null) {
                adjustSettingsIconRes = adjustSettings.getAdjustIconDrawableRes();
                adjustSettingsTintColor = adjustSettings.getTintColor(getRoot().getContext());
                adjustSettingsBackgroundColorInt = adjustSettings.getItemColor(getRoot().getContext());
                adjustSettingsTitle = adjustSettings.getAdjustText(getRoot().getContext());
                indicatorVisibility = adjustSettings.getIndicatorVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicator.setVisibility(indicatorVisibility);
            ImageBindingAdapter.setImageResource(this.iconView, adjustSettingsIconRes);
            ImageBindingAdapter.setTint(this.iconView, adjustSettingsTintColor);
            TextViewBindingAdapter.setText(this.titleView, adjustSettingsTitle);
            // The title's text color comes from getItemColor, not from the tint.
            this.titleView.setTextColor(adjustSettingsBackgroundColorInt);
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
            // Assigns rather than ORs, but 0x2 is still inside the 0x3 mask, so the next pass
            // rebinds everything whether or not 0x1 was pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
