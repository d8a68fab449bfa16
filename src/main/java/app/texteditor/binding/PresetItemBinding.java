/*
 * Abstract data-binding base for a preset item. It holds the selected-marker image view and the
 * PresetItemViewState that setPreset stores in mPreset; the subclass takes the marker view from
 * its mapped array and passes it up.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.texteditorlib.ui.view.preset.PresetItemViewState;

public abstract class PresetItemBinding extends ViewDataBinding {
    public PresetItemViewState mPreset;
    public final ShapeableImageView selectedIcon;

    public PresetItemBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView) {
        super(obj, view, i);
        this.selectedIcon = shapeableImageView;
    }

    public abstract void setPreset(PresetItemViewState presetItemViewState);

    public PresetItemViewState getPreset() {
        return mPreset;
    }
}
