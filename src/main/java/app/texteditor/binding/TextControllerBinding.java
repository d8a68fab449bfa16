package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.util.view.SelectableTabLayout;
import com.elvalia.texteditorlib.ui.view.TextControllerType;
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentControllerView;
import com.elvalia.texteditorlib.ui.view.color.ColorControllerView;
import com.elvalia.texteditorlib.ui.view.fonts.FontSelectionView;
import com.elvalia.texteditorlib.ui.view.preset.PresetSelectionView;
import com.elvalia.texteditorlib.ui.view.shadow.ShadowControllerView;

/**
 * controllerType is the only mutable state. The six views are fixed at construction.
 */
public abstract class TextControllerBinding extends ViewDataBinding {
    public final AlignmentControllerView alignmentController;
    public final ColorControllerView colorController;
    public TextControllerType controllerType;
    public final FontSelectionView fontSelection;
    public final PresetSelectionView presetSelection;
    public final ShadowControllerView shadowController;
    public final SelectableTabLayout tabLayout;

    /**
     * Implementations store the type and schedule a rebind that reloads the tabs.
     */
    public abstract void setControllerType(TextControllerType textControllerType);

    public TextControllerBinding(Object obj, View view, int i, AlignmentControllerView alignmentControllerView, ColorControllerView colorControllerView, FontSelectionView fontSelectionView, PresetSelectionView presetSelectionView, ShadowControllerView shadowControllerView, SelectableTabLayout selectableTabLayout) {
        super(obj, view, i);
        this.alignmentController = alignmentControllerView;
        this.colorController = colorControllerView;
        this.fontSelection = fontSelectionView;
        this.presetSelection = presetSelectionView;
        this.shadowController = shadowControllerView;
        this.tabLayout = selectableTabLayout;
    }
}
