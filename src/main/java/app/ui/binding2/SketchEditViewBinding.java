/*
 * Typed holder for the edit panel. It holds undo, redo and paint buttons, an actions container, a
 * bottom container, a progress controller and a RecyclerView, plus the SketchEditViewState that
 * colors the buttons. The constructor sets the views once. The state setter is abstract so the
 * implementation can store the state and schedule a rebind, and the getter returns the last state
 * set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagesketchlib.editview.SketchEditViewState;
import com.elvalia.imagesketchlib.progresscontroller.ProgressControllerLayout;

public abstract class SketchEditViewBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final AppCompatImageView undoButton;
    public final AppCompatImageView redoButton;
    public final LinearLayout actionsContainer;
    public final AppCompatImageView paintButton;
    public final FrameLayout bottomContainer;
    public final RecyclerView sketchRecyclerView;
    public final ProgressControllerLayout progressController;
    /**
     * Protected so the implementation's setter can write it. It is null until set.
     */
    protected SketchEditViewState editViewState;

    /**
     * Parameter order differs from field order: paintButton precedes actionsContainer, and
     * progressController precedes sketchRecyclerView. Callers must follow the signature.
     */
    public
    SketchEditViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout,
     AppCompatImageView undoButton, AppCompatImageView redoButton, AppCompatImageView paintButton,
     LinearLayout actionsContainer, FrameLayout bottomContainer, ProgressControllerLayout progressController,
     RecyclerView sketchRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.paintButton = paintButton;
        this.actionsContainer = actionsContainer;
        this.bottomContainer = bottomContainer;
        this.progressController = progressController;
        this.sketchRecyclerView = sketchRecyclerView;
    }

    public abstract void setEditViewState(SketchEditViewState state);
    public SketchEditViewState getEditViewState() {
        return editViewState;
    }

}
