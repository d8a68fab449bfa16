package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.texteditorlib.ui.view.shadow.adjust.ShadowAdjustControllerView;
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorSelectionView;
import com.elvalia.texteditorlib.ui.view.shadow.position.ShadowPositionControllerView;

public abstract class ShadowControllerBinding extends ViewDataBinding {
    public final ShadowAdjustControllerView adjustController;
    public final ShadowColorSelectionView colorSelectionView;
    public final ShadowPositionControllerView positionController;
    public final TabLayout tabLayout;

    /**
     * The three controllers and the tab layout are fixed for the binding's lifetime. The subclass
     * supplies them after mapBindings.
     */
    public ShadowControllerBinding(Object obj, View view, int i, ShadowAdjustControllerView shadowAdjustControllerView, ShadowColorSelectionView shadowColorSelectionView, ShadowPositionControllerView shadowPositionControllerView, TabLayout tabLayout2) {
        super(obj, view, i);
        this.adjustController = shadowAdjustControllerView;
        this.colorSelectionView = shadowColorSelectionView;
        this.positionController = shadowPositionControllerView;
        this.tabLayout = tabLayout2;
    }
}
