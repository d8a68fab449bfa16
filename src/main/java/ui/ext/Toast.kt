/*
 * Shows a toast from a string resource, short by default.
 */
package ui.ext

import android.app.Activity
import android.widget.Toast

/**
 * Toast creator
 */
fun Activity.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}
