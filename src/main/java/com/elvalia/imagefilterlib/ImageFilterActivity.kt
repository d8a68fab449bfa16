/*
 * Hosts the image filter screen. It reads a file path, size limit, edit-action ordinals, pro flag
 * and preset filter config from the launching intent, then decodes the bitmap and hands it to an
 * ImageFilterFragment. When the fragment reports a save, a continue-editing dialog lets the user
 * return the saved path, with or without an edit action, as the activity result. The dialog can
 * also copy the file to external storage on an io thread and open the share screen. Back presses
 * toggle an exit overlay when the fragment back stack is empty.
 */
package com.elvalia.imagefilterlib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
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
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.dialogslib.continueediting.ContinueEditingDialogFragment
import com.elvalia.dialogslib.continueediting.ContinueEditingListener
import com.elvalia.dialogslib.continueediting.EditAction
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import app.media.MediaScanner
import app.strings.ConnectivityUtils
import image.util.BitmapUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

class ImageFilterActivity : AppCompatActivity(), View.OnClickListener {

    private var exitLayout: View? = null
    /**
     * Filled in onCreate from the intent's ordinal list and passed to the continue-editing dialog.
     */
    private val editActions = ArrayList<EditAction>()

    /**
     * Holds the copy subscription from saveAndShare and is disposed in onDestroy, so the share
     * step does not run after the activity is gone.
     */
    private var disposable: Disposable? = null

    companion object {

        /**
         * Request code for the share screen; onActivityResult matches it to show an interstitial
         * to non-pro users.
         */
        private const val REQUEST_CODE_SHARE = 32

        const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"
        const val KEY_BUNDLE_EDIT_ACTIONS = "KEY_BUNDLE_EDIT_ACTIONS"
        const val KEY_BUNDLE_PRO_AVAILABLE = "KEY_BUNDLE_PRO_AVAILABLE"
        const val KEY_BUNDLE_FILTER_CONFIG = "KEY_BUNDLE_FILTER_CONFIG"

        /**
         * The result intent carries the edit action as its enum ordinal and the saved file path as
         * a string.
         */
        const val KEY_RESULT_EDIT_ACTION = "editAction"
        const val KEY_RESULT_SAVE_PATH = "savePath"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_filter)

        bindViews()

        // If extras exist but lack the key, this is -1; if there are no extras at all, it is 0.
        // The value goes unchanged to decodeRotated.
        val maxDiskSize = intent.extras?.getInt(KEY_BUNDLE_MAX_SIZE, -1) ?: 0
        val filePath = intent.extras?.getString(KEY_BUNDLE_FILE_PATH, "")
        val integerArray = intent.extras?.getIntegerArrayList(KEY_BUNDLE_EDIT_ACTIONS)
        // This is null when there are no extras; only an explicit true enables the banner case
        // below.
        val isProAvailable = intent.extras?.getBoolean(KEY_BUNDLE_PRO_AVAILABLE)
        val filterConfig: PresetFilterConfig = intent.extras?.getParcelable(KEY_BUNDLE_FILTER_CONFIG)
                ?: PresetFilterConfig()

        integerArray?.forEach {
            // Each integer is used as an index into EditAction.values(). For example, [0, 2] adds
            // the first and third actions; an out-of-range value throws.
            editActions.add(EditAction.values()[it])
        }

        // This is true only when the caller says pro is available and the stored state is not pro;
        // a null or false flag gives false.
        val shouldShowBanner = if (isProAvailable == true && !ConnectivityUtils.isUserPro(this)) {
            true
        } else {
            false
        }

        // The program's filter fragment takes no ads config (it shows no banner or no-ads button).
        val imageFilterFragment = ImageFilterFragment.newInstance(
                FilterTabConfig.default(),
                DeepLinkFilterType.FILTER,
                filterConfig
        )

        imageFilterFragment.setOnImageSaved {
            // Uses the saved path as the dialog's file path; a null bitmapSavedPath throws here.
            showContinueEditingDialog(this, it.bitmapSavedPath!!)
        }

        imageFilterFragment.setOnExitConfirm {
            onBackPressed()
        }

        imageFilterFragment.setOnSaveCallback {
            // The subscription screen is shown in filter_pro_container with no onboarding, and its
            // launch type is built from the value the fragment passes.
            val subscriptionConfig = SubscriptionConfig(SubscriptionLaunchType(it), OnBoardingStrategy.DONT_ONBOARD, null)
            SubscriptionFragment.show(supportFragmentManager, R.id.filter_pro_container,
                    subscriptionConfig, { purchaseResult ->
                when (purchaseResult) {
                    // After a purchase, the stored pro state turns the ads off.
                    PurchaseResult.PURCHASED -> {
                        ConnectivityUtils.setProUser(this, true)
                    }
                    else -> {}
                }
            }, {
                // Cancelling only logs and leaves the pro state unchanged.
                Log.v("TEST", "Cancelled")
            })
        }

        imageFilterFragment.setOnError {
            // No result is set before finish, so the caller receives the default RESULT_CANCELED.
            Toast.makeText(this, "Error while saving.", Toast.LENGTH_SHORT).show()
            finish()
        }

        // filePath may be null or empty when the key is absent; decoding then depends on
        // BitmapUtils.
        imageFilterFragment.setBitmap(
                BitmapUtils.decodeRotated(filePath, maxDiskSize)
        )

        // commitAllowingStateLoss commits even after the state has been saved, at the cost of the
        // transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction()
                .add(R.id.filterFragmentContainer, imageFilterFragment)
                .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Hides the wait overlay that the result and share paths show, for example when returning
        // from the share screen.
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE
        AdManager.showAppOpenAd(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            //from sharing
            REQUEST_CODE_SHARE -> {
                // The comparison with false shows the interstitial only when isUserPro returns
                // false.
                if (ConnectivityUtils.isUserPro(this) == false) {
                    AdManager.showInterstitialAd(this)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.exit_screen_ok -> {
                finish()
            }

            R.id.exit_screen_cancel -> {
                exitLayout?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {

            if (exitLayout == null) {
                // This looks the overlay up again in case it is still null.
                exitLayout = findViewById(R.id.layout_admob_native_exit)
            }

            if (exitLayout?.visibility == View.VISIBLE) {
                exitLayout?.visibility = View.INVISIBLE
            } else {
                exitLayout?.visibility = View.VISIBLE
                exitLayout?.bringToFront()
            }
        } else {
            // A non-empty fragment back stack is popped first, so the exit overlay appears only at
            // the root.
            supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        super.onDestroy()
    }

    /**
     * errorText is the saved bitmap path; each of the three dialog actions passes it on as the
     * result or share source.
     */
    private fun showContinueEditingDialog(activity: ImageFilterActivity, errorText: String) {
        val continueEditingDialogFragment = ContinueEditingDialogFragment
                .newInstance(editActions)

        continueEditingDialogFragment.setContinueEditingListener(object : ContinueEditingListener {

            override fun onSaveClicked() {
                setSaveResult(errorText)
            }

            override fun onShareClicked() {
                saveAndShare(activity, errorText)
            }

            override fun onEditActionClicked(editAction: EditAction) {
                setEditResult(editAction, errorText)
            }
        })

        // The dialog is added without a container and with an empty tag.
        supportFragmentManager.beginTransaction()
                .add(continueEditingDialogFragment, "")
                .commitAllowingStateLoss()
    }

    private fun bindViews() {
        exitLayout = findViewById<View>(R.id.layout_admob_native_exit)

        findViewById<View>(R.id.exit_screen_ok)!!.setOnClickListener(this)

        findViewById<View>(R.id.exit_screen_cancel)!!.setOnClickListener(this)
    }

    private fun setEditResult(editAction: EditAction, savePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

        val intent = Intent()
        // The action is stored as an ordinal, so the caller must map it back with the same
        // EditAction order; reordering the enum changes the meaning.
        intent.putExtra(KEY_RESULT_EDIT_ACTION, editAction.ordinal)
        intent.putExtra(KEY_RESULT_SAVE_PATH, savePath)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setSaveResult(savePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

        val intent = Intent()
        intent.putExtra(KEY_RESULT_SAVE_PATH, savePath)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun saveAndShare(activity: Activity, savePath: String) {
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

        // The name is concatenated without separators, so the directory string must supply them.
        // For example, "/x/img.jpg" gives the storage root, then the directory, then "img.jpg".
        val dstFile =
                File(Environment.getExternalStorageDirectory().absolutePath + activity.getString(R.string.directory) + savePath.substringAfterLast(File.separator))

        val sourceFile = File(savePath)

        // The copy runs on the io scheduler and the share step on the main thread. Errors go to
        // ErrorReporter and leave the wait overlay visible.
        disposable = copyFileCompletable(sourceFile, dstFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MediaScanner(applicationContext, dstFile)

                    val shareFragmentConfig =
                            ShareFragmentConfig(null, true)

                    // The share screen is started with REQUEST_CODE_SHARE so that its return
                    // reaches onActivityResult.
                    activity.startActivityForResult(ImageShareActivity.newIntent(
                            activity, dstFile.absolutePath,
                            shareFragmentConfig
                    ),
                            REQUEST_CODE_SHARE)
                }, ErrorReporter.instance)
    }

    private fun copyFileCompletable(srcFile: File, dstFile: File): Completable {
        // FileCopyOnSubscribe takes the destination first, so the arguments are swapped relative
        // to this method's order.
        return Completable.create(FileCopyOnSubscribe(dstFile, srcFile))
    }
}
