/*
 * Holds the main controller layout's views: the aspect-ratio list, the background texture
 * selector, the border scale view and two container layouts, along with an ImageFitViewState. The
 * views are final and set once by the constructor. The state is written through the abstract
 * setController and read through getController.
 */
package imagefit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundTextureSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.border.BorderScaleView;
import com.elvalia.imagefitlib.bottomcontroller.main.ImageFitViewState;

public abstract class BaseMainControllerBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioRecyclerView aspectRatioList;
    @NonNull
    public final BackgroundTextureSelectionView backgroundTextureView;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final BorderScaleView borderScaleView;
    @NonNull
    public final LinearLayout topContainer;
    /**
     * Protected, so only subclasses or same-package code write it; it stays null until
     * setController stores a value.
     */
    protected ImageFitViewState controller;

    /**
     * Parameter order (texture view, border view, top, bottom, aspect list) differs from field
     * declaration order; subclasses must pass views in this parameter order.
     */
    public BaseMainControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BackgroundTextureSelectionView backgroundTextureView
            , BorderScaleView borderScaleView
            , LinearLayout topContainer
            , LinearLayout bottomContainer
            , AspectRatioRecyclerView aspectRatioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundTextureView = backgroundTextureView;
        this.borderScaleView = borderScaleView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.aspectRatioList = aspectRatioList;
    }

    /**
     * Subclasses decide whether storing a controller also marks the binding dirty or requests a
     * pass.
     */
    public abstract void setController(@Nullable ImageFitViewState controller);

    @Nullable
    public ImageFitViewState getController() {
        // Returns whatever was last stored, or null if nothing has been set.
        return controller;
    }
}
