/*
 * Binds one GlitchFilterItemState to a seven-view thumbnail row that shows the filtered image, the
 * name, and the selection, progress and premium indicators. setThumbItem raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags and applies all item-derived
 * values when either bit is set. It applies the white progress bar tint only on the 0x2 full pass.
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
import app.glitch.GlitchFilterItemState;
import app.imagebinding.ImageBindingAdapter;
import app.viewext.ProgressBarExtKt;

public class ThumbItemBinding extends ThumbBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so all seven views come from binding tags, in layout order 0 to 6.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final AppCompatImageView thumbImage;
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

    public ThumbItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Unlike the color row, the base owns no view here, so all seven views, the thumbnail image
     * included, are kept as fields of this class.
     */
    public ThumbItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.thumbImage = (AppCompatImageView) bindings[1];
        this.thumbImage.setTag(null);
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
    public void setThumbItem(@Nullable final GlitchFilterItemState thumbItem) {
        this.thumbItem = thumbItem;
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
            // Copying and zeroing under the lock lets a set during this pass raise a new bit and a
            // further rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GlitchFilterItemState thumbItem = this.thumbItem;
        int thumbItemItemContainerVisibility = 0;
        Uri thumbItemImage = null;
        int thumbItemSelectedContainerVisibility = 0;
        int thumbItemProgressVisibility = 0;
        int thumbItemFilterNameTextColorInt = 0;
        int thumbItemPremiumIconVisibility = 0;
        int thumbItemFilterNameBackgroundAlphaInt = 0;
        java.lang.String thumbItemFilterNameText = null;
        // A null item leaves the defaults: visibilities 0 (View.VISIBLE), colors 0, a null name
        // and a null image Uri.
        if ((dirtyFlags & 0x3L) != 0) {
            if (thumbItem != null) {
                thumbItemItemContainerVisibility = thumbItem.getLoadingVisibility();
                thumbItemImage = thumbItem.getFilteredBitmapUri();
                thumbItemSelectedContainerVisibility = thumbItem.getSelectedVisibility();
                thumbItemProgressVisibility = thumbItem.getProgressVisibility();
                thumbItemFilterNameTextColorInt = thumbItem.getForegroundColor();
                // The premium icon's visibility is taken from getLockVisibility.
                thumbItemPremiumIconVisibility = thumbItem.getLockVisibility();
                thumbItemFilterNameBackgroundAlphaInt = thumbItem.getBackgroundColor();
                thumbItemFilterNameText = thumbItem.getFilterName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUri(this.thumbImage, thumbItemImage);
            // The background color, as a ColorDrawable, paints both the selected container and the
            // name label. The foreground color both tints the progress icon and colors the name.
            ViewBindingAdapter.setBackground(this.selectedContainer, Converters.convertColorToDrawable(thumbItemFilterNameBackgroundAlphaInt));
            this.selectedContainer.setVisibility(thumbItemSelectedContainerVisibility);
            this.progressIcon.setVisibility(thumbItemProgressVisibility);
            ImageBindingAdapter.setTint(this.progressIcon, thumbItemFilterNameTextColorInt);
            // progressBar follows getLoadingVisibility, while progressIcon follows
            // getProgressVisibility.
            this.progressBar.setVisibility(thumbItemItemContainerVisibility);
            this.premiumIcon.setVisibility(thumbItemPremiumIconVisibility);
            ViewBindingAdapter.setBackground(this.filterName, Converters.convertColorToDrawable(thumbItemFilterNameBackgroundAlphaInt));
            TextViewBindingAdapter.setText(this.filterName, thumbItemFilterNameText);
            this.filterName.setTextColor(thumbItemFilterNameTextColorInt);
        }
        // Example: the constructor leaves 0x2, so the tint runs on the first pass. setThumbItem
        // then gives 0x1, and since 0x1 & 0x2 is zero the tint is skipped.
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
            // Assigns instead of ORing, but 0x2 falls inside the 0x3 mask, so the next pass
            // reapplies everything, the tint included.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
