/*
 * Reads the button icon from nativeAdLayout and the button visibility from isCancellable.
 */
package app.dialog

import com.elvalia.dialogslib.basic.BasicActionDialogConfig

internal fun BasicActionDialogConfig.getButtonIconRes(): Int? = nativeAdLayout

internal fun BasicActionDialogConfig.isButtonVisible(): Boolean = isCancellable
