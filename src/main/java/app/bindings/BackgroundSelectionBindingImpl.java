/*
 * Pushes an ImageBackgroundItemViewState onto a nine-view item layout: the background drawable and
 * its visibility, the corner shape, the overlay and icon visibility, the icon and progress tint,
 * the progress text and the end badge. Every view is located by its binding tag, and the
 * constructor clears those tags and calls invalidateAll. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads each item value once and
 * applies them all in a single pass.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalia.imagedriplib.BR;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.shape.ShapeCornerUtils;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;

public class BackgroundSelectionBindingImpl extends BackgroundSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so all nine slots of the mapped array come from
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ProgressBar mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;

    // state
    public long mDirtyFlags = -1L;

    public BackgroundSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BackgroundSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 1 go to the two views declared in BackgroundSelectionBinding, used here as
        // backgroundImage and backgroundImageGradient; the other slots become the mboundView
        // fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.backgroundImage.setTag(null);
        this.backgroundImageGradient.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial flags with 0x2, so hasPendingBindings is true and the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; a pending 0x1 bit needs nothing more, because both bits
            // are tested through the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ImageBackgroundItemViewState Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageBackgroundItemViewState Item = mItem;
        // Only bits 0x1 and 0x2 are used here, so a nonzero value means either a new item or a
        // full rebind.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        float imageRadius;
        String progressText;
        int iconVisibility;
        Drawable selectedBackground;
        int iconResource;
        int endIconVisibility;
        boolean roundedCorners;
        int loadingVisibility;
        int overlayVisibility;
        int tintColor;
        int selectedVisibility;

        // The root view's context is passed only to getImgRadius and isLeftToRight; the other
        // getters take no arguments.
        if (itemDirtyFlags != 0 && Item != null) {
            imageRadius = Item.getImgRadius(getRoot().getContext());
            progressText = Item.getProgressText();
            iconVisibility = Item.getLoadedVisibility();
            selectedBackground = Item.createSelectedDrawable();
            iconResource = Item.getFailedIconRes();
            endIconVisibility = Item.getPremiumBadgeVisibility();
            roundedCorners = Item.isLeftToRight(getRoot().getContext());
            loadingVisibility = Item.getErrorIconVisibility();
            overlayVisibility = Item.getNewBadgeVisibility();
            tintColor = Item.getSelectionIndex();
            selectedVisibility = Item.getSelectedVisibility();
        } else {
            progressText = null;
            iconVisibility = 0;
            imageRadius = 0.0f;
            selectedBackground = null;
            selectedVisibility = 0;
            iconResource = 0;
            endIconVisibility = 0;
            roundedCorners = false;
            loadingVisibility = 0;
            overlayVisibility = 0;
            tintColor = 0;
        }
        // There is no per-property mask, so any item change or full rebind rewrites all eleven
        // values at once.
        if (itemDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.backgroundImage, selectedBackground);
            this.backgroundImage.setVisibility(selectedVisibility);
            // The radius is passed together with the isLeftToRight result, which is the condition
            // argument of applyTopCornersIf.
            ShapeCornerUtils.INSTANCE.applyTopCornersIf(this.backgroundImageGradient, imageRadius, roundedCorners);
            this.mboundView2.setVisibility(overlayVisibility);
            this.mboundView3.setVisibility(iconVisibility);
            // The same tintColor, read from getSelectionIndex, tints both this icon and the
            // progress bar below.
            ImageViewExtKt.setTint(this.mboundView3, tintColor);
            ImageViewExtKt.setImageResourceIfNonZero(this.mboundView3, iconResource);
            this.mboundView4.setVisibility(loadingVisibility);
            ProgressBarExtKt.setIndeterminateTint(this.mboundView5, tintColor);
            TextViewBindingAdapter.setText(this.mboundView6, progressText);
            this.mboundView8.setVisibility(endIconVisibility);
        }
    }
}
