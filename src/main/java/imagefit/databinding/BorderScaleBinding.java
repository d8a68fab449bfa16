/*
 * Binds the border-scale layout: mapBindings fills four slots, with slot 0 kept as rootLayout3 and
 * the inner container, seek bar and label in slots 1 to 3 handed to the base class. No expressions
 * are evaluated. dirtyFlags is the only state: invalidateAll sets it to 0x1 and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.ViewIds;

public class BorderScaleBinding extends BaseBorderScaleBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot indexes here match the base constructor's parameter order directly, so the casts
        // read 1, 2, 3 in sequence.
        VIEWS_WITH_IDS.put(ViewIds.layoutSeekBarBorder, 1);
        VIEWS_WITH_IDS.put(ViewIds.seekBarBorder, 2);
        VIEWS_WITH_IDS.put(ViewIds.textViewScaleBorder, 3);
    }

    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public BorderScaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public BorderScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 1 becomes the base's rootLayout; the outer root is the separate
        // rootLayout3 field.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only resets the flags to zero.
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
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped; requestRebind is called
            // after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
