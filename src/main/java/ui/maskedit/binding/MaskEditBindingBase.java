/*
 * Holds the views of the mask edit screen and the three state objects that drive them. The
 * constructor takes each view ready-made and keeps it in a final public field, so callers reach
 * views directly without lookups. State is changed only through the abstract setters, which a
 * subclass implements to store the value and schedule a refresh of the views. The save state is
 * readable through a getter, while the brush and undo/redo states are public fields.
 */
package ui.maskedit.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.maskeditlib.ui.EraserUndoRedoViewState;
import com.elvalia.maskeditlib.ui.EraserViewState;
import com.elvalia.maskeditlib.ui.MaskEditFragmentSaveState;
import com.elvalia.maskeditlib.ui.view.MaskEditView;

public abstract class MaskEditBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout clearHolder;

    public final AppCompatImageView imageViewSave;

    public final AppCompatImageView imageViewBack;

    public final AppCompatImageView imageViewClear;

    public final AppCompatImageView imageViewPaint;

    public final AppCompatImageView imageViewRedo;

    public final AppCompatImageView imageViewUndo;

    public final RelativeLayout layoutAppBarActions;

    public final LinearLayout layoutBottomBar;

    public final MaskEditView maskEditView;

    public final FrameLayout paintHolder;

    public final FrameLayout redoHolder;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView textViewThickness;

    public final TextView textViewClear;

    public final TextView textViewPaint;

    public final TextView textViewRedo;

    public final TextView textViewUndo;

    public final FrameLayout undoHolder;

    /**
     * The three state fields are plain fields. Assigning them directly schedules no rebind,
     * so go through the setters.
     */
    public EraserViewState brushState;

    public EraserUndoRedoViewState editState;

    /**
     * Kept protected rather than public, so outside code reads it through getMaskEditState and
     * writes it through setMaskEditState.
     */
    protected MaskEditFragmentSaveState maskEditState;

    /**
     * Each view argument is stored as given, with no null check, so the caller must pass the views
     * already found in the inflated root.
     */
    public MaskEditBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout clearHolder,
            AppCompatImageView imageViewSave,
            AppCompatImageView imageViewBack,
            AppCompatImageView imageViewClear,
            AppCompatImageView imageViewPaint,
            AppCompatImageView imageViewRedo,
            AppCompatImageView imageViewUndo,
            RelativeLayout layoutAppBarActions,
            LinearLayout layoutBottomBar,
            MaskEditView maskEditView,
            FrameLayout paintHolder,
            FrameLayout redoHolder,
            AppCompatSeekBar seekBar,
            AppCompatTextView textViewThickness,
            TextView textViewClear,
            TextView textViewPaint,
            TextView textViewRedo,
            TextView textViewUndo,
            FrameLayout undoHolder
    ) {
        // Passes the root view and the count of observable local fields to the data binding base
        // before any view field is set.
        super(_bindingComponent,
                _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.clearHolder = clearHolder;
        this.imageViewSave = imageViewSave;
        this.imageViewBack = imageViewBack;
        this.imageViewClear = imageViewClear;
        this.imageViewPaint = imageViewPaint;
        this.imageViewRedo = imageViewRedo;
        this.imageViewUndo = imageViewUndo;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutBottomBar = layoutBottomBar;
        this.maskEditView = maskEditView;
        this.paintHolder = paintHolder;
        this.redoHolder = redoHolder;
        this.seekBar = seekBar;
        this.textViewThickness = textViewThickness;
        this.textViewClear = textViewClear;
        this.textViewPaint = textViewPaint;
        this.textViewRedo = textViewRedo;
        this.textViewUndo = textViewUndo;
        this.undoHolder = undoHolder;
    }

    /**
     * An implementation must store the value and mark it for rebinding; storing alone leaves the
     * views showing the old state.
     */
    public abstract void setMaskEditState(
            MaskEditFragmentSaveState maskEditState
    );
    /**
     * Returns whatever the last setter call stored, or null before any call.
     */
    public MaskEditFragmentSaveState getMaskEditState() {
        return maskEditState;
    }

    /**
     * Same contract as setMaskEditState, for the state that decides which of undo and redo are
     * available and how they are tinted.
     */
    public abstract void setEditState(
            EraserUndoRedoViewState editState
    );

    public abstract void setBrushState(
            EraserViewState brushState
    );

}
