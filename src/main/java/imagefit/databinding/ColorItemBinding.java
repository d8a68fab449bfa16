/*
 * Binds one colour row. The constructor finds the swatch and check views in the inflated root, and
 * setViewState records a new ColorListItemViewState and asks for a rebind. executeBindings later
 * paints the swatch and shows or hides the check. Dirty flags link the steps: setters set bits,
 * executeBindings clears them, and hasPendingBindings reports whether any remain.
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
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorListItemViewState;

/**
 * Binds one colour row of item_color_selection: the colour swatch and its check mark.
 */
public class ColorItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * this class does not keep.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.colorItemView, 1);
        VIEWS_WITH_IDS.put(R.id.colorCheckImageView, 2);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2; setViewState
     * adds 0x1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final View colorItemView;
    @NonNull
    public final View colorCheckImageView;
    @Nullable
    protected ColorListItemViewState viewState;

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.colorItemView = (View) bindings[1];
        this.colorCheckImageView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached, so it sits in no view tree yet.
        return DataBindingUtil.inflate(inflater, R.layout.item_color_selection, null, false);
    }

    @Nullable
    public ColorListItemViewState getViewState() {
        return viewState;
    }

    public void setViewState(@Nullable ColorListItemViewState viewState) {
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
        ColorListItemViewState viewState = this.viewState;
        // With no state, the views keep whatever they last showed.
        if (viewState != null) {
            colorItemView.setBackground(viewState.toDrawable());
            colorCheckImageView.setVisibility(viewState.getCheckVisibility());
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
