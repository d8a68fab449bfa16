/*
 * Holds typed references to the views of a color-background selection panel: two mini tabs that
 * each have a layout, a label and a dot, a RecyclerView, and an opacity seek bar with an icon and
 * a value label. The class is abstract, so a concrete subclass has to find these views in an
 * inflated tree and pass them to the constructor. After that, every field stays fixed.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorBackgroundSelectionBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View dotColors;

    public final View dotPatterns;

    public final AppCompatImageView imageViewBackgroundAlpha;

    public final LinearLayout layoutMiniTabColors;

    public final LinearLayout layoutMiniTabPatterns;

    public final RecyclerView recyclerViewColorBackground;

    public final AppCompatSeekBar seekBarOpacity;

    public final AppCompatTextView textViewMiniTabColors;

    public final AppCompatTextView textViewMiniTabPatterns;

    public final AppCompatTextView textViewOpacity;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores each view exactly as given. No null check is made here, so a view that is not found
     * leaves its field null.
     */
    public ColorBackgroundSelectionBinding(Object _bindingComponent, View _root , int _localFieldCount, View dotColors, View dotPatterns, AppCompatImageView imageViewBackgroundAlpha, LinearLayout layoutMiniTabColors, LinearLayout layoutMiniTabPatterns, RecyclerView recyclerViewColorBackground, AppCompatSeekBar seekBarOpacity, AppCompatTextView textViewMiniTabColors, AppCompatTextView textViewMiniTabPatterns, AppCompatTextView textViewOpacity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotColors = dotColors;
        this.dotPatterns = dotPatterns;
        this.imageViewBackgroundAlpha = imageViewBackgroundAlpha;
        this.layoutMiniTabColors = layoutMiniTabColors;
        this.layoutMiniTabPatterns = layoutMiniTabPatterns;
        this.recyclerViewColorBackground = recyclerViewColorBackground;
        this.seekBarOpacity = seekBarOpacity;
        this.textViewMiniTabColors = textViewMiniTabColors;
        this.textViewMiniTabPatterns = textViewMiniTabPatterns;
        this.textViewOpacity = textViewOpacity;
    }
}
