/*
 * Binds an OverlayItemViewState to a filter item row of seven views. It sets an image URI on the
 * icon, a background color on the container and title, and a foreground color on the badge tint
 * and title text. It also sets the filter name as the title text and applies four visibility
 * values to the container, badge, progress bar and thumbnail. setVariable and setItem store the
 * item, set dirty bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, reads every getter once, applies the values, and tints
 * the progress bar white only on a full rebind.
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

import app.overlay.OverlayItemViewState;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.elvalia.imagefilterlib.ColorIds;
import com.elvalia.imagefilterlib.FilterDimens;
import app.imagebinding.ImageBindingAdapter;
import app.viewext.ProgressBarExtKt;

public class FilterItemBinding extends FilterItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // With no id map, mapBindings finds all seven views through their binding tags. The
        // constructor then clears those tags one by one.
        viewsWithIds = null;
    }
    // 0x1: item changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final TextView title;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[2];
        this.container.setTag(null);
        this.badge = (AppCompatImageView) bindings[3];
        this.badge.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[5];
        this.thumbnail.setTag(null);
        this.title = (TextView) bindings[6];
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x2, so the first pass binds every item view and
        // sets the progress tint even before any item is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a pending 0x1 is dropped. The 0x3 mask in executeBindings
            // still covers the item views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the stored item.
        if (FilterDimens.valueXLarge == variableId) {
            setItem((OverlayItemViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable OverlayItemViewState Item) {
        this.item = Item;
        synchronized(this) {
            // The OR preserves a pending 0x2, so flags 0x2 become 0x3 and the tint still runs on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(FilterDimens.valueXLarge);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setItem that arrives during
            // binding therefore sets new bits and requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverlayItemViewState Item = this.item;
        int ItemLoadingVisibility = 0;
        int ItemHasAdFree = 0;
        Uri ItemFilteredBitmapUri = null;
        int ItemStateVisibility = 0;
        int ItemProgressVisibility = 0;
        int ItemInActiveColor = 0;
        String ItemFilterName = null;
        int ItemActiveColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every value at its default. All four visibilities are 0
                // (View.VISIBLE), the URI and name are null, and both colors are 0, which as a
                // color int is fully transparent.
                if (Item != null) {
                    // read Item.loadingVisibility
                    ItemLoadingVisibility = Item.getLoadingVisibility();
                    // read Item.filteredBitmapUri
                    ItemFilteredBitmapUri = Item.getFilteredBitmapUri();
                    // read Item.stateVisibility
                    ItemStateVisibility = Item.getStateVisibility();
                    // read Item.progressVisibility
                    ItemProgressVisibility = Item.getProgressVisibility();
                    // read Item.filterName
                    ItemFilterName = Item.getFilterName();
                    // read Item.hasAdFree
                    ItemHasAdFree = Item.getPremiumVisibility();
                    // read Item.inActiveColor
                    ItemInActiveColor = Item.getBackgroundColor();
                    // read Item.activeColor
                    ItemActiveColor = Item.getForegroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUri(this.icon, ItemFilteredBitmapUri);
            // One background color fills both the container and the title. One foreground color
            // both tints the badge and colors the title text.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(ItemInActiveColor));
            this.container.setVisibility(ItemStateVisibility);
            this.badge.setVisibility(ItemProgressVisibility);
            ImageBindingAdapter.setImageTint(this.badge, ItemActiveColor);
            this.progress.setVisibility(ItemLoadingVisibility);
            this.thumbnail.setVisibility(ItemHasAdFree);
            ViewBindingAdapter.setBackground(this.title, Converters.convertColorToDrawable(ItemInActiveColor));
            TextViewBindingAdapter.setText(this.title, ItemFilterName);
            this.title.setTextColor(ItemActiveColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, so an item change alone (0x1) skips the tint.
            ProgressBarExtKt.setIndeterminateTint(this.progress, ViewDataBinding.getColorFromResource(progress, ColorIds.white));
        }
    }
}
