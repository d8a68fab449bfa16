/*
 * Declares the crop screen's views as public final fields, plus two bound state objects, for a
 * generated subclass to fill. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores each view exactly as given, so a null or mismatched argument
 * ends up in its field unchanged. The two state setters are abstract, and the subclass decides how
 * each one marks the binding dirty and schedules a rebind.
 */
package callanix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.crop4.CropFragmentViewState;
import app.crop4.CroppedBitmapSaveViewState;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.croprectlib.cropview.CropView;

/**
 * Views of the crop screen layout plus two state objects that are bound into them.
 */
public abstract class FragmentImageCropBinding extends ViewDataBinding {

    /**
     * Argument order must match the casts in FragmentImageCropBindingImpl, which hands each view over by its
     * slot in the bindings array.
     */
    public FragmentImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout container, ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText, CropView cropView, AppCompatImageView imageLeft, AppCompatImageView imageRight, LinearLayout sizeDisplayer, ProgressBar colorProgressBar, AspectRatioRecyclerView aspectRatioList, FrameLayout overlayContainer) {
        // The local field count tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cropView = cropView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.sizeDisplayer = sizeDisplayer;
        this.colorProgressBar = colorProgressBar;
        this.aspectRatioList = aspectRatioList;
        this.overlayContainer = overlayContainer;
    }

    /**
     * Each view field is assigned once in the constructor, so callers can read the views directly
     * but never swap one for another.
     */
    public final AppBarLayout appBar;

    public final FrameLayout container;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final CropView cropView;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final LinearLayout sizeDisplayer;

    public final ProgressBar colorProgressBar;

    public final AspectRatioRecyclerView aspectRatioList;

    public final FrameLayout overlayContainer;

    /**
     * Assign through setTextSource rather than directly, so the change marks the binding dirty and
     * schedules a rebind.
     */
    public CropFragmentViewState textSource;

    /**
     * Assign through setVisibilitySource for the same reason; a direct write is not picked up
     * until some other rebind runs.
     */
    public CroppedBitmapSaveViewState visibilitySource;

    public abstract void setVisibilitySource(CroppedBitmapSaveViewState visibilitySource);

    public abstract void setTextSource(CropFragmentViewState textSource);
}
