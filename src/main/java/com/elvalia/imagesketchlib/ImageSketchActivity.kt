/*
 * Hosts the sketch editor for one image and turns its result into a shared copy. onCreate decodes
 * the image named by the intent, hands it to SketchEditFragment and wires the fragment's
 * callbacks. A result is copied off the main thread into a folder under external storage, and then
 * ImageShareActivity opens for a result. The return from that screen may show an interstitial to
 * non-pro users, and back toggles an exit overlay instead of closing.
 */
package com.elvalia.imagesketchlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.AdPreferences
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import app.ixretix.BitmapSaver
import app.media.MediaScanner
import app.strings.ConnectivityUtils
import image.util.BitmapUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.io.File

class ImageSketchActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * Stores both extras under the keys that onCreate reads back.
         */
        fun createIntent(context: Context, filePath: String, maxSize: Int): Intent {
            val intent = Intent(context, ImageSketchActivity::class.java)
            intent.putExtra(KEY_BUNDLE_FILE_PATH, filePath)
            intent.putExtra(KEY_BUNDLE_MAX_SIZE, maxSize)
            return intent
        }

        private const val REQUEST_CODE_SHARE = 44

        private const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"
        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
    }

    private var exitLayout: View? = null

    /**
     * Holds the latest save or copy subscription; each new one replaces the reference, and
     * onDestroy disposes whichever is held.
     */
    private var saveDisposable: Disposable? = null

    private lateinit var sketchEditFragment: SketchEditFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_sketch)
        bindViews()

        // The last-shown time comes from AdPreferences, so the 60 timeout is counted from the last
        // full-screen ad shown anywhere, not only in this screen.
        val sketchInterstitialAdsConfig = SketchInterstitialAdsConfig(
            true,
            60,
            AdPreferences.lastAdTime,
            -1
        )

        // The program's sketch fragment takes no ads config.
        sketchEditFragment = SketchEditFragment.newInstance()

        // Falls back to 1500 both when the intent has no extras and when the key is missing.
        val maxSize = intent.extras?.getInt(KEY_BUNDLE_MAX_SIZE, 1500) ?: 1500

        val filePath = intent.extras?.getString(KEY_BUNDLE_FILE_PATH, "") ?: ""

        val bitmap = BitmapUtils.decodeRotated(filePath, maxSize)

        sketchEditFragment.bitmap = bitmap

        // A result without a file path is first saved with the app's saver, then that file goes on.
        sketchEditFragment.onResultListener = { resultData ->
            if (resultData.bitmapSavedPath != null) {
                saveAndShare(this, resultData.bitmapSavedPath)
            } else {
                // Saving runs on the io scheduler, and only a successful result with its saved
                // file moves on to saveAndShare; other results are dropped.
                saveDisposable = BitmapSaver(this).saveBitmap(resultData.bitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (it.isSuccess) saveAndShare(this, it.data!!.savedFile!!.absolutePath) }
            }
        }

        sketchEditFragment.onBackCallback = {
            onBackPressed()
        }

        sketchEditFragment.onProClickListener = {
            val config = SubscriptionConfig(
                SubscriptionLaunchType("SKETCH"),
                OnBoardingStrategy.DONT_ONBOARD,
                null
            )

            SubscriptionFragment.show(
                supportFragmentManager,
                R.id.pro_container,
                config,
                { result ->
                    if (result == PurchaseResult.PURCHASED) {
                        // After a purchase, the stored pro state turns the ads off.
                        ConnectivityUtils.setProUser(this, true)
                        sketchInterstitialAdsConfig.showInterstitial = false
                    }
                },
                {
                    Log.v("TEST", "Cancelled")
                }
            )
        }

        // Adds the editor to its container, and commitAllowingStateLoss lets the commit go ahead
        // even if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.containerSketchController, sketchEditFragment)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()

        AdManager.showAppOpenAd(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only returns from the share screen count, and the stored pro flag alone decides,
        // whatever the result code.
        if (requestCode == REQUEST_CODE_SHARE) {
            if (!ConnectivityUtils.isUserPro(this)) {
                AdManager.showInterstitialAd(this)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.exit_screen_cancel -> {
                exitLayout?.visibility = View.INVISIBLE
            }
            R.id.exit_screen_ok -> {
                finish()
            }
        }
    }

    /**
     * Never calls super, so back only toggles the exit overlay and the screen closes through the
     * overlay's OK button. The fragment's back callback lands here too.
     */
    override fun onBackPressed() {
        // Retries the lookup if bindViews found nothing; with no overlay, back does nothing.
        if (exitLayout == null) {
            exitLayout = findViewById(R.id.layout_admob_native_exit)
        }

        exitLayout?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.INVISIBLE;
            } else {
                it.visibility = View.VISIBLE
                // Moves the overlay to the end of its parent's child order, so it is drawn over
                // the other views.
                it.bringToFront()
            }
        }
    }

    /**
     * Bind exit screen view elements.
     */
    private fun bindViews() {
        exitLayout = findViewById(R.id.layout_admob_native_exit)
        findViewById<View>(R.id.exit_screen_ok)!!.setOnClickListener(this)
        findViewById<View>(R.id.exit_screen_cancel)!!.setOnClickListener(this)
    }

    private fun saveAndShare(activity: Activity, filePath: String) {
        // The target path is plain concatenation with no separator added, so R.string.directory
        // has to carry its own separators. For example, storage /storage/emulated/0, a resource of
        // /Sketch/ and source /cache/img_1.jpg would give /storage/emulated/0/Sketch/img_1.jpg.
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        var destinationFilePath =
            externalStorageDirectory.absolutePath + activity.getString(R.string.directory)

        // Keeps the text after the last separator, or the whole path when there is none.
        val stringName = filePath.substringAfterLast(File.separator)
        destinationFilePath += stringName

        val srcFile = File(filePath)
        val dstFile = File(destinationFilePath)

        // The copy runs on the io scheduler and its completion on the main thread, which scans the
        // file and launches sharing. A failed copy goes to ErrorIgnoringConsumer and opens
        // nothing.
        saveDisposable = copyFile(dstFile, srcFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                MediaScanner(applicationContext, dstFile)

                activity.startActivityForResult(
                    ImageShareActivity.createIntent(
                        activity,
                        dstFile.absolutePath,
                        ShareFragmentConfig(
                            null,
                            true
                        )
                    ),
                    REQUEST_CODE_SHARE
                )
            }, ErrorIgnoringConsumer)
    }

    override fun onDestroy() {
        // Disposing stops a save or copy that is still running, so its callback cannot start the
        // share screen after the activity is gone.
        if (saveDisposable != null && !saveDisposable!!.isDisposed) {
            saveDisposable?.dispose()
        }
        super.onDestroy()
    }

    private fun copyFile(dst: File, src: File): Completable {
        return Completable.create(
            FileCopyOnSubscribe(
                dst,
                src
            )
        )
    }
}
