/*
 * Typed holder for a background item panel. It holds back and icon images, content and progress
 * containers, a title, a divider and a loading bar, plus the SketchBackgroundItemViewState behind
 * them. The constructor sets each view once. The implementation supplies setPanelState, and
 * getPanelState returns the last state set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.sketch2.SketchBackgroundItemViewState;

public abstract class SketchPanelBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final AppCompatImageView iconView;
    public final FrameLayout contentLayout;
    public final FrameLayout progressContainer;
    public final TextView titleView;
    public final View dividerView;
    public final ProgressBar loadingBar;

    protected SketchBackgroundItemViewState panelState;

    /**
     * The constructor takes loadingBar before titleView and dividerView, which differs from the
     * field order. Callers must follow the signature.
     */
    public
    SketchPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon,
     AppCompatImageView iconView, FrameLayout contentLayout, FrameLayout progressContainer, ProgressBar loadingBar,
     TextView titleView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    public abstract void setPanelState(SketchBackgroundItemViewState state);

    public SketchBackgroundItemViewState getPanelState() {
        return panelState;
    }
}
