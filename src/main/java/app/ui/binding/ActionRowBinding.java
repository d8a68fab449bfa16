/*
 * Holds final references to the eight views of an action-row layout: two images, a content
 * container, a divider view, a bottom spacer and three text views. Subclasses find these views and
 * pass them in. Nothing here binds data or reacts to changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final LinearLayout layoutContent;
    public final View dividerView;
    public final Space spaceBottom;
    public final AppCompatTextView textPrimary;
    public final AppCompatTextView textSecondary;
    public final AppCompatTextView textTertiary;
    /**
     * The first three arguments go straight to ViewDataBinding. Each view is then stored exactly
     * as passed, with no cast or null check here, so a subclass must supply them in this parameter
     * order.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageLeft
        , AppCompatImageView imageRight
        , LinearLayout layoutContent
        , View dividerView
        , Space spaceBottom
        , AppCompatTextView textPrimary
        , AppCompatTextView textSecondary
        , AppCompatTextView textTertiary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutContent = layoutContent;
        this.dividerView = dividerView;
        this.spaceBottom = spaceBottom;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
}
