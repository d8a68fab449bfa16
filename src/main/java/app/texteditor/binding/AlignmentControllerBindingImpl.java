/*
 * Binds the alignment controller layout: it maps the inflated views into nine binding slots, hands
 * them to the base class, and gives both spacing seek bars the same thumb drawable resource. Its
 * only state is one dirty bit guarded by the instance lock. invalidateAll sets that bit and
 * requests a rebind, and executeBindings reads and clears it before touching views. There are no
 * variables, so only construction and later invalidateAll calls set the bit.
 */
package app.texteditor.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.resources2.DrawableRes;
import app.resources2.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public class AlignmentControllerBindingImpl extends AlignmentControllerBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 8. Slots 0 to 2, the root and the two seek bars, are
        // filled by mapBindings' tag lookup.
        sViewsWithIds.put(ViewIds.tabLayoutAlignment, 3);
        sViewsWithIds.put(ViewIds.layoutCharacterSpacing, 4);
        sViewsWithIds.put(ViewIds.textViewCharacter, 5);
        sViewsWithIds.put(ViewIds.textViewCharacterValue, 6);
        sViewsWithIds.put(ViewIds.textViewLine, 7);
        sViewsWithIds.put(ViewIds.textViewLineValue, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 1 before
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;
    public AlignmentControllerBindingImpl(DataBindingComponent bindingComponents, View root) {
        // 9 is the slot count, one past the highest index used.
        this(bindingComponents, root, ViewDataBinding.mapBindings(bindingComponents, root, 9, sIncludes, sViewsWithIds));
    }
    public AlignmentControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the view with id tabLayoutAlignment, which becomes the base tabLayout
        // field.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[4]), ((AppCompatSeekBar) bindings[1]), ((AppCompatSeekBar) bindings[2]), ((TabLayout) bindings[3]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[8]));
        // Tags on views found by tag are cleared once they are bound.
        characterSeekBar.setTag(null);
        layoutRoot = ((LinearLayout) bindings[0]);
        layoutRoot.setTag(null);
        lineSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a concurrent invalidateAll after this
            // point is kept for the next pass rather than lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            Context characterSeekBarContext = characterSeekBar.getContext();
            int thumbDrawable = DrawableRes.ic_thumb_drawable;
            // Both seek bars take the same resource, each loaded against its own view's context.
            this.characterSeekBar.setThumb(AppCompatResources.getDrawable(characterSeekBarContext, thumbDrawable));
            this.lineSeekBar.setThumb(AppCompatResources.getDrawable(lineSeekBar.getContext(), thumbDrawable));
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

}
