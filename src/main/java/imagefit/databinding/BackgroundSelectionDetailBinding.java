/*
 * Binds the background-selection detail layout's views to fields. The one-argument constructor has
 * mapBindings walk the root view and fill a six-slot array: slot 0 is the root RelativeLayout, and
 * slots 1 to 5 come from the id table. The second constructor passes those slots, by index, to the
 * base class as typed views. The layout has no binding expressions, so dirtyFlags is the only
 * state: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package imagefit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.imagefitlib.ViewIds;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.ImageTextureSelectionView;

public class BackgroundSelectionDetailBinding extends BaseBackgroundSelectionDetailBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to the index where mapBindings stores that view; every index must stay
     * below the array size of 6 passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.recyclerViewBackgrounds, 1);
        VIEWS_WITH_IDS.put(ViewIds.colorSelectionView, 2);
        VIEWS_WITH_IDS.put(ViewIds.gradientSelectionView, 3);
        VIEWS_WITH_IDS.put(ViewIds.textureSelectionView, 4);
        VIEWS_WITH_IDS.put(ViewIds.blurSelectionView, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public BackgroundSelectionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slot order differs from the base constructor's parameter order: the blur view is slot 5 and
     * the RecyclerView is slot 1. A change to the id table needs these casts changed with it, or a
     * ClassCastException follows.
     */
    public BackgroundSelectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BlurSelectionView) bindings[5]
                , (ColorSelectionView) bindings[2]
                , (GradientSelectionView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (ImageTextureSelectionView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules executeBindings, so hasPendingBindings is true until that
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flags under the
            // lock.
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
            // Assigns rather than ORs, so any earlier bits are replaced; requestRebind runs
            // outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
