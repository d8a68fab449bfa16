/*
 * Sets enabled and clickable to the same value in one call.
 */
@file:JvmName("AppCompatImageViewKt")

package app.ui.widget

import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.setEnabledAndClickable(value: Boolean) {
  setEnabled(value)
  setClickable(value)
}
