package com.elvalia.duotonelib.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.LoadCallback
import app.error.reporting.ErrorReporter
import com.elvalia.deeplinklib.model.DeepLinkResult.DuotoneDeepLinkData
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.elvalia.duotonelib.R
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.maskeditlib.ui.MaskEditFragment
import image.util.BitmapUtils

class DuoToneActivity : AppCompatActivity() {

    private var duoToneFragment: DuoToneFragment? = null
    private var maskEditFragment: MaskEditFragment? = null
    private var saved = false

    /**
     * Shows the duotone fragment again, drops the mask editor and pops its back stack entry. Any
     * exception, including a null fragment, is swallowed. If one is thrown, maskEditFragment stays
     * set.
     */
    private fun removeMaskEditFragment() {
        try {
            supportFragmentManager.beginTransaction()
                .show(duoToneFragment!!)
                .remove(maskEditFragment!!)
                .commitAllowingStateLoss()
            // Pops the entry that addToBackStack recorded when the editor was opened, and does so
            // synchronously. A later onBackPressed then sees an empty stack and shows the exit
            // dialog.
            supportFragmentManager.popBackStackImmediate()
            maskEditFragment = null
        } catch (ignored: Exception) {
        }
    }

    private fun shareImage(activity: Activity, imagePath: String) {

        // The wait overlay stays up until onResume hides it, which happens on returning from the
        // share screen.
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE
        // Once saved is set, apply, error and cancel are no longer logged. This also holds after
        // recreation, since the flag is stored in the instance state.
        if (!saved) {
            DuoToneAnalytics.logApply()
        }

        saved = true
        val shareFragmentConfig = ShareFragmentConfig(proConfig = null, showNativeAd = true)
        activity.startActivity(
            ImageShareActivity.createIntent(
                context = activity,
                filePath = imagePath,
                shareFragmentConfig = shareFragmentConfig
            )
        )
    }

    private fun setDuoToneFragmentListeners(duoToneFragment: DuoToneFragment?) {
        if (duoToneFragment == null) return

        duoToneFragment.setOnResult { hdrSaveResult -> shareImage(this, hdrSaveResult.filePath) }
        duoToneFragment.setOnCancel { onBackPressed() }
        // The editor goes into the same container and is recorded on the back stack, so back
        // closes it. The duotone fragment is hidden, not removed, so it keeps its state.
        duoToneFragment.setOnRequest { hdrFragmentRequestData ->
            val maskEditFragment =
                MaskEditFragment.newInstance(hdrFragmentRequestData.maskEditFragmentRequestData)
            // Stored so that onSaveInstanceState can persist it and removeMaskEditFragment can
            // remove it.
            this@DuoToneActivity.maskEditFragment = maskEditFragment

            maskEditFragment!!.setSrcBitmap(hdrFragmentRequestData.sourceBitmap)
            maskEditFragment.setMaskBitmap(hdrFragmentRequestData.segmentedBitmap)
            setMaskEditFragmentListeners(maskEditFragment)

            supportFragmentManager.beginTransaction()
                .add(R.id.duoToneFragmentContainer, maskEditFragment)
                .addToBackStack(null)
                .hide(duoToneFragment)
                .commitAllowingStateLoss()
        }
        // The exception may be null and is reported only when present. The toast and finish happen
        // either way.
        duoToneFragment.setOnError { exception ->
            exception?.let {
                ErrorReporter.reportError(exception)
            }
            if (!saved) {
                DuoToneAnalytics.logError()
            }

            Toast.makeText(this@DuoToneActivity, R.string.error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setMaskEditFragmentListeners(maskEditFragment: MaskEditFragment?) {
        if (maskEditFragment == null) return

        // The editor is removed first, then the edited mask is handed back. The other listeners
        // only close the editor.
        maskEditFragment.setResultListener { maskEditFragmentResultData ->
            removeMaskEditFragment()
            duoToneFragment?.setMaskEditResult(maskEditFragmentResultData)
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

    private fun showExitDialog() {
        val basicDialogConfig =
            BasicActionDialogConfig(
                title = R.string.exit_dialog,
                primaryButtonText = R.string.yes,
                secondaryButtonText = R.string.cancel,
                primaryButtonTextColor = R.color.color_white,
                primaryButtonBackgroundColor = R.color.color_black,
            )

        val basicNativeAdActionBottomDialogFragment = BasicActionBottomDialogFragment.newInstance(basicDialogConfig)
        basicNativeAdActionBottomDialogFragment.setListener(object : LoadCallback {
            override fun onStart() {
            }

            // Confirming exit logs a cancel unless an image was already shared, then closes the
            // screen.
            override fun onFinish() {
                if (!saved) {
                    DuoToneAnalytics.logCancel()
                }
                finish()
            }
        })
        basicNativeAdActionBottomDialogFragment.show(supportFragmentManager, "")

    }

    /**
     * With an empty back stack, back asks before leaving. Otherwise it closes the mask editor.
     */
    override fun onBackPressed() {
        //activity
        if (supportFragmentManager.backStackEntryCount == 0) {
            showExitDialog()
        } else {
            //fragment
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duo_tone)



        // Runs only on first creation. On recreation the fragment manager restores the fragments
        // itself, so they are looked up from the bundle rather than added twice.
        if (savedInstanceState == null) {
            DuoToneAnalytics.logClick()
            // Missing extras fall back to a max size of 1200 and an empty path.
            val maxSize = intent.extras?.getInt(KEY_BUNDLE_MAX_SIZE, 1200) ?: 1200
            val filepath = intent.extras?.getString(KEY_BUNDLE_FILE_PATH, "")
            val deepLinkData = intent.extras?.getParcelable<DuotoneDeepLinkData>(KEY_BUNDLE_DEEPLINK_RESULT)
            duoToneFragment = DuoToneFragment.newInstance(deepLinkData)
            setDuoToneFragmentListeners(duoToneFragment)
            val bitmap = BitmapUtils.decodeRotated(filepath, maxSize)
            duoToneFragment!!.setBitmap(bitmap)

            supportFragmentManager
                .beginTransaction()
                .add(R.id.duoToneFragmentContainer, duoToneFragment!!)
                .commitAllowingStateLoss()
        }

        if (savedInstanceState != null) {
            val savedDuoToneFragment: Fragment? = supportFragmentManager.getFragment(
                savedInstanceState,
                KEY_DUO_TONE_FRAGMENT
            )
            // Restored fragment instances carry no listeners, so the listeners are attached again
            // here.
            if (savedDuoToneFragment != null) {
                duoToneFragment = savedDuoToneFragment as DuoToneFragment?
                setDuoToneFragmentListeners(duoToneFragment)
            }

            val savedMaskEditFragment: Fragment? = supportFragmentManager.getFragment(
                savedInstanceState,
                KEY_MASK_EDIT_FRAGMENT
            )
            if (savedMaskEditFragment != null) {
                maskEditFragment = savedMaskEditFragment as MaskEditFragment
                setMaskEditFragmentListeners(maskEditFragment)
            }

            saved = savedInstanceState.getBoolean(KEY_IS_SAVED_BEFORE)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putFragment needs a fragment that is currently added. The keys match those read back in
        // onCreate.
        if (duoToneFragment != null && duoToneFragment!!.isAdded) {
            supportFragmentManager.putFragment(outState, KEY_DUO_TONE_FRAGMENT, duoToneFragment!!)
        }

        if (maskEditFragment != null && maskEditFragment!!.isAdded) {
            supportFragmentManager.putFragment(outState, KEY_MASK_EDIT_FRAGMENT, maskEditFragment!!)
        }

        outState.putBoolean(KEY_IS_SAVED_BEFORE, saved)

        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        private const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"
        private const val KEY_BUNDLE_DEEPLINK_RESULT = "KEY_BUNDLE_DEEPLINK_RESULT"

        /**
         * onCreate reads these extras back. deepLinkData may be null.
         */
        fun createIntent(context: Context, filePath: String, maxSize: Int, deepLinkData: DuotoneDeepLinkData?): Intent {
            val intent = Intent(context, DuoToneActivity::class.java)
            intent.putExtra(KEY_BUNDLE_FILE_PATH, filePath)
            intent.putExtra(KEY_BUNDLE_MAX_SIZE, maxSize)
            intent.putExtra(KEY_BUNDLE_DEEPLINK_RESULT, deepLinkData)
            return intent
        }

        private const val KEY_DUO_TONE_FRAGMENT = "KEY_DUO_TONE_FRAGMENT"
        private const val KEY_MASK_EDIT_FRAGMENT = "KEY_MASK_EDIT_FRAGMENT"
        private const val KEY_IS_SAVED_BEFORE = "KEY_IS_SAVED_BEFORE"

    }
}
