/*
 * Exposes the four child views of a color controller: a TabLayout plus controller views for
 * background, font and stroke color. It holds no binding logic; ColorControllerBindingImpl fills
 * these fields from its mapped view array.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.texteditorlib.ui.view.color.background.ColorBackgroundControllerView;
import com.elvalia.texteditorlib.ui.view.color.font.ColorFontControllerView;
import com.elvalia.texteditorlib.ui.view.color.stroke.ColorStrokeControllerView;

public abstract class ColorControllerBinding extends ViewDataBinding {
    public final ColorBackgroundControllerView colorBackgroundController;

    public final ColorFontControllerView colorFontController;

    public final ColorStrokeControllerView colorStrokeController;

    public final TabLayout tabLayout;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and keeps the three controller
     * views and the tab layout in final fields, so they cannot be replaced after construction.
     */
    public ColorControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ColorBackgroundControllerView colorBackgroundController, ColorFontControllerView colorFontController, ColorStrokeControllerView colorStrokeController, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBackgroundController = colorBackgroundController;
        this.colorFontController = colorFontController;
        this.colorStrokeController = colorStrokeController;
        this.tabLayout = tabLayout;
    }
}
