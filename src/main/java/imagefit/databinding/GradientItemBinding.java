/*
 * Binds one gradient row. The constructor finds the swatch image and the check mark in the
 * inflated root, and setViewState records a GradientListItemViewState and requests a rebind.
 * executeBindings later sets the swatch drawable, its alpha and the check visibility from that
 * state. Dirty flags join the steps: the setter and invalidateAll set bits, executeBindings clears
 * them, and hasPendingBindings reports any left.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefitlib.R;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientListItemViewState;

/**
 * Binds one gradient row of item_gradient_selection: the gradient swatch and its selected mark.
 */
public class GradientItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is not kept here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.gradientItemImageView, 1);
        VIEWS_WITH_IDS.put(R.id.gradientCheckImageView, 2);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2; setViewState
     * adds 0x1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gradientItemImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gradientCheckImageView;
    @Nullable
    protected GradientListItemViewState viewState;

    public GradientItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private GradientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.gradientItemImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.gradientCheckImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GradientItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached, so the returned row sits in no
        // view tree yet.
        return DataBindingUtil.inflate(inflater, R.layout.item_gradient_selection, null, false);
    }

    @Nullable
    public GradientListItemViewState getViewState() {
        return viewState;
    }

    public void setViewState(@Nullable GradientListItemViewState viewState) {
        this.viewState = viewState;
        // Flag changes lock on the binding so that a setter and executeBindings on different
        // threads cannot lose a bit.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        GradientListItemViewState viewState = this.viewState;
        // With no state, the swatch, its alpha and the check stay as they last were.
        if (viewState != null) {
            gradientItemImageView.setImageDrawable(viewState.toDrawable());
            gradientItemImageView.setAlpha(viewState.getAlpha());
            gradientCheckImageView.setVisibility(viewState.getVisibility());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
