/*
 * Copies values from a CustomBackgroundItemViewState into the card's views. setFilterItem or
 * invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock, and if either bit is set reads six values from the
 * state and pushes them to the content frame, icon, overlay, progress bar and title.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.background4.CustomBackgroundItemViewState;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;

import adapters.TextBindingAdapter;

public class CardItemBindingImpl extends CardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding-array slots 6 and 7; slots 0 to 5 are filled without ids during
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.containerItem, 6);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.imageViewPreview, 7);
    }
    // views
    public final RelativeLayout layoutOverlay;
    public final ProgressBar progressBar;
    public final AppCompatTextView textTitle;
    public final AppCompatImageView imageView2;

    /**
     * Bit 0x1 means filterItem changed and 0x2 means a full rebind; starts with all bits set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slots 1 to 5 the inner views bound here, and slots 6 and 7 the
        // views found by id.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.imageView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView2.setTag(null);
        this.layoutOverlay = (android.widget.RelativeLayout) bindings[2];
        this.layoutOverlay.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.textTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textTitle.setTag(null);
        this.cardView.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first executeBindings runs the whole update even before any
        // filterItem is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by a setter after this point
        // stays for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterItemSelectionVisibility = 0;
        int filterItemIconTint = 0;
        String filterItemPercentText = null;
        int filterItemOverlayVisibility = 0;
        int filterItemReadyVisibility = 0;
        int filterItemFailedIconRes = 0;

        CustomBackgroundItemViewState filterItem = this.filterItem;

        // With filterItem null every int falls back to 0, which for visibilities is View.VISIBLE,
        // and the title gets null; after invalidateAll with no item the content frame, icon and
        // overlay all become visible.
        if ((dirtyFlags & 0x3L) != 0) {
            // read filterItem.getIconTint(context)
            filterItemIconTint = (filterItem != null) ? filterItem.getIconTint(getRoot().getContext()) : 0;
            // read filterItem.getOverlayVisibility()
            filterItemOverlayVisibility = (filterItem != null) ? filterItem.getOverlayVisibility() : 0;
            // read filterItem.getPercentText()
            filterItemPercentText = (filterItem != null) ? filterItem.getPercentText() : null;
            // read filterItem.getReadyVisibility()
            filterItemReadyVisibility = (filterItem != null) ? filterItem.getReadyVisibility() : 0;
            // read filterItem.getFailedIconRes()
            filterItemFailedIconRes = (filterItem != null) ? filterItem.getFailedIconRes() : 0;
            // read filterItem.getSelectionVisibility()
            filterItemSelectionVisibility = (filterItem != null) ? filterItem.getSelectionVisibility() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutContent.setVisibility(filterItemSelectionVisibility);
            this.imageView2.setVisibility(filterItemReadyVisibility);
            ImageViewExtKt.setTint(this.imageView2, filterItemIconTint);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageView2, filterItemFailedIconRes);
            this.layoutOverlay.setVisibility(filterItemOverlayVisibility);
            // The same tint colors both the icon and the progress bar's indeterminate drawable.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, filterItemIconTint);
            TextBindingAdapter.setText(this.textTitle, filterItemPercentText);
        }
    }

    @Override
    public void setFilterItem(CustomBackgroundItemViewState FilterItem) {
        this.filterItem = FilterItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvalia.segmentationuilib.BR.filterItem);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, drops a pending 0x1, which is harmless since 0x2 alone triggers
            // every update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after each setter
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }
}
