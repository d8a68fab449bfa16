/*
 * Binds the blur-level layout: mapBindings fills five slots, and slot 0, the outer RelativeLayout,
 * is kept as rootLayout2. The action bar, buttons and seek bar in slots 1 to 4 go to the base
 * class. No variables or observable fields exist, so setVariable and onFieldChange always return
 * false. dirtyFlags is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.ViewIds;

public class BlurLevelBinding extends BaseBlurLevelBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The actionBar view at slot 1 is the one the base stores as rootLayout, separate from the
        // outer root in slot 0.
        VIEWS_WITH_IDS.put(ViewIds.actionBar, 1);
        VIEWS_WITH_IDS.put(ViewIds.imageViewCancel, 2);
        VIEWS_WITH_IDS.put(ViewIds.imageViewApply, 3);
        VIEWS_WITH_IDS.put(ViewIds.seekBarBlurLevel, 4);
    }

    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;

    public BlurLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, one more than the highest index in the id table,
        // because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public BlurLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects apply before cancel, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
        );
        // rootLayout2 is the root view itself; the base's rootLayout field holds the inner
        // actionBar view.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts no variable: any id returns false, meaning it was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field exists, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    public void invalidateAll() {
        // Replaces any bits with 0x1 under the lock, then schedules a pass outside it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
