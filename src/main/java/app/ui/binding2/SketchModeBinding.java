/*
 * Typed holder for one SketchModeView and the SketchModeItemViewState bound to it. The
 * implementation supplies the setter, and the getter returns the last state set, which is null
 * before any call.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeItemViewState;
import com.elvalia.imagesketchlib.sketchmodeview.SketchModeView;

public abstract class SketchModeBinding extends ViewDataBinding {

    public final SketchModeView sketchModeView;
    protected SketchModeItemViewState modeLayoutState;

    public
    SketchModeBinding(Object bindingComponent, View root, int localFieldCount, SketchModeView sketchModeView) {
        super(bindingComponent, root, localFieldCount);
        this.sketchModeView = sketchModeView;
    }

    public abstract void setModeLayoutState(SketchModeItemViewState state);

    public SketchModeItemViewState getModeLayoutState() {
        return modeLayoutState;
    }
}
