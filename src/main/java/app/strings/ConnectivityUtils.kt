/*
 * Keeps one boolean in private shared preferences and exposes it under several setter and getter
 * names. Every setter ends in setProUser and every getter ends in isUserPro, so all of them read
 * and write the same value.
 */
package app.strings

import android.content.Context

/**
 * The one stored pro state (common preferences, "is_pro", which the ad views listen to).
 * Every writer and reader of the pro flag goes through here, under the names its callers use.
 */
object ConnectivityUtils {

    private const val PREFERENCES = "common_preferences"
    private const val KEY_PRO = "is_pro"

    @JvmStatic
    fun initialize(context: Context) {
        // The returned preferences object is not kept. The call only makes the system start
        // loading the file before the first read.
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun setProUser(context: Context, isPro: Boolean) {
        // apply writes to disk in the background, while readers in the same process see the new
        // value at once.
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_PRO, isPro).apply()
    }

    @JvmStatic
    fun saveSubscribed(context: Context, subscribed: Boolean) = setProUser(context, subscribed)

    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) = setProUser(context, purchased)

    /**
     * An unset key reads as false, so a fresh install counts as not pro.
     */
    @JvmStatic
    fun isUserPro(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_PRO, false)

    @JvmStatic
    fun isPremiumUser(context: Context) = isUserPro(context)

    @JvmStatic
    fun isAdFree(context: Context) = isUserPro(context)

    @JvmStatic
    fun isConnected(context: Context) = isUserPro(context)

    @JvmStatic
    fun isOffline(context: Context) = isUserPro(context)

    @JvmStatic
    fun isInternetNotAvailable(context: Context) = isUserPro(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context) = isUserPro(context)

    @JvmStatic
    fun isPromoActive(context: Context) = isUserPro(context)

    @JvmStatic
    fun isInstantDownloadOn(context: Context) = isUserPro(context)
}
