/*
 * Binds two crop-screen states to the crop layout. A CropFragmentViewState supplies the resolution
 * and size texts, and a CroppedBitmapSaveViewState supplies the processing and result
 * visibilities. Each setter sets its own dirty bit and requests a rebind, and invalidateAll sets a
 * third bit. executeBindings uses masks so that only the views tied to the changed source are
 * written, while the two progress-bar tints depend on neither state.
 */
package callanix;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crop4.CropFragmentViewState;
import app.crop4.CroppedBitmapSaveViewState;
import app.viewext.ProgressBarExtKt;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.croprectlib.BR;
import com.elvalia.croprectlib.CropColors;
import com.elvalia.croprectlib.CropViewIds;
import com.elvalia.croprectlib.cropview.CropView;

import textbinding.TextBindingAdapter;

public class FragmentImageCropBindingImpl extends FragmentImageCropBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CropViewIds.appBarLayout, 8);
        sViewsWithIds.put(CropViewIds.imageViewCancel, 9);
        sViewsWithIds.put(CropViewIds.layoutBitmapSizeDisplayer, 10);
        sViewsWithIds.put(CropViewIds.cropView, 11);
        // These ids fill slots 8 to 12. Slot 0 is the root CoordinatorLayout, and slots 1 to 7
        // hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(CropViewIds.recyclerViewAspectRatios, 12);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * Bit 0x1 means the text source changed, 0x2 that the visibility source changed, and 0x4 a
     * full invalidation. The starting value of -1 keeps the binding pending until the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public FragmentImageCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. The casts throw
        // ClassCastException if a slot holds a different view type.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[8], (FrameLayout) bindings[4], (ProgressBar) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (CropView) bindings[11], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (LinearLayout) bindings[10], (ProgressBar) bindings[7], (AspectRatioRecyclerView) bindings[12], (FrameLayout) bindings[6]);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageLeft.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorProgressBar.setTag(null);
        this.overlayContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisibilitySource(CroppedBitmapSaveViewState visibilitySource) {
        this.visibilitySource = visibilitySource;
        synchronized(this) {
            // Uses 0x2, which is separate from the text source's bit, so changing only this state
            // re-applies the visibilities and leaves the texts alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibilitySource);
        super.requestRebind();
    }

    @Override
    public void setTextSource(CropFragmentViewState textSource) {
        this.textSource = textSource;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSource);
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
            // 0x4 falls inside both the 0x5 and 0x6 masks and the tint check, so one full pass
            // writes every view. Assigning it drops pending source bits without any loss.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable subtitleTextDisplaySize = null;
        Spannable titleTextDisplayResolution = null;
        int processingVisibility = 0;
        int resultingVisibility = 0;
        CropFragmentViewState textSource = this.textSource;
        CroppedBitmapSaveViewState visibilitySource = this.visibilitySource;

        if ((dirtyFlags & 0x5L) != 0) {
            if (textSource != null) {
                // Both spannables are built with the root view's Context. A null textSource leaves
                // them null.
                subtitleTextDisplaySize = textSource.getDisplaySize(getRoot().getContext());
                titleTextDisplayResolution = textSource.getDisplayResolution(getRoot().getContext());
            }
        }
        // For example, calling only setVisibilitySource gives dirtyFlags 0x2. Since 0x2 & 0x5 is
        // 0, the texts are skipped. Since 0x2 & 0x6 is 0x2, the visibilities are read and applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (visibilitySource != null) {
                processingVisibility = visibilitySource.getProcessingVisibility();
                resultingVisibility = visibilitySource.getResultingVisibility();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The processing visibility drives both container and overlayContainer, so the two
            // show or hide together, while imageLeft follows the result visibility. With a null
            // source all three get 0 (View.VISIBLE).
            this.container.setVisibility(processingVisibility);
            this.imageLeft.setVisibility(resultingVisibility);
            this.overlayContainer.setVisibility(processingVisibility);
        }
        // Progress bar tints are applied only on the initial full binding
        if ((dirtyFlags & 0x4L) != 0) {
            // Each bar's color is resolved through its own view: white for progressBar and the
            // progress color for colorProgressBar.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(progressBar, CropColors.white));
            ProgressBarExtKt.setIndeterminateTint(this.colorProgressBar, ViewDataBinding.getColorFromResource(colorProgressBar, CropColors.progressBarColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title takes the display resolution and the subtitle the display size, both as
            // Spannable through TextBindingAdapter.
            TextBindingAdapter.setText(this.titleText, titleTextDisplayResolution);
            TextBindingAdapter.setText(this.subtitleText, subtitleTextDisplaySize);
        }
    }
}
