/*
 * Finds the gradient list and its cancel and confirm buttons in the inflated root and exposes them
 * as fields; there are no variables, so a binding pass has nothing to apply.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagefitlib.R;

/**
 * Binds view_gradient_selection: the gradient list with its confirm and cancel buttons. The layout
 * has no binding expressions.
 */
public class GradientSelectionBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is not
     * kept as a field.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.backgroundGradientCancel, 1);
        VIEWS_WITH_IDS.put(R.id.backgroundGradientConfirm, 2);
        VIEWS_WITH_IDS.put(R.id.gradientSelectionRecyclerView, 3);
    }

    /**
     * Starts at -1 and becomes 0x2 in the constructor's invalidateAll; only executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView backgroundGradientCancel;
    @NonNull
    public final AppCompatImageView backgroundGradientConfirm;
    @NonNull
    public final RecyclerView gradientSelectionRecyclerView;

    public GradientSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private GradientSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundGradientCancel = (AppCompatImageView) bindings[1];
        this.backgroundGradientConfirm = (AppCompatImageView) bindings[2];
        this.gradientSelectionRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This only clears the flags, so hasPendingBindings turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Calling this again schedules another pass, which again only clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
