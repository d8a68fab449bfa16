/*
 * Static pass-throughs to AppCompatResources that take a context and resource id and return that
 * loader's result unchanged.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawables and colour lists through AppCompat's resource loader.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    /**
     * Drawables go through the same loader, which can also load vector drawables on older
     * platforms.
     */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

}
