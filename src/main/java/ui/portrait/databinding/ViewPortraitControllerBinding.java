/*
 * Binds the portrait controller layout. mapBindings finds the tab layout and both selection panels
 * by id, and the constructor stores them and schedules a first pass. Dirty bit 0x1 marks a new
 * view state and 0x2 a full invalidate. executeBindings takes and clears the flags under the lock
 * and, when either bit is set, hands the tab layout and the current view state to
 * loadPortraitMainTabs.
 */
package ui.portrait.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.portraitlib.PortraitControllerInitialViewState;
import com.elvalia.portraitlib.PortraitMainTabBindingAdapterKt;
import com.elvalia.portraitlib.ViewIds;
import com.elvalia.portraitlib.view.portrait.selection.color.ColorSelectionView;
import com.elvalia.portraitlib.view.portrait.selection.portrait.ImagePortraitSelectionView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of view_portrait_controller (the mapper names it): the segmentation tabs and the two
 * selection panels. The view state fills the tabs through loadPortraitMainTabs.
 */
public class ViewPortraitControllerBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.tabLayoutPortrait, 1);
        viewsWithIds.put(ViewIds.imagePortraitSelectionView, 2);
        viewsWithIds.put(ViewIds.colorSelectionView, 3);
    }

    public final TabLayout tabLayoutPortrait;

    public final ImagePortraitSelectionView imagePortraitSelectionView;

    public final ColorSelectionView colorSelectionView;

    private PortraitControllerInitialViewState viewState;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings, even before invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public ViewPortraitControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ViewPortraitControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayoutPortrait = (TabLayout) bindings[1];
        this.imagePortraitSelectionView = (ImagePortraitSelectionView) bindings[2];
        this.colorSelectionView = (ColorSelectionView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PortraitControllerInitialViewState getViewState() {
        return viewState;
    }

    public void setViewState(PortraitControllerInitialViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setViewState that runs during
            // this pass sets its bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, setViewState alone leaves 0x1 and invalidateAll leaves 0x2. The 0x3 mask
        // catches both, so the tabs reload either way, and a null view state is passed on as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            PortraitMainTabBindingAdapterKt.loadPortraitMainTabs(tabLayoutPortrait, viewState);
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
