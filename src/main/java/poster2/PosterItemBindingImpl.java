/*
 * Displays one item's state on its card. Each time the item changes, every value is read from it
 * and all are applied together. Bit 0x1 means the item changed, and 0x2 is a full refresh that
 * also tints the lock icon and progress bar white. The constructor leaves 0x2 pending, and since
 * 0x2 lies in the 0x3 mask, the first pass applies both groups.
 */
package poster2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imageposterlib.Constants;
import com.elvalia.imageposterlib.ImagePosterResourceColors;
import com.elvalia.imageposterlib.ImagePosterResourceIds;

import poster.selection.ImageItemViewState;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PosterItemBindingImpl extends PosterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The item container and the preview image are found by resource id into slots 7 and 8.
        // Slots 0 to 6 are the root card and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImagePosterResourceIds.containerItem, 7);
        sViewsWithIds.put(ImagePosterResourceIds.imageViewPreview, 8);
    }
    // views
    @NonNull
    public final AppCompatImageView imageViewLock;
    @NonNull
    public final RelativeLayout layoutProgress;
    @NonNull
    public final ProgressBar progressItem;
    @NonNull
    public final AppCompatTextView textViewLabel;
    @NonNull
    public final AppCompatImageView imageViewIcon;

    public PosterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PosterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (FrameLayout) bindings[7]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[8]
            );
        // mapBindings found these views by their layout tags, so the tags are cleared once the
        // views are collected.
        this.cardView.setTag(null);
        this.viewOverlay.setTag(null);
        this.imageViewLock = (AppCompatImageView) bindings[2];
        this.imageViewLock.setTag(null);
        this.layoutProgress = (RelativeLayout) bindings[3];
        this.layoutProgress.setTag(null);
        this.progressItem = (ProgressBar) bindings[4];
        this.progressItem.setTag(null);
        this.textViewLabel = (AppCompatTextView) bindings[5];
        this.textViewLabel.setTag(null);
        this.imageViewIcon = (AppCompatImageView) bindings[6];
        this.imageViewIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies in the 0x3 mask, so the item values are reapplied along
                // with the tints.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (Constants.itemState == variableId) {
            setItemState((ImageItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemState(@Nullable ImageItemViewState ItemState) {
        this.mItemState = ItemState;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh is not lost when the item is set before
            // the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.itemState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change inside the item state shows only after
        // setItemState or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter racing this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStateLabel = null;
        ImageItemViewState itemState = mItemState;
        int itemStateLockVisibility = 0;
        int itemStateLockIconRes = 0;
        int itemStateOverlayVisibility = 0;
        int itemStateProgressVisibility = 0;
        int itemStateIconVisibility = 0;

        // A null item leaves the label null and every visibility and the icon resource at 0. Since
        // 0 equals View.VISIBLE, the overlay, lock, progress layout and icon all show, and the
        // label is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemState != null) {
                    // read item.label
                    itemStateLabel = itemState.getLabel();
                    // read item.lockVisibility
                    itemStateLockVisibility = itemState.getLockVisibility();
                    // read item.lockIconRes
                    itemStateLockIconRes = itemState.getLockIconRes();
                    // read item.iconVisibility
                    itemStateIconVisibility = itemState.getIconVisibility();
                    // read item.progressVisibility
                    itemStateProgressVisibility = itemState.getProgressVisibility();
                    // read item.overlayVisibility
                    itemStateOverlayVisibility = itemState.getOverlayVisibility();
                }
        }
        // All six values come from one read of the item, so the views show a consistent state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewOverlay.setVisibility(itemStateOverlayVisibility);
            this.imageViewLock.setVisibility(itemStateLockVisibility);
            // Gets the resource id read above, which is 0 for a null item.
            ImageViewExtKt.setImageResourceIfNonZero(this.imageViewLock, itemStateLockIconRes);
            this.layoutProgress.setVisibility(itemStateProgressVisibility);
            TextViewBindingAdapter.setText(this.textViewLabel, itemStateLabel);
            this.imageViewIcon.setVisibility(itemStateIconVisibility);
        }
        // The tints depend only on the white color resource, so they run on a full refresh and not
        // on item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            AppCompatImageView imageViewLock_androidGraphicsColorWhiteInt = imageViewLock;
            int white = ImagePosterResourceColors.white;
            ImageViewExtKt.setTint(imageViewLock_androidGraphicsColorWhiteInt, getColorFromResource(imageViewLock_androidGraphicsColorWhiteInt, white));
            ProgressBar progressItem_androidGraphicsColorWhiteInt = progressItem;
            ProgressBarExtKt.setIndeterminateTint(progressItem_androidGraphicsColorWhiteInt, getColorFromResource(progressItem_androidGraphicsColorWhiteInt, white));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemState
        flag 1 (0x2L): null
    flag mapping end*/
}
