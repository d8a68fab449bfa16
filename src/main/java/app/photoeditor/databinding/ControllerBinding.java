/*
 * Binds one PhotoEditorViewState variable to the controller layout and passes it to the tab loader
 * whenever it changes or the whole binding is invalidated. Setting the state ORs in bit 0x1 and
 * schedules a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the lock, then calls loadPhotoEditorTabs if either bit was set.
 */
package app.photoeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.photoeditorlib.main.PhotoEditorTabBindingAdapterKt;
import com.elvalia.photoeditorlib.main.PhotoEditorViewState;
import com.elvalia.photoeditorlib.main.view.CropControllerView;
import com.elvalia.photoeditorlib.main.view.EffectControllerView;

import app.resources6.BR;
import app.resources6.ViewIds;

public class ControllerBinding extends ControllerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The crop and effect controllers are found by id into slots 2 and 3; the tab bar comes from
     * its layout tag in slot 1 and the root is slot 0, four slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cropControllerView, 2);
        sViewsWithIds.put(ViewIds.effectControllerView, 3);
    }
    public final ConstraintLayout rootLayout;

    public ControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CropControllerView) bindings[2], (EffectControllerView) bindings[3], (TabLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public void setControllerState(PhotoEditorViewState controllerState) {
        this.mControllerState = controllerState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controllerState);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoEditorViewState controllerState = mControllerState;
        // Mask 0x3 covers both the setter bit and the invalidateAll bit, so an invalidateAll that
        // overwrote a pending 0x1 still reloads the tabs. On the first pass after construction the
        // state is still null unless setControllerState ran first.
        if ((dirtyFlags & 0x3L) != 0) {
            PhotoEditorTabBindingAdapterKt.loadPhotoEditorTabs(this.tabLayout, controllerState);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
