/*
 * Binds three independent state objects to the main editing screen. Each setter stores its object,
 * sets its own dirty bit and asks for a rebind, and executeBindings then updates only the views
 * tied to the bits that are set. Bit 1 is the progress state (preview container and intensity seek
 * bar), bit 2 the style model (card and magic container) and bit 4 the flag state (no-ad layout).
 * Bit 8 is a full invalidation: every mask includes it, and it alone runs the loading spinner's
 * setIndeterminateTint call. setVariable routes generic variable ids to the same setters.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewext.ProgressBarExtKt;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.magiclib.ui.magic.ImageMagicSaveViewState;
import com.elvalia.magiclib.ui.magic.MagicFragmentViewState;
import com.elvalia.magiclib.ui.magic.MagicView;
import com.elvalia.magiclib.ui.magic.ProViewState;

import ui.BR;
import ui.R;

public class MagicActivityBinding extends MagicBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views, slots 7 to 15, are located by id. Slots 0 to 6 come from tags, and each of those
     * has its tag cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final ProgressBar loadingProgress;
    public final FrameLayout previewContainer;
    /**
     * -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.imageViewCancel, 8);
        sViewsWithIds.put(R.id.toolbarTitle, 9);
        sViewsWithIds.put(R.id.layoutSave, 10);
        sViewsWithIds.put(R.id.imgNoAd, 11);
        sViewsWithIds.put(R.id.bannerAd, 12);
        sViewsWithIds.put(R.id.magicView, 13);
        sViewsWithIds.put(R.id.toggle_switch_mode, 14);
        sViewsWithIds.put(R.id.recyclerViewMagics, 15);
    }

    public MagicActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public MagicActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[7], (AdBannerView) bindings[12], (CardView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (FrameLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (MagicView) bindings[13], (RecyclerView) bindings[15], (AppCompatSeekBar) bindings[6], (ToggleSwitch) bindings[14], (AppCompatTextView) bindings[9]);
        this.cardView.setTag(null);
        this.magicContainer.setTag(null);
        this.layoutNoAd.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.previewContainer = (FrameLayout) bindings[5];
        this.previewContainer.setTag(null);
        this.seekBarIntensity.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 8, which every mask in executeBindings includes, so all
        // views are bound even before any state is set.
        this.invalidateAll();
    }

    @Override
    public void setStyleModel(ProViewState styleModel) {
        this.mStyleModel = styleModel;
        synchronized (this) {
            // Bit 2 is tested only through mask 0xa, so a new style model touches just the card
            // and the magic container.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.styleModel);
        super.requestRebind();
    }

    @Override
    public void setFlagState(ImageMagicSaveViewState flagState) {
        this.mFlagState = flagState;
        synchronized (this) {
            // Bit 4 feeds mask 0xc, which drives only the no-ad layout.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.flagState);
        super.requestRebind();
    }

    @Override
    public void setProgressState(MagicFragmentViewState progressState) {
        this.mProgressState = progressState;
        synchronized (this) {
            // Bit 1 feeds mask 9: the preview container and the intensity seek bar.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.progressState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set by a setter during this pass survive and
            // trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MagicFragmentViewState progressState = this.mProgressState;
        ProViewState styleModel = this.mStyleModel;
        ImageMagicSaveViewState flagState = this.mFlagState;
        int progressStateGetSelectedItemVisibilityState = 0;
        int progressStateGetSelectedItemVisibility = 0;
        int styleModelGetBannerVisibilitybindingContextGetStringR = 0;
        int styleModelGetNonProVisibilitybindingContextGetStringR = 0;
        int flagStateIsResultAvailableKInt8kInt2kVisible = 0;
        boolean flagStateIsResultAvailable = false;
        // Mask 9 is bit 1 plus bit 8. For example, flags of 4 from setFlagState alone fail this
        // test, and the two visibilities below stay untouched.
        if ((dirtyFlags & 9) != 0) {
            // A null progress state leaves both values at 0, View.VISIBLE, so the preview and seek
            // bar are shown.
            if (progressState != null) {
                // read progressState.selectedItemVisibilityState
                progressStateGetSelectedItemVisibilityState = progressState.getSelectedItemVisibilityState();
                // read progressState.selectedItemVisibility
                progressStateGetSelectedItemVisibility = progressState.getSelectedItemVisibility();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (styleModel != null) {
                // read styleModel.getBannerVisibility(context)
                styleModelGetBannerVisibilitybindingContextGetStringR = styleModel.getBannerVisibility(this.getRoot().getContext());
                // read styleModel.getNonProVisibility(context)
                styleModelGetNonProVisibilitybindingContextGetStringR = styleModel.getNonProVisibility(this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null flag state keeps isResultAvailable false, so the no-ad layout is hidden with
            // View.GONE. In the other null cases the views are shown instead.
            if (flagState != null) {
                // read flagState.isResultAvailable
                flagStateIsResultAvailable = flagState.isResultAvailable();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Marks the chosen branch in the local copy of the flags only, 0x20 when a result
                // is available and 0x10 otherwise; mDirtyFlags is not changed.
                if (flagStateIsResultAvailable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read flagState.isResultAvailable ? View.VISIBLE : View.GONE
            flagStateIsResultAvailableKInt8kInt2kVisible = (flagStateIsResultAvailable) ? View.VISIBLE : View.GONE;
        }
        // Views are written only after all values are read, each block guarded by the same mask as
        // its read.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setVisibility(styleModelGetBannerVisibilitybindingContextGetStringR);
            this.magicContainer.setVisibility(styleModelGetNonProVisibilitybindingContextGetStringR);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNoAd.setVisibility(flagStateIsResultAvailableKInt8kInt2kVisible);
        }
        // Bit 8 alone: the spinner's tint call runs only after invalidateAll, never after a state
        // setter, since those set bits 1, 2 and 4.
        if ((dirtyFlags & 8) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.loadingProgress, ViewDataBinding.getColorFromResource(this.loadingProgress, R.color.colorWhite));
        }
        if ((dirtyFlags & 9) != 0) {
            this.previewContainer.setVisibility(progressStateGetSelectedItemVisibilityState);
            this.seekBarIntensity.setVisibility(progressStateGetSelectedItemVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.styleModel == variableId) {
            setStyleModel((ProViewState) variable);
        } else if (BR.flagState == variableId) {
            setFlagState((ImageMagicSaveViewState) variable);
        } else if (BR.progressState == variableId) {
            setProgressState((MagicFragmentViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable fields are
        // registered and this always reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 8 and drops the other bits, which is harmless since bit 8 satisfies every
            // mask.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

}
