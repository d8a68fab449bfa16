/*
 * Abstract binding base for a font list item. It stores the card, the item RelativeLayout and the
 * inner LinearLayout passed in by a subclass, plus the item state exposed through getFontItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import net.elvalia.marketlibrary.ui.list.fonts.FontsMarketItemViewState;

public abstract class FontItemBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout layoutFontItem;
    public final LinearLayout linearLayout;
    /**
     * State last stored by a subclass's setFontItem. It is null until then and is returned
     * unchanged by getFontItem.
     */
    protected FontsMarketItemViewState fontItem;

    public FontItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView, RelativeLayout layoutFontItem, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutFontItem = layoutFontItem;
        this.linearLayout = linearLayout;
    }

    public abstract void setFontItem(FontsMarketItemViewState fontItem);

    public FontsMarketItemViewState getFontItem() {
        return this.fontItem;
    }
}
