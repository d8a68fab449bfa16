/*
 * Starting billing from onboarding marks the user as onboarded in SubscriptionPrefs.
 */
package onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.subscription3.SubscriptionPrefs

class OnBoardingViewModel(app: Application) : AndroidViewModel(app) {

    private val subscriptionPrefs = SubscriptionPrefs(app)

    fun startBilling() {
        subscriptionPrefs.setOnboarded()
    }
}
