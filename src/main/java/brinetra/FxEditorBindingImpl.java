package brinetra;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagefxlib.BR;
import com.elvalia.imagefxlib.ImageFxFragmentViewState;
import com.elvalia.imagefxlib.ImageFxViewIds;
import com.elvalia.imagefxlib.selection.ImageSolsaTraView;
import com.elvalia.imagefxlib.view.OverlayView;

public class FxEditorBindingImpl extends FxEditorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views mapped to slots 5 to 14 of the 15-entry bindings array; slots 0 to 4 are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageFxViewIds.appBarLayout, 5);
        sViewsWithIds.put(ImageFxViewIds.layoutAppBarActions, 6);
        sViewsWithIds.put(ImageFxViewIds.imageViewBack, 7);
        sViewsWithIds.put(ImageFxViewIds.toolbarTitle, 8);
        sViewsWithIds.put(ImageFxViewIds.imgRewarded, 9);
        sViewsWithIds.put(ImageFxViewIds.overlayView, 10);
        sViewsWithIds.put(ImageFxViewIds.layoutSeekBar, 11);
        sViewsWithIds.put(ImageFxViewIds.seekBarAlpha, 12);
        sViewsWithIds.put(ImageFxViewIds.imageViewDiff, 13);
        sViewsWithIds.put(ImageFxViewIds.solsaTraView, 14);
    }

    public final RelativeLayout rootLayout;

    public final AppCompatTextView titleText;

    /**
     * Bits: 0x1 fxState changed, 0x2 full rebind. The 0x3 mask below matches either one.
     */
    public long dirtyFlags = -1L;

    public FxEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FxEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (ImageSolsaTraView) bindings[14], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[9], (RelativeLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (FrameLayout) bindings[3], (RelativeLayout) bindings[11], (OverlayView) bindings[10], (AppCompatSeekBar) bindings[12], (AppCompatTextView) bindings[8]);
        this.layoutOptions.setTag(null);
        this.layoutAdjust.setTag(null);
        this.frameContainer.setTag(null);
        // rootLayout and titleText are held only here, not in the base class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewState(ImageFxFragmentViewState fxState) {
        this.fxState = fxState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags together, so a setFxState call made during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int placeholderVisibility = 0;
        int contentVisibility = 0;
        int adContainerVisibility = 0;
        int shouldShowAdsVisibility = 0;
        boolean shouldShowAds = false;
        ImageFxFragmentViewState fxState = this.fxState;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no state shouldShowAds stays false, so frameContainer becomes GONE while the
            // other three views get 0, which is View.VISIBLE.
            if (fxState != null) {
                shouldShowAds = fxState.shouldShowAds(getRoot().getContext());
                contentVisibility = fxState.getContentVisibility(getRoot().getContext());
                adContainerVisibility = fxState.getAdContainerVisibility(getRoot().getContext());
                placeholderVisibility = fxState.getPlaceholderVisibility(getRoot().getContext());
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shouldShowAds) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // frameContainer's visibility is the only one derived here rather than read from the
            // state.
            shouldShowAdsVisibility = shouldShowAds ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one mask, so they are always updated together and never partly.
            this.layoutOptions.setVisibility(placeholderVisibility);
            this.layoutAdjust.setVisibility(contentVisibility);
            this.frameContainer.setVisibility(shouldShowAdsVisibility);
            this.titleText.setVisibility(adContainerVisibility);
        }
    }
}
