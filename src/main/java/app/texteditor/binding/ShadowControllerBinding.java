/*
 * Abstract data-binding base for the shadow controller. It holds a tab layout plus the adjust,
 * color-selection and position controller views, each handed in by a subclass and final for the
 * life of the binding. It declares no bindable variables.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.texteditorlib.ui.view.shadow.adjust.ShadowAdjustControllerView;
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorSelectionView;
import com.elvalia.texteditorlib.ui.view.shadow.position.ShadowPositionControllerView;

public abstract class ShadowControllerBinding extends ViewDataBinding {
    public final ShadowAdjustControllerView adjustView;
    public final ShadowColorSelectionView colorView;
    public final ShadowPositionControllerView positionView;
    public final TabLayout tabLayout;

    /**
     * Subclasses cast views out of their mapped Object array to these parameter types, so passing
     * the wrong slot fails with a ClassCastException during construction.
     */
    public ShadowControllerBinding(Object obj, View view, int i, ShadowAdjustControllerView shadowAdjustControllerView, ShadowColorSelectionView shadowColorSelectionView, ShadowPositionControllerView shadowPositionControllerView, TabLayout tabLayout2) {
        super(obj, view, i);
        this.adjustView = shadowAdjustControllerView;
        this.colorView = shadowColorSelectionView;
        this.positionView = shadowPositionControllerView;
        this.tabLayout = tabLayout2;
    }
}
