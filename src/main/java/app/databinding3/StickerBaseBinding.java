/*
 * Abstract binding base for a sticker item layout. It only stores the FrameLayout handed in by a
 * subclass and has no bound state.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StickerBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public StickerBaseBinding(Object bindingComponent, View root
            , int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
