/*
 * Binds an inflated colour-background selection layout to typed view references and applies its
 * one binding, the opacity seek bar's thumb drawable. The static id map tells mapBindings which
 * array slot each view with an id lands in. The constructor hands those slots to the superclass,
 * clears the binding tags and schedules a first pass through invalidateAll, which executeBindings
 * later consumes under the instance lock.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableRes;
import app.resources2.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public class ColorBackgroundSelectionBindingImpl extends ColorBackgroundSelectionBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and the seek bar are found by binding tag
        // rather than by id; slots reach 10, matching the array size of 11 given to mapBindings.
        sViewsWithIds.put(ViewIds.layoutMiniTabColorsItem, 2);
        sViewsWithIds.put(ViewIds.textViewMiniTabColorsItem, 3);
        sViewsWithIds.put(ViewIds.dotMiniTabColorsItem, 4);
        sViewsWithIds.put(ViewIds.layoutMiniTabPatternsItem, 5);
        sViewsWithIds.put(ViewIds.textViewMiniTabPatternsItem, 6);
        sViewsWithIds.put(ViewIds.dotMiniTabPatternsItem, 7);
        sViewsWithIds.put(ViewIds.recyclerViewColorBackgroundSelection, 8);
        sViewsWithIds.put(ViewIds.imageViewBackgroundAlphaIcon, 9);
        sViewsWithIds.put(ViewIds.textViewOpacityValue, 10);
    }

    /**
     * Starts with every bit set, so work is reported as pending until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;
    public ColorBackgroundSelectionBindingImpl(DataBindingComponent bindingComponents, View root) {
        this(bindingComponents, root, ViewDataBinding.mapBindings(bindingComponents, root, 11, sIncludes, sViewsWithIds));
    }
    public ColorBackgroundSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the slot numbers in sViewsWithIds, so changing one without the other
        // misplaces views or throws ClassCastException.
        super(bindingComponent, root, 0, ((View) bindings[4]), ((View) bindings[7]), ((AppCompatImageView) bindings[9]), ((LinearLayout) bindings[2]), ((LinearLayout) bindings[5]), ((RecyclerView) bindings[8]), ((AppCompatSeekBar) bindings[1]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[10]));
        layoutRoot = ((LinearLayout) bindings[0]);
        layoutRoot.setTag(null);
        seekBarOpacity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means an invalidation arriving during a pass sets the
        // flag again rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll, dirtyFlags is 1, so the thumb is reloaded; a repeat pass with
        // nothing invalidated sees 0 and skips it.
        if ((dirtyFlags & 1) != 0) {
            this.seekBarOpacity.setThumb(AppCompatResources.getDrawable(this.seekBarOpacity.getContext(), DrawableRes.ic_thumb_drawable));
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
