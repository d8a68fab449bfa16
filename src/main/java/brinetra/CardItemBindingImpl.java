/*
 * Pushes an ImageFxItemViewState onto a card's views through the androidx data-binding cycle. The
 * constructors locate the views. The setter and invalidateAll record what changed in dirtyFlags
 * and request a rebind. executeBindings later reads those bits, pulls every value from the state
 * at once, and writes visibility, tint, image resource and text to the views. dirtyFlags is
 * guarded by the instance lock because setters and the binding pass may run at different times.
 */
package brinetra;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imagefx.items.ImageFxItemViewState;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;

import com.elvalia.imagefxlib.BR;
import com.elvalia.imagefxlib.ImageFxViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBindingImpl extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 7 to 9 of the bindings array. mapBindings fills the other
     * slots, 0 to 6, from the views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFxViewIds.cardViewRoot, 7);
        sViewsWithIds.put(ImageFxViewIds.containerItem, 8);
        sViewsWithIds.put(ImageFxViewIds.imageViewPreview, 9);
    }

    public final RelativeLayout containerRelative;

    public final AppCompatImageView thumbnail;

    public final RelativeLayout overlayLayout;

    public final ProgressBar loadingBar;

    public final AppCompatTextView titleText;

    public final AppCompatImageView badgeImage;

    /**
     * Bit 0x1 marks a new cardItem and bit 0x2 a full invalidation, and both select the same
     * updates. Starting at -1, with all bits set, keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 covers slots 0 to 9, which the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes progressContainer. The casts throw ClassCastException if the inflated
        // layout puts a different view type in a slot.
        super(bindingComponent, root, 0, (CardView) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[5], (AppCompatImageView) bindings[9]);
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free for
        // other use.
        this.progressContainer.setTag(null);
        this.containerRelative = (RelativeLayout) bindings[0];
        this.containerRelative.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[2];
        this.overlayLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[6];
        this.badgeImage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first full pass, so the views show the null-state defaults before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void setCardItem(ImageFxItemViewState cardItem) {
        this.cardItem = cardItem;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x2 full invalidation survives.
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewState, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // A value of another type throws ClassCastException here. Any other id falls through
            // and returns false.
            setCardItem((ImageFxItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost because 0x2
            // triggers the same writes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String progressText = null;
        int downloadedVisibility = 0;
        int proBadgeVisibility = 0;
        int itemSize = 0;
        int progressVisibility = 0;
        int tintColor = 0;
        int selectionVisibility = 0;
        ImageFxItemViewState cardItem = this.cardItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: visibilities of 0 (View.VISIBLE), a
            // tint of 0, a resource argument of 0 and null text. For example, clearing the item
            // leaves progressContainer, thumbnail, overlayLayout and badgeImage visible and sets
            // the title to null.
            if (cardItem != null) {
                progressText = cardItem.getProgressText();
                downloadedVisibility = cardItem.getDownloadedVisibility();
                proBadgeVisibility = cardItem.getProBadgeVisibility();
                itemSize = cardItem.getItemSize();
                progressVisibility = cardItem.getProgressVisibility();
                tintColor = cardItem.getTintColor();
                selectionVisibility = cardItem.getSelectionVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Routing is as follows: selection visibility goes to progressContainer, downloaded
            // visibility to thumbnail, progress visibility to overlayLayout and pro-badge
            // visibility to badgeImage. One tint colors both the thumbnail and the loading bar.
            this.progressContainer.setVisibility(selectionVisibility);
            this.thumbnail.setVisibility(downloadedVisibility);
            ImageViewExtKt.setTint(this.thumbnail, tintColor);
            ImageViewExtKt.setImageResourceIfNonZero(this.thumbnail, itemSize);
            this.overlayLayout.setVisibility(progressVisibility);
            ProgressBarExtKt.setIndeterminateTint(this.loadingBar, tintColor);
            TextViewBindingAdapter.setText(this.titleText, progressText);
            this.badgeImage.setVisibility(proBadgeVisibility);
        }
    }
}
