/*
 * Binds the color controller layout: ViewDataBinding.mapBindings locates the views and the
 * constructor hands them to ColorControllerBinding. The layout binds no expressions, so dirtyFlags
 * only records whether a rebind is pending. invalidateAll sets a bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every read and write of dirtyFlags
 * is synchronized on the instance.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.texteditorlib.ui.view.color.background.ColorBackgroundControllerView;
import com.elvalia.texteditorlib.ui.view.color.font.ColorFontControllerView;
import com.elvalia.texteditorlib.ui.view.color.stroke.ColorStrokeControllerView;

import app.resources2.ViewIds;

public class ColorControllerBindingImpl extends ColorControllerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; the listed slots run from 1 to 4,
     * which leaves slot 0 for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;

    public ColorControllerBindingImpl(DataBindingComponent bindingComponents, View root) {
        // Asks for 5 slots: the root plus the four ids in sViewsWithIds. This count must grow if
        // an id is mapped to a higher index.
        this(bindingComponents, root, ViewDataBinding.mapBindings(bindingComponents, root, 5, sIncludes, sViewsWithIds));
    }

    public ColorControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds; for example, slot 4 holds
        // colorBackgroundControllerView and is cast to ColorBackgroundControllerView.
        super(bindingComponent, root, 0, ((ColorBackgroundControllerView) bindings[4]), ((ColorFontControllerView) bindings[2]), ((ColorStrokeControllerView) bindings[3]), ((TabLayout) bindings[1]));
        this.layoutRoot = ((LinearLayout) bindings[0]);
        // Clears the tag that the root layout carried, once the layout has been mapped.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the pending state.
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tabLayoutColorController, 1);
        sViewsWithIds.put(ViewIds.colorFontControllerView, 2);
        sViewsWithIds.put(ViewIds.colorStrokeControllerView, 3);
        sViewsWithIds.put(ViewIds.colorBackgroundControllerView, 4);
    }
}
