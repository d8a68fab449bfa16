/*
 * Holds the views of a rating dialog: an action button, three texts, five star images, a bottom
 * spacer and a constraint Group. It also holds the protected RateStarViewState that subclasses
 * store. The constructor passes the component, root and field count to ViewDataBinding and records
 * each view as given. setItem is abstract, so each subclass decides how storing an item marks
 * bindings dirty. getItem returns the last stored item, or null before any.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import rating.RateStarViewState;

public abstract class RateDialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton buttonAction;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textExtra;
    public final AppCompatImageView imageStar1;
    public final AppCompatImageView imageStar2;
    public final AppCompatImageView imageStar3;
    public final AppCompatImageView imageStar4;
    public final AppCompatImageView imageStar5;
    public final Space spaceBottom;
    public final Group groupStars;
    /**
     * Null until a subclass's setItem stores an item.
     */
    protected RateStarViewState item;
    public RateDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonAction
        , AppCompatTextView textTitle
        , AppCompatTextView textSubtitle
        , AppCompatTextView textExtra
        , AppCompatImageView imageStar1
        , AppCompatImageView imageStar2
        , AppCompatImageView imageStar3
        , AppCompatImageView imageStar4
        , AppCompatImageView imageStar5
        , Space spaceBottom
        , Group groupStars
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textExtra = textExtra;
        this.imageStar1 = imageStar1;
        this.imageStar2 = imageStar2;
        this.imageStar3 = imageStar3;
        this.imageStar4 = imageStar4;
        this.imageStar5 = imageStar5;
        this.spaceBottom = spaceBottom;
        this.groupStars = groupStars;
    }
    public abstract void setItem(RateStarViewState item);

    public RateStarViewState getItem() {
        return item;
    }
}
