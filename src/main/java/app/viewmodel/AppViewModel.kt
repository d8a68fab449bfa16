/*
 * Exposes premium status to the UI by reading the isOnboarded flag of SubscriptionPrefs again on
 * each access.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.subscription3.SubscriptionPrefs

class AppViewModel(app: Application) : AndroidViewModel(app) {

    val premiumChecker = SubscriptionPrefs(app)

    val isPremium: Boolean
        get() = premiumChecker.isOnboarded
}
