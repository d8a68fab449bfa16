/*
 * Holds the views of a star dialog: an action button, seven star images, a bottom spacer and a
 * title. It also holds the protected app.ratestar.RateStarViewState that subclasses store. The
 * constructor hands the component, root and field count to ViewDataBinding and records each view
 * as passed. setItem is abstract, so each subclass decides how storing an item marks it dirty and
 * rebinds. getItem returns the last stored item, or null before any.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ratestar.RateStarViewState;

public abstract class StarDialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton buttonAction;
    public final AppCompatImageView imageStar1;
    public final AppCompatImageView imageStar2;
    public final AppCompatImageView imageStar3;
    public final AppCompatImageView imageStar4;
    public final AppCompatImageView imageStar5;
    public final AppCompatImageView imageStar6;
    public final AppCompatImageView imageStar7;
    public final Space spaceBottom;
    public final AppCompatTextView textTitle;
    /**
     * Null until a subclass's setItem stores an item.
     */
    protected RateStarViewState item;
    public StarDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonAction
        , AppCompatImageView imageStar1
        , AppCompatImageView imageStar2
        , AppCompatImageView imageStar3
        , AppCompatImageView imageStar4
        , AppCompatImageView imageStar5
        , AppCompatImageView imageStar6
        , AppCompatImageView imageStar7
        , Space spaceBottom
        , AppCompatTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.imageStar1 = imageStar1;
        this.imageStar2 = imageStar2;
        this.imageStar3 = imageStar3;
        this.imageStar4 = imageStar4;
        this.imageStar5 = imageStar5;
        this.imageStar6 = imageStar6;
        this.imageStar7 = imageStar7;
        this.spaceBottom = spaceBottom;
        this.textTitle = textTitle;
    }
    public abstract void setItem(RateStarViewState item);

    public RateStarViewState getItem() {
        return item;
    }
}
