/*
 * Abstract data-binding base for a shadow color item. It holds the ShadowColorItemState that a
 * subclass's setShadowColor stores in mShadowColor, and getShadowColor returns that state.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorItemState;

public abstract class ShadowColorBinding extends ViewDataBinding {
    public ShadowColorItemState mShadowColor;

    public ShadowColorBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setShadowColor(ShadowColorItemState shadowColorItemState);

    public ShadowColorItemState getShadowColor() {
        return mShadowColor;
    }
}
