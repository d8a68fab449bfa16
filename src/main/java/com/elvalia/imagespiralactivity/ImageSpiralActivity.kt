/*
 * Hosts a segmentation editing screen. It packs its inputs into intent extras, reads them back in
 * onCreate, picks ad settings from a stored A/B variant string, and adds a SegmentationFragment
 * holding the decoded picture. When the fragment reports a saved bitmap path, a continue-editing
 * dialog offers save, edit action or share. Save and edit finish with a result intent carrying the
 * path. Share copies the file off the main thread and opens a share screen under request code 32,
 * which onActivityResult picks up. Back presses either pop the fragment back stack or toggle an
 * exit overlay whose OK button finishes the activity.
 */
package com.elvalia.imagespiralactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.error.reporting.ErrorReporter
import app.media.MediaScanner
import app.strings.ConnectivityUtils
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.AdPreferences
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.deeplinklib.model.DeepLinkResult.SegmentationDeepLinkData
import com.elvalia.dialogslib.continueediting.ContinueEditingDialogFragment
import com.elvalia.dialogslib.continueediting.EditAction
import com.elvalia.dialogslib.continueediting.ContinueEditingListener
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.segmentationuilib.InterstitialAdsConfig
import com.elvalia.segmentationuilib.SegmentationAdsConfig
import com.elvalia.segmentationuilib.SegmentationFragment
import com.elvalia.segmentationuilib.SegmentationTabConfig
import image.util.BitmapUtils

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class ImageSpiralActivity : AppCompatActivity(), View.OnClickListener {

    companion object {

        /**
         * Builds the intent that onCreate reads. Edit actions travel as enum ordinals, and
         * onCreate turns them back by indexing EditAction.values(), so both sides rely on the same
         * enum order. A null deep-link data becomes a default instance, so this path always puts
         * that extra.
         */
        fun createIntent(
            context: Context,
            filePath: String,
            maxSize: Int,
            isPro: Boolean,
            editActions: ArrayList<EditAction>,
            data: SegmentationDeepLinkData?,
            segmentationTabConfig: SegmentationTabConfig
        ): Intent {

            val editActionOrdinalsList = ArrayList<Int>()
            for (editAction in editActions) {
                editActionOrdinalsList.add(editAction.ordinal)
            }

            val intent = Intent(context, ImageSpiralActivity::class.java)

            intent.putExtra("KEY_BUNDLE_FILE_PATH", filePath)
            intent.putExtra("KEY_BUNDLE_MAX_SIZE", maxSize)
            intent.putExtra("KEY_BUNDLE_PRO_AVAILABLE", isPro)
            intent.putExtra("KEY_BUNDLE_EDIT_ACTIONS", editActionOrdinalsList)
            intent.putExtra("KEY_BUNDLE_SEGMENTATION_DEEPLINK_DATA", data ?: SegmentationDeepLinkData())
            intent.putExtra("KEY_BUNDLE_SEGMENTATION_TAB_CONFIG", segmentationTabConfig)
            return intent
        }
    }

    /**
     * Exit overlay, set in initExitViews and looked up again in onBackPressed if still null;
     * onClick and onBackPressed change its visibility.
     */
    private var exitAdView: View? = null

    /**
     * Subscription of the share copy, kept so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * These three fields keep their defaults when the matching extras are missing.
     */
    private var editActions: ArrayList<EditAction> = ArrayList()
    private var deepLinkData: SegmentationDeepLinkData = SegmentationDeepLinkData()
    private var tabConfig: SegmentationTabConfig = SegmentationTabConfig.createDefault()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_spiral)

        initExitViews()

        // Without extras the size becomes 0; with extras but no key it becomes -1, so the two
        // cases reach the decoder with different values.
        val maxSize = intent.extras?.getInt("KEY_BUNDLE_MAX_SIZE", -1) ?: 0
        // Null when the intent has no extras; decoding is then skipped and setPicture receives
        // null.
        val imagePath = intent.extras?.getString("KEY_BUNDLE_FILE_PATH", "")
        // Nullable; only an exact true counts in the ads config below.
        val isPro = intent.extras?.getBoolean("KEY_BUNDLE_PRO_AVAILABLE")
        val editActionOrdinals = intent.extras?.getIntegerArrayList("KEY_BUNDLE_EDIT_ACTIONS")
        val deepLinkData = intent.extras?.getParcelable<SegmentationDeepLinkData>("KEY_BUNDLE_SEGMENTATION_DEEPLINK_DATA")
        this.deepLinkData = deepLinkData ?: SegmentationDeepLinkData()
        val tabConfig = intent.extras?.getSerializable("KEY_BUNDLE_SEGMENTATION_TAB_CONFIG") as SegmentationTabConfig?
        this.tabConfig = tabConfig ?: SegmentationTabConfig.createDefault()
        // Each stored ordinal must be a valid index into EditAction.values().
        editActionOrdinals?.forEach {
            editActions.add(EditAction.values()[it])
        }

        val sharedPreferences = applicationContext.getSharedPreferences(
            "picsapp",
            Context.MODE_PRIVATE
        )

        val AB_TEST_AD_MODEL_KEY: String = "spiral_ad_test_v2"
        // Falls back to "both" when nothing is stored.
        adTestVariant = sharedPreferences.getString(AB_TEST_AD_MODEL_KEY, "both")

        // Defaults are both ad kinds on, grace period 60 and ratio -1. Only the "none" and "inter"
        // branches change them, so "both" or any other value keeps these.
        var showInterstitial = true
        var showNative = true
        var interstitialGracePeriod = 60
        var interstitialShowRatio = -1

        if (adTestVariant.equals("none", ignoreCase = true)) {
            showInterstitial = false
            showNative = false
        } else if (adTestVariant!!.startsWith("inter", ignoreCase = true)) {
            // format: inter_<grace period>_<show ratio>
            val parsedVals = adTestVariant!!.split("_")
            // For "inter_30_2", the split gives three parts, so the grace period becomes 30 and
            // the ratio 2. "inter_30" gives two parts and keeps the defaults. showNative stays
            // true in this branch.
            if (parsedVals.size == 3) {
                showInterstitial = true
                interstitialGracePeriod = parsedVals[1].toInt()
                interstitialShowRatio = parsedVals[2].toInt()
            }
        }
        // Reads AdPreferences.lastAdTime as it stands when onCreate runs.
        val interstitialAdsConfig = InterstitialAdsConfig(
            showInterstitial,
            interstitialGracePeriod,
            AdPreferences.lastAdTime,
            interstitialShowRatio
        )
        // Same instance under a second name, so the purchase callback changes the config object
        // the fragment already holds.
        val interstitialConfig = interstitialAdsConfig

        // The third flag is true only when the intent said pro is available and
        // ConnectivityUtils.isUserPro reports false.
        val fragment = SegmentationFragment.newInstance(
            this.tabConfig, this.deepLinkData, SegmentationAdsConfig(
                showNative,
                interstitialAdsConfig,
                isPro == true && !ConnectivityUtils.isUserPro(this)
            )
        )

        // Asserts that the result carries a saved path; that path is what the dialog's actions
        // pass on.
        fragment.setResultListener {
            showContinueEditingDialog(this, it.bitmapSavedPath!!)
        }

        // Routes fragment dismissal through onBackPressed, so the back-stack and exit-overlay
        // logic applies.
        fragment.setDismissListener {
            onBackPressed()
        }

        fragment.setErrorListener {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
        }

        // Opens the subscription screen in the same container, with the clicked value as its
        // launch type.
        fragment.setSaveClickListener {

            val config = SubscriptionConfig(
                SubscriptionLaunchType(it),
                OnBoardingStrategy.DONT_ONBOARD,
                null
            )
            SubscriptionFragment.show(
                supportFragmentManager,
                R.id.container,
                config,
                { purchaseResult ->
                    if (purchaseResult == PurchaseResult.PURCHASED) {
                        // Only PURCHASED lands here. It records the purchase, turns interstitials
                        // off on the shared config, and pushes a new config with native ads and
                        // the third flag off. Other results change nothing.
                        ConnectivityUtils.setPurchased(this, true)
                        interstitialConfig.showInterstitial = false
                        fragment.setAdsConfig(
                            SegmentationAdsConfig(
                                false,
                                interstitialConfig,
                                false
                            )
                        )
                    }
                },
                {
                    CancelLogger.logCancelled()
                })
        }

        // maxSize follows the rule in the comment where it is read.
        val pathPictureProcessOne = imagePath?.let { BitmapUtils.decodeRotated(it, maxSize) }
        fragment.setPicture(pathPictureProcessOne, null)

        // commitAllowingStateLoss lets the add go through even after state was saved, in which
        // case the transaction is not kept across a restore.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Replaced in onCreate by the stored variant or "both".
     */
    private var adTestVariant: String? = "default"

    override fun onResume() {
        super.onResume()
        // Hides the wait layout that the finish and share paths show, so it is cleared when the
        // user returns from the share screen.
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE

        AdManager.showAppOpenAd(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 32 is the request code that shareImage uses for the share screen. After returning from
        // it, users who are not pro get an interstitial.
        if (requestCode == 32) {
            if (!ConnectivityUtils.isUserPro(this)) {
                AdManager.showInterstitialAd(this)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.exit_screen_cancel) {
            exitAdView?.visibility = View.INVISIBLE
        } else if (v.id == R.id.exit_screen_ok) {
            finish()
        }
    }

    override fun onBackPressed() {
        // With no fragment back-stack entries, back toggles the exit overlay instead of leaving;
        // only its OK button finishes. Otherwise one entry is popped.
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (exitAdView == null) {
                exitAdView = findViewById(R.id.layout_admob_native_exit)
            }
            exitAdView?.let { adLayout ->
                if (adLayout.visibility == View.VISIBLE) {
                    adLayout.visibility = View.INVISIBLE
                } else {
                    adLayout.visibility = View.VISIBLE
                    adLayout.bringToFront()
                }
            }
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Must run after setContentView, since the !! asserts that both buttons exist in the layout.
     */
    private fun initExitViews() {
        exitAdView = findViewById(R.id.layout_admob_native_exit)

        findViewById<View>(R.id.exit_screen_ok)!!.setOnClickListener(this)
        findViewById<View>(R.id.exit_screen_cancel)!!.setOnClickListener(this)
    }

    /**
     * Dialogs
     */
    private fun showContinueEditingDialog(
        activity: ImageSpiralActivity,
        imagePath: String
    ) {
        // Added with an empty tag. Each action uses the path from the segmentation result.
        val ced = ContinueEditingDialogFragment.newInstance(editActions)

        ced.setContinueEditingListener(object : ContinueEditingListener {
            override fun onSaveClicked() {
                finishWithSavePath(imagePath)
            }

            override fun onEditActionClicked(editAction: EditAction) {
                finishWithEditAction(editAction, imagePath)
            }

            override fun onShareClicked() {
                shareImage(activity, imagePath)
            }
        })

        supportFragmentManager
            .beginTransaction()
            .add(ced, "")
            .commitAllowingStateLoss()
    }

    /**
     * Returns the ordinal under "editAction" and the path under "savePath". The caller has to map
     * the ordinal back with the same EditAction order. The wait layout stays shown until the
     * activity closes.
     */
    private fun finishWithEditAction(editAction: EditAction, imagePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE
        val intent = Intent()
        intent.putExtra("editAction", editAction.ordinal)
        intent.putExtra("savePath", imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Same result as finishWithEditAction but without "editAction", so the caller can tell the two
     * apart by that key.
     */
    private fun finishWithSavePath(imagePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE
        val intent = Intent()
        intent.putExtra("savePath", imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun shareImage(activity: Activity, imagePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

        val sd = Environment.getExternalStorageDirectory()
        // Joins the storage root, the directory string resource and the file name after the last
        // separator with no separator inserted. For "/a/b/img.png" the name part is "img.png", so
        // the resource must supply its own separators.
        val savePath =
            sd.absolutePath + activity.getString(R.string.directory) + imagePath.substringAfterLast(
                File.separator
            )
        val dstFile = File(savePath)
        // The copy runs on the io scheduler and results arrive on the main thread. On success the
        // new file is scanned and the share screen opens. On error the wait layout is hidden, a
        // toast is shown and the throwable is reported.
        disposable = copyFile(File(imagePath), dstFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MediaScanner(applicationContext, dstFile)
                activity.startActivityForResult(
                    ImageShareActivity.newIntent(
                        activity,
                        dstFile.absolutePath,
                        ShareFragmentConfig(null, true)
                    ),
                    32
                )
            }, { t ->
                findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE
                Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_LONG).show()
                ErrorLogger.accept(t)
            })
    }

    private fun copyFile(
        src: File,
        dst: File
    ): Completable {
        return Completable.create(FileCopier(dst, src))
    }

    override fun onDestroy() {
        // Disposing here stops the copy callbacks from touching the activity after it is
        // destroyed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    /**
     * Lets the subscribe error path hand throwables to ErrorReporter through a single Consumer.
     */
    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(throwable: Throwable) {
            ErrorReporter.reportError(throwable)
        }
    }

    /**
     * Writes a verbose log line under tag TEST when the subscription screen is cancelled.
     */
    private object CancelLogger {
        fun logCancelled() {
            Log.v("TEST", "Cancelled")
        }
    }

    /**
     * Takes the destination first and the source second, which is the order copyFile passes them.
     */
    private class FileCopier constructor(
        private val dst: File,
        private val src: File
    ) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {

            // Creates missing parent directories and an empty destination file before copying.
            dst.parentFile?.let { parentFile ->
                if (parentFile.exists().not()) {
                    parentFile.mkdirs()
                }
            }

            if (dst.exists().not()) {
                dst.createNewFile()
            }

            var inChannel: FileChannel? = null
            var outChannel: FileChannel? = null
            try {
                inChannel = FileInputStream(src).channel
                outChannel = FileOutputStream(dst).channel
                // Copies from position 0 for the source's current size, channel to channel.
                outChannel.transferFrom(inChannel, 0, inChannel.size())
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                // Closes whichever channels were opened, even when opening or transferring failed.
                inChannel?.close()
                outChannel?.close()
                emitter.onComplete()
            }
        }
    }
}
