package share

import android.content.Context

interface AuthorityProvider {
    /**
     * The default uses the application's package name, e.g. "a.b" gives "a.b.provider".
     */
    fun getAuthority(context: Context): String {
        return "${context.applicationContext.packageName}.provider"
    }
}
