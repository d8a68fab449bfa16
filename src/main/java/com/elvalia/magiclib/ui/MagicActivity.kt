/*
 * Hosts the magic image screen. onCreate reads the file path, max size and deep link data that
 * createIntent put into the intent, decodes the bitmap and adds a MagicImageFragment around it.
 * The fragment's share, back, subscription and save-error callbacks are wired in
 * setMagicImageFragmentListeners. They lead to the share screen, the exit dialog, the subscription
 * fragment or closing with a toast. isSavedBefore records whether a share has happened and
 * suppresses later save, save-error and exit analytics. Across recreation it is kept in the saved
 * state together with the fragment reference.
 */
package com.elvalia.magiclib.ui

import analytics.MagicAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import image.util.BitmapUtils
import com.elvalia.adlib.AdManager
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.magiclib.ui.magic.MagicImageFragment
import app.dialog.LoadCallback
import app.error.reporting.ErrorReporter
import app.strings.StringResources
import ui.AppLayoutIds
import ui.ColorResources
import ui.ViewIds

class MagicActivity : AppCompatActivity() {

    /**
     * Gives subscription results and state saving a way to reach the fragment. It is re-read from
     * the saved state on recreation and cleared in onDestroy.
     */
    private var magicImageFragment: MagicImageFragment? = null

    /**
     * Becomes true on the first share and is restored from KEY_IS_SAVED_BEFORE after recreation.
     */
    private var isSavedBefore: Boolean = false

    /**
     * A null fragment is ignored. This runs for both a newly created fragment and one restored
     * from saved state, because the listener lambdas are set on the instance, not stored in the
     * bundle.
     */
    private fun setMagicImageFragmentListeners(magicImageFragment: MagicImageFragment?) {
        magicImageFragment ?: return
        magicImageFragment.onShareClicked {
            shareImage(this, it.filePath)
        }
        magicImageFragment.onCrossedOutLevels {
            onBackPressed()
        }
        magicImageFragment.onSubscriptionClicked {
            showSubscriptionFragment(it)
        }
        // The save-error analytics event goes out only if nothing was shared before. The throwable
        // is reported only when present, and the screen then closes after an error toast.
        magicImageFragment.onSaveError {
            if (!isSavedBefore) {
                MagicAnalytics.sendSaveErrorEvent()
            }
            if (it != null) {
                ErrorReporter.reportError(it)
            }
            Toast.makeText(this, StringResources.error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun shareImage(activity: Activity, imagePath: String) {
        // This wait overlay is hidden again in onResume, once the user returns from the share
        // screen.
        findViewById<RelativeLayout>(ViewIds.wait_layout)!!.visibility = View.VISIBLE
        if (!isSavedBefore) {
            MagicAnalytics.sendSaveEvent()
        }
        // The flag is set after the check, so only the first share sends the save event.
        isSavedBefore = true
        val launchConfig = ShareFragmentConfig()
        activity.startActivity(
            ImageShareActivity.newIntent(
                activity,
                imagePath,
                launchConfig
            )
        )
    }

    private fun showExitDialog() {
        val nativeAdConfig = BasicActionDialogConfig(
            title = StringResources.exit_dialog,
            primaryButtonText = StringResources.yes,
            primaryButtonTextColor = ColorResources.magic_lib_color_black,
            primaryButtonBackgroundColor = ColorResources.magic_lib_color_white,
            secondaryButtonText = StringResources.cancel
        )

        val dialog = BasicNativeAdActionBottomDialogFragment.newInstance(nativeAdConfig)
        dialog.setListener(object : LoadCallback {
            override fun onStart() {}

            override fun onFinish() {
                // The exit event is only sent when the user leaves without ever having shared.
                if (!isSavedBefore) {
                    MagicAnalytics.sendExitEvent()
                }
                finish()
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    private fun showSubscriptionFragment(subscriptionSource: String) {
        // The source string from the fragment becomes the launch type. Only PURCHASED or
        // ALREADY_HAVE results call onSubscribed, and any other result is ignored.
        SubscriptionFragment.show(
            supportFragmentManager,
            containerId = ViewIds.magicFragmentContainer,
            subscriptionConfig = SubscriptionConfig(
                SubscriptionLaunchType(subscriptionSource),
                OnBoardingStrategy.DONT_ONBOARD,
                null
            ),
            purchaseResultListener = { purchaseResult ->
                if (purchaseResult == PurchaseResult.PURCHASED || purchaseResult == PurchaseResult.ALREADY_HAVE) {
                    magicImageFragment?.onSubscribed()
                }
            },
            onBackPressedAction = {}
        )
    }

    override fun onBackPressed() {
        // With an empty back stack, back asks for confirmation through the exit dialog. Otherwise
        // the top back stack entry is popped.
        if (supportFragmentManager.backStackEntryCount == 0) {
            showExitDialog()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppLayoutIds.activity_magic)

        // The fragment is created and the open event sent only on a fresh start. On recreation the
        // fragment is taken from the saved state in the block below.
        if (savedInstanceState == null) {
            MagicAnalytics.sendOpenEvent()

            // A missing max size falls back to MAX_SIZE and a missing deep link to an empty
            // MagicDeepLinkData. The path is empty when the extra is absent and null when there
            // are no extras.
            val maxSize = intent.extras?.getInt(KEY_BUNDLE_MAX_SIZE, MAX_SIZE) ?: MAX_SIZE
            val imagePath = intent.extras?.getString(KEY_BUNDLE_FILE_PATH, "")
            val magicDeepLinkData =
                intent.extras?.getParcelable<DeepLinkResult.MagicDeepLinkData>(
                    KEY_BUNDLE_MAGIC_DEEPLINK
                ) ?: DeepLinkResult.MagicDeepLinkData()

            magicImageFragment = MagicImageFragment.newInstance(magicDeepLinkData)

            setMagicImageFragmentListeners(magicImageFragment)

            // The bitmap is handed to the fragment before the add transaction, so the fragment
            // already holds it when attached.
            val bitmap = BitmapUtils.decodeRotated(imagePath, maxSize)
            magicImageFragment!!.setInitialBitmap(bitmap)

            // Allowing state loss lets the add go through even after state was saved, at the risk
            // of the transaction not being restored.
            supportFragmentManager.beginTransaction()
                .add(ViewIds.magicFragmentContainer, magicImageFragment!!)
                .commitAllowingStateLoss()
        }

        savedInstanceState?.let {
            // The cast expects the saved entry to be a MagicImageFragment. Listeners are set again
            // because the restored instance has none.
            supportFragmentManager.getFragment(it, KEY_MAGIC_FRAGMENT)?.apply {
                magicImageFragment = this as MagicImageFragment
                setMagicImageFragmentListeners(magicImageFragment)
            }
            isSavedBefore = it.getBoolean(KEY_IS_SAVED_BEFORE)
        }
    }

    override fun onDestroy() {
        magicImageFragment = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the overlay that shareImage shows before launching the share screen.
        findViewById<RelativeLayout>(ViewIds.wait_layout)!!.visibility = View.GONE
        AdManager.showAppOpenAd(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fragment is stored only while added, since putFragment rejects a fragment that is
        // not in this FragmentManager.
        if (magicImageFragment != null && magicImageFragment?.isAdded == true) {
            supportFragmentManager.putFragment(outState, KEY_MAGIC_FRAGMENT, magicImageFragment!!)
        }

        outState.putBoolean(KEY_IS_SAVED_BEFORE, isSavedBefore)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The max size used when the intent carries none.
         */
        private const val MAX_SIZE = 1200
        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        private const val KEY_BUNDLE_MAGIC_DEEPLINK = "KEY_BUNDLE_MAGIC_DEEPLINK"
        private const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"
        private const val KEY_MAGIC_FRAGMENT = "KEY_MAGIC_FRAGMENT"
        private const val KEY_IS_SAVED_BEFORE = "KEY_IS_SAVED_BEFORE"

        /**
         * A null deep link is replaced by an empty MagicDeepLinkData, so the extra onCreate reads
         * is always present.
         */
        fun createIntent(
            context: Context,
            filePath: String,
            maxSize: Int,
            magicDeepLinkData: DeepLinkResult.MagicDeepLinkData?
        ): Intent {
            return Intent(context, MagicActivity::class.java).apply {
                putExtra(KEY_BUNDLE_FILE_PATH, filePath)
                putExtra(KEY_BUNDLE_MAX_SIZE, maxSize)
                putExtra(
                    KEY_BUNDLE_MAGIC_DEEPLINK,
                    magicDeepLinkData ?: DeepLinkResult.MagicDeepLinkData()
                )
            }
        }
    }
}
