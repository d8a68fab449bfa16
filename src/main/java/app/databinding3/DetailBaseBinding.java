/*
 * Abstract data binding base for a detail screen with an app bar, toolbar, back image, title text,
 * a layout and two guidelines. The constructor only stores the view references handed in by a
 * subclass. The subclass decides, through setDetailItem, how the bound detail state is written
 * onto these views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.elvalia.marketlibrary.ui.detail.fonts.FontMarketDetailViewState;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Guideline guideBtnStart;
    public final Guideline guideBtnEnd;
    public final AppCompatImageView imageViewBack;
    public final LinearLayout layout;
    public final AppCompatTextView textViewTitle;
    public final Toolbar toolbar;
    /**
     * Last state stored by a subclass's setDetailItem. It stays null until then, and getDetailItem
     * returns it unchanged.
     */
    protected FontMarketDetailViewState detailItem;

    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout
            , Guideline guideBtnStart, Guideline guideBtnEnd, AppCompatImageView imageViewBack
            , LinearLayout layout, AppCompatTextView textViewTitle, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.guideBtnStart = guideBtnStart;
        this.guideBtnEnd = guideBtnEnd;
        this.imageViewBack = imageViewBack;
        this.layout = layout;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    /**
     * getDetailItem reads only what an implementation assigns to detailItem here.
     */
    public abstract void setDetailItem(FontMarketDetailViewState detailItem);

    public FontMarketDetailViewState getDetailItem() {
        return this.detailItem;
    }
}
