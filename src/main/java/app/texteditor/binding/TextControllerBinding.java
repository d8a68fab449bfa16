/*
 * Abstract data-binding base for the text controller. It holds a selectable tab layout; the
 * alignment, color, font, preset and shadow controller views; and the TextControllerType variable
 * that a subclass's setControllerType stores in mControllerType.
 */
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

public abstract class TextControllerBinding extends ViewDataBinding {
    public final AlignmentControllerView alignmentView;
    public final ColorControllerView colorView;
    /**
     * Unlike the view fields, this field is mutable; it stays null until it is assigned.
     */
    public TextControllerType mControllerType;
    public final FontSelectionView fontSelectionView;
    public final PresetSelectionView presetSelectionView;
    public final ShadowControllerView shadowView;
    public final SelectableTabLayout tabLayoutTextController;

    public abstract void setControllerType(TextControllerType textControllerType);

    /**
     * The constructor only stores the views. Subclasses cast them from their mapped array and pass
     * them in parameter order: alignment, color, font, preset, shadow, then tab layout.
     */
    public TextControllerBinding(Object obj, View view, int i, AlignmentControllerView alignmentControllerView, ColorControllerView colorControllerView, FontSelectionView fontSelectionView, PresetSelectionView presetSelectionView, ShadowControllerView shadowControllerView, SelectableTabLayout selectableTabLayout) {
        super(obj, view, i);
        this.alignmentView = alignmentControllerView;
        this.colorView = colorControllerView;
        this.fontSelectionView = fontSelectionView;
        this.presetSelectionView = presetSelectionView;
        this.shadowView = shadowControllerView;
        this.tabLayoutTextController = selectableTabLayout;
    }
}
