/*
 * Returns ids from Android's View.generateViewId, which yields a new id on each call.
 */
package indicator.util;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static final AtomicInteger idSequence = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
