package app.store

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import java.util.Locale

fun openAppStore(activity: Activity) {
    // Lowercased with a fixed locale, so the case mapping does not change with the device
    // language.
    val packageName = activity.packageName.lowercase(Locale.ENGLISH)
    val uri = Uri.parse("market://details?id=${packageName}")
    Intent(Intent.ACTION_VIEW, uri).also {
        it.setPackage("com.android.vending")
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            activity.startActivity(it)
        } catch (ex: ActivityNotFoundException) {
            val packageNameWeb = activity.packageName.lowercase(Locale.ENGLISH)

            val uriWeb = Uri.parse("https://play.google.com/store/apps/details?id=$packageNameWeb")
            Intent(Intent.ACTION_VIEW, uriWeb).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    activity.startActivity(it)
                } catch (ex: ActivityNotFoundException) {
                    // NOP
                }
            }
        }
    }
}
