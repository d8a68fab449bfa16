/*
 * Abstract binding base holding a GlitchFilterItemState that the subclass's abstract setter
 * writes. The getter returns the last value set, or null before any set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.glitch.GlitchFilterItemState;

public abstract class ThumbBindingBase extends ViewDataBinding {

    protected GlitchFilterItemState thumbItem;

    public ThumbBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setThumbItem(@Nullable GlitchFilterItemState thumbItem);

    @Nullable
    public GlitchFilterItemState getThumbItem() {
        return thumbItem;
    }

}
