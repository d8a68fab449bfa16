/*
 * Binds four view states to the portrait editing screen: loading state, toolbar title, crop
 * selection and save state. Each setter stores its state, ORs in its own dirty bit and requests a
 * rebind. executeBindings() takes the accumulated bits under the object lock and recomputes only
 * the values whose mask intersects them. The portrait visibility is combined with the save and
 * selection visibilities, so its bit is part of those masks and a loading change also refreshes
 * the buttons and control groups. setVariable() routes generic variable ids to the same setters.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elvalia.portraitlib.BR;
import com.elvalia.portraitlib.ColorRes;
import com.elvalia.portraitlib.PortraitOverlayView;
import com.elvalia.portraitlib.ViewIds;
import com.elvalia.portraitlib.util.onboarding.OnboardingGestureView;
import com.elvalia.portraitlib.view.main.PortraitControllerView;
import app.viewext.ProgressBarExtKt;
import app.view.ViewExtensionsKt;

public class PortraitBinding extends PortraitBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 9 to 15 are found by id. Slots 0 to 8 are the root and the views that executeBindings() writes to.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.appBarLayout, 9);
        viewsWithIds.put(ViewIds.layoutAppBarActions, 10);
        viewsWithIds.put(ViewIds.imageViewBack, 11);
        viewsWithIds.put(ViewIds.overlayViewContainer, 12);
        viewsWithIds.put(ViewIds.overlayView, 13);
        viewsWithIds.put(ViewIds.onBoardingGestureView, 14);
        viewsWithIds.put(ViewIds.portraitControllerView, 15);
        viewsWithIds.put(ViewIds.imageViewCrop, 16);
        viewsWithIds.put(ViewIds.imageViewMaskEdit, 17);
    }

    public final RelativeLayout portraitRootLayout;

    public final ProgressBar leftProgress;

    public final ProgressBar rightProgress;

    public final AppCompatTextView titleText;

    public PortraitBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, 0 to 17. Nine are found by id and the rest by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    public PortraitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 9 app bar, 11 back, 5 cancel, 6 done, 10 app bar actions, 2 overlay
        // controls, 7 selection controls, 3 main loading, 14 onboarding, 13 overlay, 12 overlay
        // container, 15 controller, 16 crop, 17 edit mask.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.RelativeLayout) bindings[10], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[3], (OnboardingGestureView) bindings[14], (PortraitOverlayView) bindings[13], (android.widget.RelativeLayout) bindings[12], (PortraitControllerView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17]);
        // Tags are cleared only on the tag-located views, slots 0 to 8. These are exactly the
        // views that executeBindings() writes to.
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.layoutOverlayControls.setTag(null);
        this.layoutSelectionControls.setTag(null);
        this.layoutMainLoading.setTag(null);
        this.portraitRootLayout = (RelativeLayout) bindings[0];
        this.portraitRootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.leftProgress = (ProgressBar) bindings[4];
        this.leftProgress.setTag(null);
        this.rightProgress = (ProgressBar) bindings[8];
        this.rightProgress.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCropViewState(com.elvalia.portraitlib.PortraitCropBitmapCreateViewState selectionItem) {
        // Each setter ORs in its own bit, so several setter calls before one executeBindings() run accumulate
        // and are applied together.
        this.selectionItem = selectionItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners under the BR id that matches the field, not the setter name.
        notifyPropertyChanged(BR.selectionItem);
        super.requestRebind();
    }

    @Override
    public void setSegmentationViewState(com.elvalia.portraitlib.SegmentationLoadingViewState PortraitItem) {
        this.portraitItem = PortraitItem;
        synchronized (this) {
            // Bit 0x1 is included in the 0x1d, 0x15 and 0x19 masks, so a new loading state also
            // refreshes the selection group, buttons and loading layout.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.portraitItem);
        super.requestRebind();
    }

    @Override
    public void setSaveViewState(com.elvalia.portraitlib.PortraitSaveViewState overlayItem) {
        this.overlayItem = overlayItem;
        synchronized (this) {
            // Bit 0x8 reaches the 0x1d, 0x19 and 0x18 masks but not the title or selection masks.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.overlayItem);
        super.requestRebind();
    }

    @Override
    public void setToolbarViewState(com.elvalia.portraitlib.PortraitToolbarTitleViewState SizeItem) {
        this.sizeItem = SizeItem;
        synchronized (this) {
            // Bit 0x2 falls only under mask 0x12, so a title change touches nothing but titleText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sizeItem);
        super.requestRebind();
    }

    // Dirty bits: 0x1 portrait, 0x2 size, 0x4 selection, 0x8 overlay, 0x10 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleTextGetTitle = null;
        int cancelVisibility = 0;
        int selectionVisibility = 0;
        int saveVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock keeps a setter call made during this pass for the next one.
            this.dirtyFlags = 0;
        }
        com.elvalia.portraitlib.SegmentationLoadingViewState PortraitItem = this.portraitItem;
        com.elvalia.portraitlib.PortraitToolbarTitleViewState SizeItem = this.sizeItem;
        com.elvalia.portraitlib.PortraitCropBitmapCreateViewState selectionItem = this.selectionItem;
        com.elvalia.portraitlib.PortraitSaveViewState overlayItem = this.overlayItem;
        int PortraitItemVisibility = 0;

        // Mask 0x1d is 0x10, 0x8, 0x4 and 0x1, the bits of every block that uses the portrait
        // visibility. Example: after only setSaveViewState(), the flags are 0x8. Then 0x8 & 0x1d
        // is nonzero so the portrait visibility is read, while 0x8 & 0x12 and 0x8 & 0x15 are 0, so
        // the title and the selection group stay untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (PortraitItem != null) {
                PortraitItemVisibility = PortraitItem.getVisibility();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (SizeItem != null) {
                // The title needs a context, which is taken from the root view.
                titleTextGetTitle = SizeItem.getTitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (selectionItem != null) {
                selectionVisibility = selectionItem.getVisibility();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (overlayItem != null) {
                saveVisibility = overlayItem.getVisibility();
            }
            // The nested 0x18 check narrows to overlay or full rebind. With flags 0x1, the outer
            // 0x19 block runs but cancelVisibility keeps 0, and the 0x18 block that would apply it
            // is skipped too.
            if ((dirtyFlags & 0x18L) != 0) {
                if (overlayItem != null) {
                    cancelVisibility = overlayItem.getInvisibleVisibility();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // A null state yields visibility 0. Both values for each view are passed to the
            // extension function, which decides the result.
            ViewExtensionsKt.setImageVisibility(this.cancelButton, saveVisibility, PortraitItemVisibility);
            ViewExtensionsKt.setImageVisibility(this.doneButton, saveVisibility, PortraitItemVisibility);
            ViewExtensionsKt.setGroupVisibility(this.layoutMainLoading, saveVisibility, PortraitItemVisibility);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutOverlayControls.setVisibility(cancelVisibility);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ViewExtensionsKt.setGroupVisibility(this.layoutSelectionControls, selectionVisibility, PortraitItemVisibility);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextGetTitle);
        }

        // Tints are applied only on a full rebind (0x10), which happens at construction or on invalidateAll().
        // Item setters never reapply them.
        if ((dirtyFlags & 0x10L) != 0) {
            ProgressBarExtKt.setIndeterminateTint(leftProgress, getColorFromResource(leftProgress, ColorRes.color_white));
            ProgressBarExtKt.setIndeterminateTint(rightProgress, getColorFromResource(rightProgress, ColorRes.color_white));
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x10 is included in every mask in executeBindings(), so
            // everything is rewritten.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selectionItem == variableId) {
            setCropViewState((com.elvalia.portraitlib.PortraitCropBitmapCreateViewState) variable);
        } else if (BR.portraitItem == variableId) {
            setSegmentationViewState((com.elvalia.portraitlib.SegmentationLoadingViewState) variable);
        } else if (BR.overlayItem == variableId) {
            setSaveViewState((com.elvalia.portraitlib.PortraitSaveViewState) variable);
        } else if (BR.sizeItem == variableId) {
            setToolbarViewState((com.elvalia.portraitlib.PortraitToolbarTitleViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 0x10.
     */
    public long dirtyFlags = -1;


}
