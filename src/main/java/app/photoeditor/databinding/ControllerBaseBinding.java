/*
 * Base for the controller binding: it holds the crop and effect controller views and the tab bar,
 * plus the latest view state, which subclasses store through setControllerState and bind to the
 * tabs.
 */
package app.photoeditor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.photoeditorlib.main.PhotoEditorViewState;
import com.elvalia.photoeditorlib.main.view.CropControllerView;
import com.elvalia.photoeditorlib.main.view.EffectControllerView;

public abstract class ControllerBaseBinding extends ViewDataBinding {

    public final CropControllerView cropControllerView;
    public final EffectControllerView effectControllerView;
    public final TabLayout tabLayout;
    public PhotoEditorViewState mControllerState;
    /**
     * Arguments arrive in crop, effect, tab order; ControllerBinding picks them from array slots
     * 2, 3 and 1.
     */
    public ControllerBaseBinding(Object bindingComponent, View root, int localFieldCount, CropControllerView cropControllerView, EffectControllerView effectControllerView, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cropControllerView = cropControllerView;
        this.effectControllerView = effectControllerView;
        this.tabLayout = tabLayout;
    }
    public abstract void setControllerState(PhotoEditorViewState controllerState);
}
