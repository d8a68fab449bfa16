package app.icons2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.icons.BaseIcon;

/**
 * Placeholder for an icon whose vector art is not in the sources: a plain rounded square centred
 * in the box, erasing instead of painting when alphaMask is true.
 */
public class ExtIcon70 extends BaseIcon {

    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas, float w, float h, float x, float y, boolean alphaMask) {
        float side = Math.min(w, h);
        float left = x + (w - side) / 2f;
        float top = y + (h - side) / 2f;
        paint.setColorFilter(colorFilter);
        paint.setColor(Color.parseColor("#010101"));
        paint.setXfermode(alphaMask ? clearMode : null);
        canvas.drawRoundRect(left, top, left + side, top + side, side / 8f, side / 8f, paint);
    }
}
