/*
 * Turns an update-dialog configuration into the icon, texts and view visibilities a dialog binds,
 * resolving resources through the Context passed to each getter. The update type picks the title
 * and the positive button label, and decides whether a later option appears. Only NICE_TO_UPDATE
 * offers it; FORCE_TO_UPDATE and INSTALL_NEW hide it and leave its text empty. Equality and
 * hashing depend only on the configuration, so two states built from equal configs compare equal.
 */
package app.update.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ids.StringResources
import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig
import com.elvalia.dialogslib.updateapp.UpdateType

class UpdateAppDialogViewState(val updateAppDialogConfig: UpdateAppDialogConfig) {

    fun getIconDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, updateAppDialogConfig.appIconRes)
    }

    fun getAppName(context: Context): String {
        return context.getString(updateAppDialogConfig.appNameRes)
    }

    fun getDescriptionText(context: Context): String {
        // A missing description resource gives an empty string, and getDescriptionVisibility
        // returns GONE for that same case.
        return updateAppDialogConfig.descriptionRes?.let { context.getString(it) } ?: ""
    }

    fun getDescriptionVisibility(): Int {
        return if (updateAppDialogConfig.descriptionRes == null) View.GONE else View.VISIBLE
    }

    /**
     * Cancel is shown for every update type, including forced updates.
     */
    fun getCancelButtonVisibility(): Int {
        return View.VISIBLE
    }

    fun getLaterButtonVisibility(): Int {
        return when (updateAppDialogConfig.updateType) {
            UpdateType.NICE_TO_UPDATE -> View.VISIBLE
            UpdateType.FORCE_TO_UPDATE,
            UpdateType.INSTALL_NEW -> View.GONE
        }
    }

    fun getLaterButtonText(context: Context): String {
        return when (updateAppDialogConfig.updateType) {
            UpdateType.NICE_TO_UPDATE -> context.getString(StringResources.update_app_later)
            UpdateType.FORCE_TO_UPDATE,
            UpdateType.INSTALL_NEW -> ""
        }
    }

    fun getTitleText(context: Context): String {
        return when (updateAppDialogConfig.updateType) {
            UpdateType.NICE_TO_UPDATE -> context.getString(StringResources.update_available)
            UpdateType.FORCE_TO_UPDATE -> context.getString(StringResources.update_required)
            UpdateType.INSTALL_NEW -> context.getString(StringResources.download_now)
        }
    }

    fun getPositiveButtonText(context: Context): String {
        return when (updateAppDialogConfig.updateType) {
            // INSTALL_NEW uses the install label, while both update types share the update label.
            UpdateType.INSTALL_NEW -> context.getString(StringResources.install)
            UpdateType.NICE_TO_UPDATE,
            UpdateType.FORCE_TO_UPDATE -> context.getString(StringResources.update_app)
        }
    }

    override fun toString(): String {
        return "UpdateAppDialogViewState(updateAppDialogConfig=$updateAppDialogConfig)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UpdateAppDialogViewState) {
            return false
        }

        if (updateAppDialogConfig != other.updateAppDialogConfig) {
            return false
        }

        return true
    }

    /**
     * Consistent with equals, which compares nothing but the configuration.
     */
    override fun hashCode(): Int {
        return updateAppDialogConfig.hashCode()
    }
}
