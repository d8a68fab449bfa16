package com.elvalia.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Layout that shields any touch input until its "shield" is taken down.
 */
public class FanLinearLayout extends LinearLayout {

    /**
     * Whether touch input should be blocked instead of dispatched.
     */
    public boolean fanShield = false;

    public FanLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FanLinearLayout(Context context) {
        super(context);
    }

    public FanLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called when all touch input is being processed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("FanLinearLayout", "fanShield " + fanShield);
        // While shielded, every event is consumed without reaching children, including the one
        // that would lift the shield.
        return !fanShield && super.dispatchTouchEvent(ev);
    }
}
