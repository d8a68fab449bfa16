/*
 * Binds one selection tile whose thumbnail is a ShapeableImageView. It also shapes the thumbnail's
 * top corners and uses an end-corners border drawable. setItem, or setVariable with the matching
 * BR id, stores the item and sets dirty bit 1, while invalidateAll sets bit 2. Each requests a
 * rebind. executeBindings then clears the bits under the object lock, reads the item and the root
 * Context once, and writes to all nine views. No fields are observed, so changes inside the item
 * show only after a new setItem or invalidateAll.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState;

import app.shape.ShapeCornerUtils;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShapeSelectionItemAltBinding extends ShapeSelectionItemAltBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means all nine views are located through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final View overlay;
    public final AppCompatImageView icon;
    public final RelativeLayout contentLayout;
    public final ProgressBar progress;
    public final AppCompatTextView label;
    public final AppCompatImageView preview;

    /**
     * Dirty bits under this object's lock: bit 1 marks a new item and bit 2 a full refresh. The
     * initial -1 becomes 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ShapeSelectionItemAltBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots. Slot 7 is the selection background, slot 1 the ShapeableImageView thumbnail,
        // and the others are assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ShapeSelectionItemAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base must store slots 7 and 1 before their tags are cleared on the following lines.
        super(bindingComponent, root, 0,
                (View) bindings[7],
                (ShapeableImageView) bindings[1]);

        this.selectionBackground.setTag(null);
        this.thumbnail.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.overlay = (View) bindings[2];
        this.overlay.setTag(null);
        this.icon = (AppCompatImageView) bindings[3];
        this.icon.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.progress = (ProgressBar) bindings[5];
        this.progress.setTag(null);
        this.label = (AppCompatTextView) bindings[6];
        this.label.setTag(null);
        this.preview = (AppCompatImageView) bindings[8];
        this.preview.setTag(null);

        setRootTag(root);
        // Runs only after every field is assigned, because the requested rebind reads all of them.
        invalidateAll();
    }

    @Override
    public void setItem(ImageDripItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending refresh bit, so 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.elvalia.imagedriplib.BR.imageDripItemViewState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the imageDripItemViewState id is accepted. Any other id returns false and leaves
        // the binding unchanged. A value of another type would fail the cast.
        if (com.elvalia.imagedriplib.BR.imageDripItemViewState == variableId) {
            setItem((ImageDripItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields: the constructor passes a local
        // field count of 0.
        return false;
    }

    /**
     * Executes pending binding sets.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing under one lock lets a concurrent setItem set a fresh bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable backgroundDrawable = null;
        // Defaults used when the item is null: corner size 0f, isLayoutLtr false, null text and
        // drawable, and visibilities of 0, which is View.VISIBLE.
        float cornerSize = 0f;
        String label = null;
        int progressVisibility = 0;
        int iconVisibility = 0;
        int previewVisibility = 0;
        boolean isLayoutLtr = false;
        int overlayVisibility = 0;
        int contentLayoutVisibility = 0;
        int iconColorFilter = 0;
        int containerVisibility = 0;
        ImageDripItemViewState item = this.mItem;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                // Dimension-based values and the layout direction are both computed from the root
                // view's Context.
                cornerSize = item.getStrokeWidthDimension(getRoot().getContext());
                label = item.getPercentText();
                progressVisibility = item.getProgressVisibility();
                backgroundDrawable = item.getEndCornersDrawable(getRoot().getContext());
                iconVisibility = item.getStrokeWidth();
                previewVisibility = item.getPremiumBadgeVisibility();
                isLayoutLtr = item.isLayoutLtr(getRoot().getContext());
                overlayVisibility = item.getOverlayVisibility();
                contentLayoutVisibility = item.getNewBadgeVisibility();
                iconColorFilter = item.getSpanCount();
                containerVisibility = item.getVisibility();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.setBackground(this.selectionBackground, backgroundDrawable);
            this.selectionBackground.setVisibility(containerVisibility);

            // The corner size from getStrokeWidthDimension and the direction flag from isLayoutLtr
            // both go to ShapeCornerUtils to shape the thumbnail.
            ShapeCornerUtils.applyTopCornersIf(this.thumbnail, cornerSize, isLayoutLtr);

            // The overlay takes getNewBadgeVisibility, and the icon on the next line takes
            // getOverlayVisibility.
            this.overlay.setVisibility(contentLayoutVisibility);
            this.icon.setVisibility(overlayVisibility);
            // The same getSpanCount value tints the icon here and the progress bar below.
            ImageViewExtKt.setTint(this.icon, iconColorFilter);
            // The value from getStrokeWidth is passed as the icon's image resource.
            ImageViewExtKt.setImageResourceIfNonZero(this.icon, iconVisibility);
            // contentLayout takes getProgressVisibility. The progress bar only receives a tint.
            this.contentLayout.setVisibility(progressVisibility);
            ProgressBarExtKt.setIndeterminateTint(this.progress, iconColorFilter);
            TextViewBindingAdapter.setText(this.label, label);
            this.preview.setVisibility(previewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 lies inside mask 3, so the next pass reapplies every value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
