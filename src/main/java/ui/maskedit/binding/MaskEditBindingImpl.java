/*
 * Binds the mask edit layout to three state objects: the brush state tints the paint and clear
 * controls, the save state switches between the save button and the loading bar, and the undo/redo
 * state tints and enables the undo and redo controls. Each setter stores its value, sets one dirty
 * bit under the object's lock and asks for a rebind. executeBindings later takes and clears all
 * bits at once and updates only the view groups whose bits are set. Bit 8 marks resources that
 * never change after inflation, and because every section also checks it, setting it alone
 * refreshes every view.
 */
package ui.maskedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.maskeditlib.ui.EraserUndoRedoViewState;
import com.elvalia.maskeditlib.ui.EraserViewState;
import com.elvalia.maskeditlib.ui.MaskEditFragmentSaveState;
import com.elvalia.maskeditlib.ui.view.MaskEditView;

import app.res2.BindingIds;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.IdRes;
import app.ui.layout.FrameLayoutKt;
import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import ui.compat.ResourceCompat;

public class MaskEditBindingImpl extends MaskEditBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each id-only view to its slot in the binds array; slots 16 to 22 are filled this way,
     * while slots 0 to 15 belong to views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.appBarLayout, 16);
        sViewsWithIds.put(IdRes.layoutAppBarActions, 17);
        sViewsWithIds.put(IdRes.imageViewBack, 18);
        sViewsWithIds.put(IdRes.maskEditView, 19);
        sViewsWithIds.put(IdRes.textViewThickness, 20);
        sViewsWithIds.put(IdRes.clearHolder, 21);
        sViewsWithIds.put(IdRes.paintHolder, 22);
    }

    // Dirty bits: 1 brush state, 2 save state, 4 undo/redo state, 8 static resources
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    /**
     * The top bar is tinted on the static-resource pass; the bottom bar is also shown and hidden
     * with the loading state.
     */
    public final ProgressBar progressBarTop;

    public final ProgressBar progressBarBottom;

    public MaskEditBindingImpl(
            DataBindingComponent _bindingComponent,
            View _root) {
        // Collects 23 views from the inflated root into one array, by tag for slots 0 to 15 and by
        // the id table for the rest, then hands it to the main constructor.
        this(
                _bindingComponent,
                _root,
                mapBindings(_bindingComponent, _root, 23, sIncludes, sViewsWithIds)
        );
    }

    public MaskEditBindingImpl(
            DataBindingComponent _bindingComponent,
            View _root,
            Object[] binds) {
        // The slot order here must match the id table and the layout's tags; a wrong index gives a
        // ClassCastException or the wrong view.
        super(
                _bindingComponent,
                _root,
                0,
                (AppBarLayout) binds[16],
                (FrameLayout) binds[21],
                (AppCompatImageView) binds[1],
                (AppCompatImageView) binds[18],
                (AppCompatImageView) binds[10],
                (AppCompatImageView) binds[12],
                (AppCompatImageView) binds[8],
                (AppCompatImageView) binds[5],
                (RelativeLayout) binds[17],
                (LinearLayout) binds[14],
                (MaskEditView) binds[19],
                (FrameLayout) binds[22],
                (FrameLayout) binds[7],
                (AppCompatSeekBar) binds[3],
                (AppCompatTextView) binds[20],
                (TextView) binds[11],
                (TextView) binds[13],
                (TextView) binds[9],
                (TextView) binds[6],
                (FrameLayout) binds[4]
        );

        // All bits are set at first, though invalidateAll at the end of the constructor replaces
        // this with just the static-resource bit.
        mDirtyFlags = -1L;

        // The tags were only needed to find the views; clearing them leaves each view's tag slot
        // free.
        this.imageViewSave.setTag(null);
        this.imageViewClear.setTag(null);
        this.imageViewPaint.setTag(null);
        this.imageViewRedo.setTag(null);
        this.imageViewUndo.setTag(null);
        this.layoutBottomBar.setTag(null);

        rootLayout = (ConstraintLayout) binds[0];
        rootLayout.setTag(null);
        progressBarTop = (ProgressBar) binds[15];
        progressBarTop.setTag(null);
        progressBarBottom = (ProgressBar) binds[2];
        progressBarBottom.setTag(null);
        this.redoHolder.setTag(null);
        this.seekBar.setTag(null);
        this.textViewClear.setTag(null);
        this.textViewPaint.setTag(null);
        this.textViewRedo.setTag(null);
        this.textViewUndo.setTag(null);
        this.undoHolder.setTag(null);

        setRootTag(_root);
        // Schedules the first full pass, so the views show defaults even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void setMaskEditState(MaskEditFragmentSaveState maskEditState) {
        this.maskEditState = maskEditState;
        // The bit is set under the lock that executeBindings takes, so a change is either picked
        // up by a running pass or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        // Tells property observers of this binding about the change, then asks for a rebind, which
        // runs executeBindings later rather than now.
        notifyPropertyChanged(BindingIds.maskEditState);
        super.requestRebind();
    }

    @Override
    public void setEditState(EraserUndoRedoViewState editState) {
        this.editState = editState;
        synchronized (this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BindingIds.editState);
        super.requestRebind();
    }

    @Override
    public void setBrushState(EraserViewState brushState) {
        this.brushState = brushState;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BindingIds.brushState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the bits together means a setter call that lands during this pass
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EraserViewState brushState = this.brushState;
        MaskEditFragmentSaveState maskEditState = this.maskEditState;
        EraserUndoRedoViewState editState = this.editState;
        int colorRedo = 0;
        int colorClear;
        int colorPaint;

        // A null brush state leaves both colors at 0, which is still applied below when the bits
        // are set, making those controls fully transparent.
        if ((flags & 0b1001) != 0L && brushState != null) {
            colorClear = brushState.getClearColor(getRoot().getContext());
            colorPaint = brushState.getPaintColor(getRoot().getContext());
        } else {
            colorPaint = 0;
            colorClear = 0;
        }

        long loadingFlags = flags & 0b1010;
        int visibilityLoading;
        int visibilitySave;
        // Runs on a save state change or the static pass; a null save state counts as not loading.
        if (loadingFlags != 0L) {
            boolean loading;
            if (maskEditState != null) {
                loading = maskEditState.isStarted();
            } else {
                loading = false;
            }

            if (loadingFlags != 0L) {
                if (loading) {
                    flags |= 0b100000;
                    flags |= 0b10000000;
                } else {
                    flags |= 0b10000;
                    flags |= 0b1000000;
                }
            }
            // Example: when isStarted returns true the save icon is hidden and the bottom bar and
            // its progress bar are shown; when false, the reverse.
            visibilityLoading = View.GONE;
            visibilitySave = loading ? View.GONE : View.VISIBLE;
            if (loading) {
                visibilityLoading = View.VISIBLE;
            }
        } else {
            visibilityLoading = 0;
            visibilitySave = 0;
        }

        long editFlags = flags & 0b1100;
        boolean redoEnabled;
        boolean undoEnabled;
        int colorUndo;
        // With a null undo/redo state both holders are made non-interactive and both tints fall to
        // 0.
        if (editFlags != 0L && editState != null) {
            colorUndo = editState.getUndoColor(getRoot().getContext());
            redoEnabled = editState.hasRedo();
            undoEnabled = editState.hasUndo();
            colorRedo = editState.getRedoColor(getRoot().getContext());
        } else {
            colorUndo = 0;
            redoEnabled = false;
            undoEnabled = false;
        }


        // Each block below applies only the values its bits cover, so a brush change alone leaves
        // the save, undo and redo views untouched.
        if ((flags & 0b1010) != 0L) {
            imageViewSave.setVisibility(visibilitySave);
            layoutBottomBar.setVisibility(visibilityLoading);
            progressBarBottom.setVisibility(visibilityLoading);
        }

        if ((flags & 0b1001) != 0L) {
            ImageViewExtKt.setTint(imageViewClear, colorClear);
            ImageViewExtKt.setTint(imageViewPaint, colorPaint);
            textViewClear.setTextColor(colorClear);
            textViewPaint.setTextColor(colorPaint);
        }

        if (editFlags != 0L) {
            ImageViewExtKt.setTint(imageViewRedo, colorRedo);
            ImageViewExtKt.setTint(imageViewUndo, colorUndo);

            FrameLayoutKt.setInteractive(redoHolder, redoEnabled);
            textViewRedo.setTextColor(colorRedo);
            textViewUndo.setTextColor(colorUndo);
            FrameLayoutKt.setInteractive(undoHolder, undoEnabled);
        }

        // Setters never set bit 8, so this block runs only on passes started by invalidateAll.
        if ((flags & 0b1000) != 0) {
            int toolbarIconTint = ColorRes.toolbarIconTint;
            ProgressBarExtKt.setIndeterminateTint(progressBarTop, getColorFromResource(progressBarTop, toolbarIconTint));
            ProgressBarExtKt.setIndeterminateTint(progressBarBottom, getColorFromResource(progressBarBottom, toolbarIconTint));
            seekBar.setThumb(ResourceCompat.getDrawable(seekBar.getContext(), DrawableRes.ic_thumb_drawable));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a state change that no pass has yet consumed.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the bits: bit 8 alone triggers every block in
            // executeBindings, so all views refresh.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }
}
