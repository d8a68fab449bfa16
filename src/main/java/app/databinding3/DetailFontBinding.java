/*
 * Binds a font detail layout to a FontMarketDetailViewState. setDetailItem stores the state, sets
 * dirty bit 1 and asks the framework to rebind. executeBindings later takes and clears the dirty
 * bits under the object lock. It then reads text, colours, visibility and a drawable from the
 * state, using the root view's context, and writes them into the preview image, icon, button
 * layout and text views. invalidateAll, called from the constructor, sets bit 2 so the first pass
 * binds everything even before any state is set.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.imageloading.ImageLoadingKt;
import app.res5.BR;
import app.res5.ViewIds;

import net.elvalia.marketlibrary.ui.detail.fonts.FontMarketDetailViewState;

public class DetailFontBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 6 to 10 so that mapBindings places those views by their
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: detailItem, bit 2: full rebind
    public long mDirtyFlags;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageViewPreview;
    public final AppCompatImageView imageViewIcon;
    public final AppCompatTextView textViewName;

    public DetailFontBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array. Slots 6 to 10 come through
        // sViewsWithIds, and mapBindings locates the other slots itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DetailFontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the ones mapBindings assigned. For example, the AppBarLayout is
        // in slot 6 because sViewsWithIds maps appBarLayout to 6.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[6],
                (Guideline) bindings[9], (Guideline) bindings[10],
                (AppCompatImageView) bindings[8], (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[2], (Toolbar) bindings[7]);
        // Marks every bit dirty before any binding runs. invalidateAll at the end of the
        // constructor then narrows the value to the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        // Views in slots 0 to 5 have their tags cleared once they are stored. The id-mapped views
        // in slots 6 to 10 are not touched.
        this.layout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageViewPreview = (AppCompatImageView) bindings[1];
        this.imageViewPreview.setTag(null);
        this.imageViewIcon = (AppCompatImageView) bindings[4];
        this.imageViewIcon.setTag(null);
        this.textViewName = (AppCompatTextView) bindings[5];
        this.textViewName.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from the view
        // later.
        this.setRootTag(root);
        // Schedules the first executeBindings with bit 2 set, so every view is written once even
        // if setDetailItem is never called. With no state, texts become null, the colour 0 and the
        // visibility 0.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 6);
        sViewsWithIds.put(ViewIds.toolbarMarketDetail, 7);
        sViewsWithIds.put(ViewIds.imageViewBack, 8);
        sViewsWithIds.put(ViewIds.guideBtnStart, 9);
        sViewsWithIds.put(ViewIds.guideBtnEnd, 10);
    }

    @Override
    public void setDetailItem(FontMarketDetailViewState detailItem) {
        this.detailItem = detailItem;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners are notified under the BR.viewState id.
        this.notifyPropertyChanged(BR.viewState);
        // Only schedules executeBindings; no view is updated inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String fontName;
        String fontDescription;
        String buttonText;
        int buttonVisibility;
        int buttonTextColor;
        FontMarketDetailViewState detailItem;
        Drawable buttonBackground;
        synchronized (this) {
            // Reading and clearing in one locked step matters: a setter that runs during binding
            // sets a new bit and triggers another pass, instead of having its bit wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        detailItem = this.detailItem;
        buttonVisibility = 0;
        buttonBackground = null;
        fontName = null;
        fontDescription = null;
        buttonText = null;
        buttonTextColor = 0;
        // Mask 3 covers bit 1 (state set) and bit 2 (full rebind). After setDetailItem the flags
        // are 1, and 1 & 3 = 1. After invalidateAll they are 2, and 2 & 3 = 2. Both cases rebind.
        long detailItemDirty = dirtyFlags & 3L;
        if (detailItemDirty != 0L) {
            // A null state leaves every value at its default, so the views below are cleared
            // rather than skipped.
            if (detailItem != null) {
                buttonBackground = detailItem.getButtonBackground(this.getRoot().getContext());
                fontName = detailItem.getFontName();
                buttonVisibility = detailItem.getButtonVisibility(this.getRoot().getContext());
                buttonTextColor = detailItem.getButtonTextColor(this.getRoot().getContext());
                fontDescription = detailItem.getFontDescription();
                buttonText = detailItem.getButtonText(this.getRoot().getContext());
            }
        }

        // Views are written only when one of the two bits was set. The font name goes to loadImage
        // for the preview, the description goes to the title, and the button values go to the
        // layout, icon and name views.
        if (detailItemDirty != 0L) {
            ViewBindingAdapter.setBackground(this.layout, buttonBackground);
            ImageLoadingKt.loadImage(this.imageViewPreview, fontName);
            this.imageViewIcon.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.textViewName, buttonText);
            this.textViewName.setTextColor(buttonTextColor);
            TextViewBindingAdapter.setText(this.textViewTitle, fontDescription);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setter
            // until the next pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because bit 2 alone already selects every
            // binding in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
