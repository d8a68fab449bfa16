/*
 * Derives the dialog's texts, colors and visibilities from a config that may be null, falling back
 * to fixed color ids when the config or a field is missing. Texts and text colors need a Context
 * to resolve resource ids. Background colors are returned as resource ids that are not yet
 * resolved.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.ids.ColorIds
import app.strings.ConnectivityUtils
import com.elvalia.dialogslib.basic.BasicActionDialogConfig

internal data class DialogBasicActionViewState(
    val basicActionDialogConfig: BasicActionDialogConfig?,
) {

    fun getTitleText(context: Context): String {
        // A null config or a null title falls back to resource id 0 here. The subtitle and
        // secondary text instead fall back to an empty string.
        return context.getString(basicActionDialogConfig?.title ?: 0)
    }

    fun getSubtitle(context: Context): String {
        return basicActionDialogConfig?.description?.let {
            context.getString(it)
        } ?: ""
    }

    val subtitleVisibility get() = if (basicActionDialogConfig?.description != null) View.VISIBLE else View.GONE

    /**
     * The result depends only on network state, not on the config. The divider is shown while the
     * device is offline.
     */
    fun getDividerVisibility(context: Context) =
        if (ConnectivityUtils.isConnected(context)) View.GONE else View.VISIBLE

    fun getPrimaryButtonText(context: Context): String {
        return context.getString(basicActionDialogConfig?.primaryButtonText ?: 0)
    }

    val primaryButtonColor
        get() = basicActionDialogConfig?.primaryButtonBackgroundColor
            ?: ColorIds.colorActionPrimaryDefault

    fun getPrimaryTextColor(context: Context) = ContextCompat.getColor(
        context,
        basicActionDialogConfig?.primaryButtonTextColor ?: ColorIds.colorWhite
    )

    val defaultElevation get() = 0

    fun getSecondaryButtonText(context: Context): String {
        return basicActionDialogConfig?.secondaryButtonText?.let {
            context.getString(it)
        } ?: ""
    }

    val secondaryButtonColor
        get() = basicActionDialogConfig?.secondaryButtonBackgroundColor ?: ColorIds.colorWhiteTransparent

    fun getSecondaryTextColor(context: Context) = ContextCompat.getColor(
        context,
        basicActionDialogConfig?.secondaryButtonTextColor ?: ColorIds.colorWhite
    )

    /**
     * The button is hidden when the secondary text id is null or 0. A null id also makes
     * getSecondaryButtonText return an empty string.
     */
    val secondaryButtonVisibility
        get() =
            if (basicActionDialogConfig?.secondaryButtonText.let { it == null || it == 0 }) View.GONE else View.VISIBLE
}
