/*
 * Keeps final references to an info panel's views: a cancel image, an icon image, a background
 * view, and title and info texts. Subclasses locate these views and hand them to the constructor.
 * The constructor passes the binding component, root and field count to ViewDataBinding and then
 * stores each view unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageCancel;
    public final AppCompatImageView imageIcon;
    public final View viewRewardedBg;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textInfo;
    public InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageCancel
        , AppCompatImageView imageIcon
        , View viewRewardedBg
        , AppCompatTextView textTitle
        , AppCompatTextView textInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCancel = imageCancel;
        this.imageIcon = imageIcon;
        this.viewRewardedBg = viewRewardedBg;
        this.textTitle = textTitle;
        this.textInfo = textInfo;
    }
}
