/*
 * Typed view holder for the sketch screen layout. It exposes the layout's views as final fields
 * plus three state objects that drive visibility and edit mode. The concrete binding supplies the
 * views once through the constructor. Each state setter is abstract so the implementation can
 * record the value, mark it dirty and schedule a rebind. The getters only return the last value
 * set, which is null before any call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagesketchlib.AppBarLayoutVisibilityState;
import com.elvalia.imagesketchlib.SketchLoadingViewState;
import com.elvalia.imagesketchlib.SketchSaveViewState;
import com.elvalia.imagesketchlib.editview.SketchEditView;
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayout;
import com.elvalia.imagesketchlib.sketchview.SketchView;

public abstract class SketchActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final FrameLayout imageContainer;
    public final RelativeLayout actionsLayout;
    public final RelativeLayout layoutAppBarActions;
    public final LinearLayout layoutSave;
    public final LinearLayout saveLayout;
    public final ProgressBar progressBar;
    public final SketchEditView sketchEditView;
    public final SketchModeLayout sketchModeLayout;
    public final SketchView sketchView;
    public final AppCompatTextView toolbarTitle;
    /**
     * Written by setLayerState in the implementation, where it feeds the save layout's visibility
     * together with sketchState.
     */
    protected SketchSaveViewState layerState;
    /**
     * Public and without a getter, unlike the other two states. setEditState stores it, and it
     * drives the app bar visibility and whether sketching is enabled.
     */
    public AppBarLayoutVisibilityState sketchEditState;
    /**
     * Written by setSketchState. It supplies both the result visibility and the action visibility.
     */
    protected SketchLoadingViewState sketchState;

    /**
     * Parameter order differs from field declaration order: layoutAppBarActions comes second and
     * saveLayout comes before layoutSave. Callers must follow this signature, not the field list.
     */
    public SketchActivityBinding(Object o, View root, int idx, AppBarLayout appBarLayout,
     RelativeLayout layoutAppBarActions, FrameLayout imageContainer, AppCompatImageView backButton, RelativeLayout actionsLayout,
     LinearLayout saveLayout, LinearLayout layoutSave, ProgressBar progressBar, SketchEditView sketchEditView,
     SketchModeLayout sketchModeLayout, SketchView sketchView, AppCompatTextView toolbarTitle) {
        super(o, root, idx);
        this.appBarLayout = appBarLayout;
        this.layoutAppBarActions = layoutAppBarActions;
        this.imageContainer = imageContainer;
        this.backButton = backButton;
        this.actionsLayout = actionsLayout;
        this.saveLayout = saveLayout;
        this.layoutSave = layoutSave;
        this.progressBar = progressBar;
        this.sketchEditView = sketchEditView;
        this.sketchModeLayout = sketchModeLayout;
        this.sketchView = sketchView;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setEditState(AppBarLayoutVisibilityState state);

    public abstract void setSketchState(SketchLoadingViewState state);
    public SketchLoadingViewState getSketchState() {
        return sketchState;
    }

    public abstract void setLayerState(SketchSaveViewState state);
    public SketchSaveViewState getLayerState() {
        return layerState;
    }
}
