/*
 * Connects the crop screen's views to two state objects, using bit flags that record what changed
 * since the last pass. Each setter stores its state, sets its bit (0x1 crop, 0x2 size) and
 * requests a rebind. Later, executeBindings takes and clears the bits under the object lock and
 * updates only the views tied to those bits. Bit 0x4 means a full refresh: the constructor leaves
 * it pending, and it alone applies the progress bar tints, which depend on no state.
 */
package crop;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.croppylib.CropConstants;
import com.elvalia.croppylib.CropResourceColors;
import com.elvalia.croppylib.CropResourceIds;
import com.elvalia.croprectlib.cropview.CropView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewext.ProgressBarExtKt;
import app.crop.viewstate.CropFragmentViewState;
import app.crop.viewstate.CroppedBitmapSaveViewState;

public class CropViewBindingImpl extends CropViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 8 to 15 of the bindings array. Slots 0 to 7
        // hold the root and the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CropResourceIds.appBarLayout, 8);
        sViewsWithIds.put(CropResourceIds.imageViewCancel, 9);
        sViewsWithIds.put(CropResourceIds.layoutBitmapSizeDisplayer, 10);
        sViewsWithIds.put(CropResourceIds.imageViewFlipVertical, 11);
        sViewsWithIds.put(CropResourceIds.imageViewFlipHorizontal, 12);
        sViewsWithIds.put(CropResourceIds.imageViewRotate, 13);
        sViewsWithIds.put(CropResourceIds.cropView, 14);
        sViewsWithIds.put(CropResourceIds.recyclerViewAspectRatios, 15);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CropViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 16 slots, indices 0 through 15,
        // which the other constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CropViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (CropView) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[7]
            , (AspectRatioRecyclerView) bindings[15]
            , (FrameLayout) bindings[6]
            );
        // mapBindings found these views by their layout tags, so the tags are cleared once the
        // views are collected.
        this.overlayContainer.setTag(null);
        this.toolbarProgress.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cancelButton.setTag(null);
        // Slot 0 is the top-level CoordinatorLayout, which only this subclass keeps a field for.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        this.bitmapSizeContainer.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs after every view field is set, so the first pass, driven by the 0x4 bit, finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because both the 0x5 and 0x6 masks in executeBindings include 0x4, so
                // every group runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false and changes nothing. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (CropConstants.cropStartValue == variableId) {
            setSizeState((CroppedBitmapSaveViewState) variable);
        }
        else if (CropConstants.cropEndValue == variableId) {
            setCropState((CropFragmentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeState(@Nullable CroppedBitmapSaveViewState SizeState) {
        this.mSizeState = SizeState;
        synchronized(this) {
            // ORing keeps bits set by the other setter, so several calls before the next frame
            // merge into one binding pass that covers them all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CropConstants.cropStartValue);
        super.requestRebind();
    }
    @Override
    public void setCropState(@Nullable CropFragmentViewState CropState) {
        this.mCropState = CropState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CropConstants.cropEndValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0). A change inside
        // a state object only reaches the views after a setter or invalidateAll sets a bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter on another thread sets its bit either
        // before the snapshot or for the next pass, so no bit is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropFragmentViewState cropState = mCropState;
        CroppedBitmapSaveViewState sizeState = mSizeState;
        Spannable cropStateWidthTaggedMutated = null;
        int sizeStateProgressVisibilityMutated = 0;
        int sizeStateResultVisibilityMutated = 0;
        Spannable cropStateHeightTaggedMutated = null;

        // Mask 0x5 means the crop state changed or a full refresh is pending. Both labels are
        // built with the root view's context. With a null crop state they stay null, and both
        // texts are cleared.
        if (((dirtyFlags & 0x5L) != 0) && (cropState != null)) {
            cropStateWidthTaggedMutated = cropState.createWidthLabel(getRoot().getContext());
            cropStateHeightTaggedMutated = cropState.createHeightLabel(getRoot().getContext());
        }
        // With a null size state both visibilities stay 0, which equals View.VISIBLE. So a first
        // pass with no state shows the overlay, the cancel button and the size container.
        if (((dirtyFlags & 0x6L) != 0) && (sizeState != null)) {
            // read View.setVisibility(sizeState.progressVisibility)
            sizeStateProgressVisibilityMutated = sizeState.getProgressVisibility();
            // read View.setVisibility(sizeState.resultVisibility)
            sizeStateResultVisibilityMutated = sizeState.getResultVisibility();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay and the size container both use progressVisibility, so they appear and
            // disappear together. cancelButton follows resultVisibility instead.
            this.overlayContainer.setVisibility(sizeStateProgressVisibilityMutated);
            this.cancelButton.setVisibility(sizeStateResultVisibilityMutated);
            this.bitmapSizeContainer.setVisibility(sizeStateProgressVisibilityMutated);
        }
        // Only a full refresh applies these tints, because they come from color resources rather
        // than from either state.
        if ((dirtyFlags & 0x4L) != 0) {
            ProgressBar toolbarProgress_androidGraphicsColorGetroot = toolbarProgress;
            ProgressBarExtKt.setIndeterminateTint(toolbarProgress_androidGraphicsColorGetroot, getColorFromResource(toolbarProgress_androidGraphicsColorGetroot, CropResourceColors.croppy_lib_toolbar_loading_tint));
            ProgressBar progressBar_androidGraphicsColorGetroot = progressBar;
            ProgressBarExtKt.setIndeterminateTint(progressBar_androidGraphicsColorGetroot, getColorFromResource(progressBar_androidGraphicsColorGetroot, CropResourceColors.croppy_lib_progress_tint));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleView gets the height label and subtitleView the width label.
            TextViewBindingAdapter.setText(this.titleView, cropStateHeightTaggedMutated);
            TextViewBindingAdapter.setText(this.subtitleView, cropStateWidthTaggedMutated);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cropState
        flag 1 (0x2L): sizeState
        flag 2 (0x4L): null
    flag mapping end*/
}
