/*
 * Binds a TextControllerType to the text controller's tab layout by passing both to
 * loadTextControllerTabs whenever the binding is dirty. The constructor maps seven views, five of
 * them by view id, and calls invalidateAll, which sets bit 2; setControllerType stores the type
 * and sets bit 1. executeBindings snapshots and clears the flags under the object lock and runs
 * the tab loader if either bit is set.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.util.binding.MainTabBindingAdapterKt;
import com.elvalia.texteditorlib.ui.util.view.SelectableTabLayout;
import com.elvalia.texteditorlib.ui.view.TextControllerType;
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentControllerView;
import com.elvalia.texteditorlib.ui.view.color.ColorControllerView;
import com.elvalia.texteditorlib.ui.view.fonts.FontSelectionView;
import com.elvalia.texteditorlib.ui.view.preset.PresetSelectionView;
import com.elvalia.texteditorlib.ui.view.shadow.ShadowControllerView;

public class TextControllerViewBinding extends TextControllerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();
    public final RelativeLayout container;
    public long dirtyFlags = -1;

    static {
        // The ids fix slots 2 to 6 for the preset, font, color, shadow and alignment views; slot 0
        // is the container and slot 1 is the tab layout, whose tag is cleared in the constructor.
        SPARSE_INDEXES.put(app.resources2.ViewIds.presetSelectionView, 2);
        SPARSE_INDEXES.put(app.resources2.ViewIds.fontSelectionView, 3);
        SPARSE_INDEXES.put(app.resources2.ViewIds.colorControllerView, 4);
        SPARSE_INDEXES.put(app.resources2.ViewIds.shadowControllerView, 5);
        SPARSE_INDEXES.put(app.resources2.ViewIds.alignmentControllerView, 6);
    }

    public TextControllerViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, SPARSE_INDEXES));
    }

    public TextControllerViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are reordered to match the base constructor's parameters: alignment 6, color
        // 4, font 3, preset 2, shadow 5 and tabs 1.
        super(dataBindingComponent, view, 0, (AlignmentControllerView) objArr[6], (ColorControllerView) objArr[4], (FontSelectionView) objArr[3], (PresetSelectionView) objArr[2], (ShadowControllerView) objArr[5], (SelectableTabLayout) objArr[1]);
        this.container = (RelativeLayout) objArr[0];
        this.container.setTag(null);
        this.tabLayoutTextController.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setControllerType(TextControllerType textControllerType) {
        this.mControllerType = textControllerType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners are notified under the textControllerType binding id before a rebind is
        // requested.
        notifyPropertyChanged(resources.BindingIds.textControllerType);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextControllerType textControllerType = this.mControllerType;
        // Both bits lead to the same call. On the first pass after construction, if no setter has
        // been called, mControllerType is still null and is passed as it is.
        if ((j & 3) != 0) {
            MainTabBindingAdapterKt.loadTextControllerTabs(this.tabLayoutTextController, textControllerType);
        }
    }
}
