/*
 * Hosts a poster-editing screen: it decodes the image named in its launch intent, adds an
 * ImagePosterFragment to one container, and wires that fragment's callbacks to the sharing,
 * subscription, error and mask-editing flows. A mask edit adds a MaskEditFragment to the same
 * container on the back stack and hides the poster fragment. Each MaskEditFragment outcome goes
 * through removeMaskEditFragment to bring the poster fragment back. The isSavedBefore flag is
 * shared by these callbacks, so apply, cancel and error events are logged only before the first
 * share. Both fragment references and the flag are written to the saved state, and onCreate reads
 * them back and attaches the listeners again to the restored instances.
 */
package com.elvalia.imageposterlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.adlib.AdManager
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.imageposterlib.ui.ImagePosterFragment
import com.elvalia.imageposterlib.ui.PosterEventLogger
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.maskeditlib.ui.MaskEditFragment
import app.dialog.LoadCallback
import image.util.BitmapUtils

class ImagePosterActivity : AppCompatActivity() {

    companion object {

        /**
         * The extra keys must match the ones onCreate reads; if KEY_BUNDLE_MAX_SIZE is absent,
         * onCreate falls back to 1200.
         */
        fun createIntent(
            context: Context,
            imagePath: String,
            maxSize: Int,
            posterDeepLinkData: DeepLinkResult.PosterDeepLinkData?
        ): Intent {
            return Intent(context, ImagePosterActivity::class.java).apply {
                putExtra("KEY_BUNDLE_FILE_PATH", imagePath)
                putExtra("KEY_BUNDLE_MAX_SIZE", maxSize)
                putExtra("KEY_BUNDLE_DEEPLINK_RESULT", posterDeepLinkData)
            }
        }
    }

    /**
     * Becomes true on the first share and stays true, which stops logApply, logCancel and logError
     * from firing again; it is carried across recreation under KEY_IS_SAVED_BEFORE.
     */
    private var isSavedBefore: Boolean = false

    /**
     * Held so the callbacks and onSaveInstanceState can reach the fragment; maskEditFragment is
     * null whenever no mask edit is open.
     */
    private var imagePosterFragment: ImagePosterFragment? = null
    private var maskEditFragment: MaskEditFragment? = null

    private fun setImagePosterFragmentListeners(imagePosterFragment: ImagePosterFragment?) {
        // A null argument is ignored, for example when no fragment was found during restore.
        imagePosterFragment ?: return

        imagePosterFragment.setOnPosterSelectedListener {
            shareResult(this, it.filePath)
        }

        imagePosterFragment.setOnTextSelectedListener {
            showSubscriptionFragment(it)
        }

        // Retry goes through onBackPressed, so with an empty back stack it shows the exit dialog
        // instead of retrying in place.
        imagePosterFragment.setOnRetryListener {
            onBackPressed()
        }

        imagePosterFragment.setOnErrorListener {

            if (!isSavedBefore) {
                PosterEventLogger.INSTANCE.logError()
            }

            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()

            finish()
        }

        // The field is assigned before the transaction so the non-null assertion below succeeds;
        // the poster fragment is hidden rather than removed, so it keeps its state while the mask
        // editor is on top.
        imagePosterFragment.setOnMaskEditedListener { originalBitmapMaskEditData ->

            this.maskEditFragment = MaskEditFragment.newInstance(
                originalBitmapMaskEditData.maskEditFragmentRequestData
            ).apply {

                setSrcBitmap(originalBitmapMaskEditData.sourceBitmap)
                setMaskBitmap(originalBitmapMaskEditData.segmentedBitmap)

                setMaskEditFragmentListeners(this)
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.imagePosterFragmentContainer, maskEditFragment!!)
                .addToBackStack(null)
                .hide(imagePosterFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun setMaskEditFragmentListeners(maskEditFragment: MaskEditFragment?) {
        maskEditFragment ?: return

        // The editor is removed first, which shows the poster fragment again, and only then is the
        // edited mask handed to it.
        maskEditFragment.setResultListener {

            removeMaskEditFragment()
            imagePosterFragment?.setEditedMaskResult(it)
        }

        maskEditFragment.setConfirmListener {
            removeMaskEditFragment()
        }

        maskEditFragment.setBackPressedListener {
            removeMaskEditFragment()
        }

        maskEditFragment.setFailureListener {
            removeMaskEditFragment()
        }
    }

    private fun shareResult(activity: Activity, path: String?) {
        // This overlay stays visible until onResume hides it, which happens when the user comes
        // back from the share screen.
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

        if (isSavedBefore.not()) {
            PosterEventLogger.INSTANCE.logApply()
        }

        // The flag is set after the log call, so only the first share logs an apply event.
        isSavedBefore = true

        val shareFragmentConfig = ShareFragmentConfig(
            proConfig = null,
            showNativeAd = true
        )

        activity.startActivity(ImageShareActivity.createIntent(activity, path!!, shareFragmentConfig))
    }

    /**
     * The poster fragment is shown and the editor removed, then the back stack entry added with
     * the editor is popped at once. Any exception, including one from a null reference, is
     * swallowed, and in that case maskEditFragment is not cleared.
     */
    private fun removeMaskEditFragment() {
        try {
            supportFragmentManager.apply {
                beginTransaction()
                    .show(imagePosterFragment!!)
                    .remove(
                        maskEditFragment!!
                    )
                    .commitAllowingStateLoss()

                popBackStackImmediate()
            }
            maskEditFragment = null
        } catch (_: Exception) {
        }
    }

    /**
     * Shows exit dialog.
     */
    private fun showExitDialog() {
        val config = BasicActionDialogConfig(
            title = R.string.exit_dialog,
            primaryButtonText = R.string.yes,
            primaryButtonTextColor = R.color.color_black,
            primaryButtonBackgroundColor = R.color.color_white,
            secondaryButtonText = R.string.cancel
        )

        val basicNativeAdActionBottomDialogFragment =
            BasicNativeAdActionBottomDialogFragment.newInstance(
                basicActionDialogConfig = config
            ).apply {

                // Finishing the dialog closes the activity; the cancel event is logged only if
                // nothing was shared.
                setListener(object : LoadCallback {

                    override fun onStart() {
                        // do nothing
                    }

                    override fun onFinish() {
                        if (isSavedBefore.not()) {
                            PosterEventLogger.INSTANCE.logCancel()
                        }

                        finish()
                    }
                })
            }

        basicNativeAdActionBottomDialogFragment.show(
            supportFragmentManager,
            ""
        )
    }

    /**
     * Shows subscription fragment.
     *
     * @param subscriptionStrategy Value used as the subscription launch type.
     */
    private fun showSubscriptionFragment(subscriptionStrategy: String) {
        // The third constructor argument is passed positionally as null.
        val subscriptionConfig = SubscriptionConfig(
            subscriptionLaunchType = SubscriptionLaunchType(subscriptionStrategy),
            onBoardingStrategy = OnBoardingStrategy.DONT_ONBOARD,
            null
        )

        SubscriptionFragment.show(
            fragmentManager = supportFragmentManager,
            containerId = R.id.imagePosterFragmentContainer,
            subscriptionConfig = subscriptionConfig,
            purchaseResultListener = { purchaseResult ->

                if (purchaseResult == PurchaseResult.PURCHASED || purchaseResult == PurchaseResult.ALREADY_HAVE) {
                    // Only a new or existing purchase clears the poster fragment's reward state;
                    // any other result is ignored.
                    imagePosterFragment?.clearRewardState()
                }
            },
            onBackPressedAction = {
            }
        )
    }

    override fun onBackPressed() {

        // With no back stack entries, which means no mask editor is open, Back asks the user to
        // confirm exit; otherwise it pops the top entry.
        if (supportFragmentManager.backStackEntryCount == 0) {

            showExitDialog()
        } else {

            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_poster)

        // The fragment is built only on first creation; after recreation the FragmentManager
        // restores its fragments itself, and adding another one would duplicate it.
        if (savedInstanceState == null) {

            PosterEventLogger.INSTANCE.logClick()

            // If there are no extras, or the key is absent, maxSize is 1200.
            val maxSize = intent.extras?.getInt("KEY_BUNDLE_MAX_SIZE", 1200) ?: 1200

            // This is null when the intent carries no extras.
            val filePath = intent.extras?.getString("KEY_BUNDLE_FILE_PATH", "")

            // A default PosterDeepLinkData is used when none was passed.
            val posterDeepLinkData =
                intent.extras?.getParcelable<DeepLinkResult.PosterDeepLinkData>("KEY_BUNDLE_DEEPLINK_RESULT")
                    ?: DeepLinkResult.PosterDeepLinkData()

            imagePosterFragment = ImagePosterFragment.newInstance(posterDeepLinkData).apply {

                // Listeners are attached before the fragment is committed.
                setImagePosterFragmentListeners(this)

                val bitmap = BitmapUtils.decodeRotated(
                    filePath,
                    maxSize
                )

                setInitialBitmap(bitmap)
            }

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.imagePosterFragmentContainer,
                    imagePosterFragment!!
                )
                .commitAllowingStateLoss()
        }

        if (savedInstanceState != null) {

            // The restored instance is looked up under the key written in onSaveInstanceState; the
            // type check leaves the field null if it doesn't match.
            supportFragmentManager.getFragment(savedInstanceState, "KEY_IMAGE_POSTER_FRAGMENT")
                ?.let { imagePosterFragment ->
                    if (imagePosterFragment is ImagePosterFragment) {

                        this.imagePosterFragment = imagePosterFragment

                        setImagePosterFragmentListeners(this.imagePosterFragment)
                    }
                }

            supportFragmentManager.getFragment(savedInstanceState, "KEY_MASK_EDIT_FRAGMENT")
                ?.let { maskEditFragment ->
                    if (maskEditFragment is MaskEditFragment) {

                        this.maskEditFragment = maskEditFragment

                        setMaskEditFragmentListeners(this.maskEditFragment)
                    }
                }

            isSavedBefore = savedInstanceState.getBoolean("KEY_IS_SAVED_BEFORE")
        }
    }

    override fun onResume() {
        super.onResume()

        // Hides the overlay shown by shareResult; the app-open ad request runs on every resume.
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE

        AdManager.showAppOpenAd(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        supportFragmentManager.apply {

            // Only fragments still added to this manager are stored, because putFragment throws
            // for a fragment the manager doesn't hold.
            if (imagePosterFragment != null && imagePosterFragment!!.isAdded) {

                putFragment(
                    outState,
                    "KEY_IMAGE_POSTER_FRAGMENT",
                    imagePosterFragment!!
                )
            }

            if (maskEditFragment != null && maskEditFragment!!.isAdded) {

                putFragment(
                    outState,
                    "KEY_MASK_EDIT_FRAGMENT",
                    maskEditFragment!!
                )
            }
        }

        // Stored so the first-share gating survives recreation.
        outState.putBoolean("KEY_IS_SAVED_BEFORE", isSavedBefore)

        super.onSaveInstanceState(outState)
    }
}
