/*
 * Abstract binding for a card that shows one magic item. It holds the card, background frame, icon
 * and label views and the MagicItemViewState that a subclass renders.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.magiclib.ui.magic.MagicItemViewState;

public abstract class MagicItemBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout backgroundFrame;
    public final AppCompatImageView iconImage;
    public final TextView labelText;
    public MagicItemViewState mMagicModel;

    public MagicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout backgroundFrame, AppCompatImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.backgroundFrame = backgroundFrame;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Implementations store the model in mMagicModel, which getMagicModel returns as is, null
     * before the first call.
     */
    public abstract void setMagicModel(MagicItemViewState model);

    public MagicItemViewState getMagicModel() {
        return mMagicModel;
    }
}
