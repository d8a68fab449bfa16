/*
 * Binds an ItemState to an exposure list item. The constructor pulls the views out of the inflated
 * layout, setItem records a change, and executeBindings later copies the item's title, icon and
 * visibilities onto those views. A bit mask guarded by the object's lock tracks what is stale: bit
 * 0x1 means the item changed, and bit 0x2 means a full refresh that also applies the white tints.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;

import adapters.TextBindingAdapter;

import model.ItemState;

import com.elvalia.doubleexposurelib.BR;
import com.elvalia.doubleexposurelib.R;

public class ExposureItemBindingImpl extends ExposureItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to their slots, 7 and 8, in the nine-slot bindings
     * array; slots 0 to 6 hold the bound views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerItem, 7);
        sViewsWithIds.put(R.id.imageViewPreview, 8);
    }
    // views
    public final AppCompatImageView imageViewBadge;
    public final AppCompatImageView imageViewIcon;
    public final RelativeLayout layoutBadge;
    public final ProgressBar progressBar;
    public final AppCompatTextView textTitle;

    /**
     * Starts with every bit set, so the first pass does both the item update and the tints.
     */
    public long mDirtyFlags = -1L;

    public ExposureItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExposureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.cardView.setTag(null);
        this.viewDivider.setTag(null);
        this.imageViewBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageViewBadge.setTag(null);
        this.imageViewIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageViewIcon.setTag(null);
        this.layoutBadge = (android.widget.RelativeLayout) bindings[4];
        this.layoutBadge.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.textTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textTitle.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and requests a rebind, so the views are filled even before any
        // setItem, using the zero defaults.
        invalidateAll();
    }

    @Override
    public void setItem(ItemState item) {
        this.item = item;
        // The lock keeps this OR from racing the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change flagged during the update
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        ItemState item = this.item;
        // These zero defaults stand when item is null; visibility 0 is View.VISIBLE, so a null
        // item leaves every bound view visible.
        int itemBadgeVisibility = 0;
        int itemIconVisibility = 0;
        int itemBadgeIcon = 0;
        int itemBadgeLayoutVisibility = 0;
        int itemDividerVisibility = 0;

        long dirtyFlagsAndThree = dirtyFlags & 0x3L;
        if (dirtyFlagsAndThree != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                    itemBadgeVisibility = item.getBadgeVisibility();
                    itemIconVisibility = item.getIconVisibility();
                    itemBadgeIcon = item.getBadgeIcon();
                    itemBadgeLayoutVisibility = item.getBadgeLayoutVisibility();
                    itemDividerVisibility = item.getDividerVisibility();
                }
        }
        // Either bit refreshes the item views. After only setItem the mask is 0x1, and 0x1 & 0x3 =
        // 1, so this block runs while the tint block (0x1 & 0x2 = 0) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewDivider.setVisibility(itemDividerVisibility);
            this.imageViewBadge.setVisibility(itemBadgeVisibility);
            ImageViewExtKt.setImageResourceIfNonZero(this.imageViewBadge, itemBadgeIcon);
            this.imageViewIcon.setVisibility(itemIconVisibility);
            this.layoutBadge.setVisibility(itemBadgeLayoutVisibility);
            TextBindingAdapter.setText(this.textTitle, itemTitle);
        }
        // The tints use no item data, so they run only on a full refresh: the initial -1 or the
        // 0x2 set by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageViewExtKt.setTint(this.imageViewBadge, ViewDataBinding.getColorFromResource(this.imageViewBadge, R.color.white));
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(this.progressBar, R.color.white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but 0x2 also passes the 0x3 test, so a pending item
            // change is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
