/*
 * Binds four state objects to the photo editor main screen. Banner state sets the card's
 * visibility; history, loading and save state decide whether the two history buttons are enabled;
 * history state sets their tints; loading and save state decide whether the tool row is shown.
 * Each setter stores its state, ORs in its own dirty bit and schedules a rebind, while
 * invalidateAll replaces the flags with 0x10. executeBindings snapshots and clears the flags,
 * derives values only for dirty inputs, then applies only the view updates whose mask matches.
 */
package app.photoeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.photoeditorlib.main.BannerViewState;
import com.elvalia.photoeditorlib.main.HistoryLoadingViewState;
import com.elvalia.photoeditorlib.main.HistoryViewState;
import com.elvalia.photoeditorlib.main.ImageDisplayView;
import com.elvalia.photoeditorlib.main.PhotoEditorSaveViewState;
import com.elvalia.photoeditorlib.main.view.MainBottomView;

import app.resources6.BR;
import app.resources6.ColorIds;
import app.resources6.ViewIds;
import app.ui.widget.AppCompatImageViewKt;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;

public class PhotoEditorMainBinding extends PhotoEditorMainBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 9 to 15; slots 1 to 8 come from binding tags in the layout and
     * slot 0 is the root, so the array has 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 9);
        sViewsWithIds.put(ViewIds.imageViewBack, 10);
        sViewsWithIds.put(ViewIds.layoutHistoryControl, 11);
        sViewsWithIds.put(ViewIds.layoutSave, 12);
        sViewsWithIds.put(ViewIds.bannerAd, 13);
        sViewsWithIds.put(ViewIds.imageViewPhoto, 14);
        sViewsWithIds.put(ViewIds.mainBottomView, 15);
    }
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBarLeft;
    public final ProgressBar progressBarRight;
    public final AppCompatTextView textViewStatus;

    public PhotoEditorMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PhotoEditorMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[9], (AdBannerView) bindings[13], (CardView) bindings[5], (AppCompatImageView) bindings[10], (ImageDisplayView) bindings[14], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (MainBottomView) bindings[15]);
        // Tags are cleared only on the root and the eight views that mapBindings located by tag;
        // the views found by id are left as they are.
        this.cardView.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.layoutTools.setTag(null);
        this.layoutBottomTools.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarLeft = (ProgressBar) bindings[4];
        this.progressBarLeft.setTag(null);
        this.progressBarRight = (ProgressBar) bindings[7];
        this.progressBarRight.setTag(null);
        this.textViewStatus = (AppCompatTextView) bindings[8];
        this.textViewStatus.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Setter bits are 0x1 history, 0x2 filter, 0x4 bottom and 0x8 main, and 0x10 marks a full
     * invalidation; the -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    @Override
    public void setHistoryState(HistoryViewState historyState) {
        // The field is stored before the bit is marked and the rebind requested, so the scheduled
        // pass reads the new state.
        this.mHistoryState = historyState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyState);
        super.requestRebind();
    }
    @Override
    public void setBottomState(HistoryLoadingViewState bottomState) {
        this.mBottomState = bottomState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomState);
        super.requestRebind();
    }
    @Override
    public void setMainState(PhotoEditorSaveViewState mainState) {
        this.mMainState = mainState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainState);
        super.requestRebind();
    }
    @Override
    public void setFilterState(BannerViewState filterState) {
        this.mFilterState = filterState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterState);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryViewState historyState = mHistoryState;
        BannerViewState filterState = mFilterState;
        HistoryLoadingViewState bottomState = mBottomState;
        PhotoEditorSaveViewState mainState = mMainState;
        boolean historyStateSecondEnabled;
        boolean historyStateFirstEnabled;
        int historyStateSecondTint;
        int historyStateFirstTint;
        // Mask 0x1d is history, bottom, main or full invalidation, every input to the button
        // enabled state; a null history state leaves both buttons inactive.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (historyState != null) {
                // The second button view follows isPrevBtnActive and the first follows
                // isNextBtnActive.
                historyStateSecondEnabled = historyState.isPrevBtnActive();
                historyStateFirstEnabled = historyState.isNextBtnActive();
            } else {
                historyStateSecondEnabled = false;
                historyStateFirstEnabled = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(historyStateSecondEnabled) {
                    // Bits 0x400 and 0x40 record an active second or first button; the 0x440 check
                    // below uses them to decide whether to read the loading state.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(historyStateFirstEnabled) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Tints are computed only for history or full invalidation (0x11) and need the root's
            // context; when only bottom or main changed they stay 0, but they are not applied
            // either, since the tint step uses the same mask.
            if ((dirtyFlags & 0x11L) != 0 && historyState != null) {
                historyStateSecondTint = historyState.getPrevBtnColor(getRoot().getContext());
                historyStateFirstTint = historyState.getNextBtnColor(getRoot().getContext());
            } else {
                historyStateFirstTint = 0;
                historyStateSecondTint = 0;
            }
        } else {
            historyStateFirstTint = 0;
            historyStateSecondTint = 0;
            historyStateSecondEnabled = false;
            historyStateFirstEnabled = false;
        }
        // Visibility 0 equals View.VISIBLE, so a null banner state shows the card.
        int filterStateVisibility = (dirtyFlags & 0x12L) != 0 && filterState != null ? filterState.getVisibility(getRoot().getContext()) : 0;
        boolean bottomStateReady;
        // Mask 0x1c is bottom, main or full invalidation; bits 0x10000 and 0x8000 record ready and
        // not ready.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (bottomState != null) {
                bottomStateReady = bottomState.isReady();
            } else {
                bottomStateReady = false;
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(bottomStateReady) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            bottomStateReady = false;
        }
        int mainStateVisibility;
        // A null or unchanged save state yields 0, View.VISIBLE, but the value is applied only
        // under the same 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0 && mainState != null) {
            mainStateVisibility = mainState.getVisibility();
        } else {
            mainStateVisibility = 0;
        }
        // When only history changed, the 0x1c block above left bottomStateReady false, so this
        // reads it again if either button is active. Example: setHistoryState with isPrevBtnActive
        // true sets 0x1 and then 0x400, so the loading state is read and the second button can
        // become enabled.
        if ((dirtyFlags & 0x440L) != 0) {
            if (bottomState != null) {
                bottomStateReady = bottomState.isReady();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (bottomStateReady) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean firstReady;
        boolean secondReady;
        if ((dirtyFlags & 0x1dL) != 0) {
            // A button is ready only if it is active and the loading state is ready; 0x4000 and
            // 0x1000 mark the first and second as ready.
            firstReady = historyStateFirstEnabled ? bottomStateReady : false;
            secondReady = historyStateSecondEnabled ? bottomStateReady : false;
            if((dirtyFlags & 0x1dL) != 0) {
                if(firstReady) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(secondReady) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            secondReady = false;
            firstReady = false;
        }
        boolean mainStateEnabled;
        // Mask 0x15000 is set only when the loading state or a button was found ready, so
        // isEnabled is read just then and otherwise stays false.
        if ((dirtyFlags & 0x15000L) != 0 && mainState != null) {
            mainStateEnabled = mainState.isEnabled();
        } else {
            mainStateEnabled = false;
        }
        boolean imageViewSecondEnabled;
        boolean imageViewFirstEnabled;
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: second button active, loading ready and save state enabled gives true; if
            // any one of them is false, the button becomes disabled and not clickable.
            imageViewSecondEnabled = secondReady ? mainStateEnabled : false;
            imageViewFirstEnabled = firstReady ? mainStateEnabled : false;
        } else {
            imageViewSecondEnabled = false;
            imageViewFirstEnabled = false;
        }
        int layoutToolsVisibility;
        if ((dirtyFlags & 0x1cL) != 0) {
            // the tools are hidden only when both states allow it
            if (!bottomStateReady) {
                mainStateEnabled = false;
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(mainStateEnabled) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: not ready gives VISIBLE whatever the save state says; ready with isEnabled
            // true gives GONE.
            layoutToolsVisibility = mainStateEnabled ? View.GONE : View.VISIBLE;
        } else {
            layoutToolsVisibility = 0;
        }
        // Each apply step uses the mask of the inputs its value came from, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardView.setVisibility(filterStateVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            AppCompatImageViewKt.setEnabledAndClickable(this.imageViewFirst, imageViewFirstEnabled);
            AppCompatImageViewKt.setEnabledAndClickable(this.imageViewSecond, imageViewSecondEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewExtKt.setTint(this.imageViewFirst, historyStateFirstTint);
            ImageViewExtKt.setTint(this.imageViewSecond, historyStateSecondTint);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layoutTools.setVisibility(layoutToolsVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The save state's visibility drives both the bottom tools row and the status text.
            this.layoutBottomTools.setVisibility(mainStateVisibility);
            this.textViewStatus.setVisibility(mainStateVisibility);
        }
        // Only invalidateAll sets 0x10, so the white progress tint is applied on the first pass
        // and on full invalidations, never from a setter alone.
        if ((dirtyFlags & 0x10L) != 0) {
            int colorWhite = ColorIds.color_white;
            ProgressBarExtKt.setIndeterminateTint(this.progressBarLeft, ViewDataBinding.getColorFromResource(this.progressBarLeft, colorWhite));
            ProgressBarExtKt.setIndeterminateTint(this.progressBarRight, ViewDataBinding.getColorFromResource(this.progressBarRight, colorWhite));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops pending setter bits; that is harmless because 0x10
            // is in every input mask above, so the next pass recomputes everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
