package ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.v0_2;

import compat.ColorStateLists;

/**
 * The lint suppression covers the call into androidx.appcompat.widget.v0_2 in getDrawable.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    public static ColorStateList getColorStateList(Context context, int id) {
        return ColorStateLists.getColorStateList(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return v0_2.h().j(context, id);
    }

}
