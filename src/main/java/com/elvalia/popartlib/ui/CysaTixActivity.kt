/*
 * Hosts a pop-art editor. onCreate reads a file path, a maximum size and optional deep-link data
 * from the intent, decodes the bitmap and adds a PopArtFragment. When that fragment asks for mask
 * editing, a MaskEditFragment is added on the back stack while the pop-art fragment is hidden, and
 * every mask-edit outcome removes it and shows the pop-art fragment again. A finished result opens
 * ImageShareActivity, and an error is reported before the activity finishes. Both fragment
 * references and the isSavedBefore flag are carried through the saved-state bundle, and onCreate
 * attaches listeners again to the restored instances.
 */
package com.elvalia.popartlib.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dialog.LoadCallback
import app.error.reporting.ErrorReporter
import app.resources.ColorIds
import app.resources.LayoutIds
import app.resources7.StringIds
import app.resources7.ViewIds
import com.elvalia.adlib.AdManager
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.maskeditlib.ui.MaskEditFragment
import image.util.BitmapUtils

class CysaTixActivity : AppCompatActivity() {

    private var popArtFragment: PopArtFragment? = null
    /**
     * Non-null only while a mask edit is in progress; it is set when the pop-art fragment requests
     * one and cleared when the edit closes.
     */
    private var maskEditFragment: MaskEditFragment? = null

    private var isSavedBefore = false // True once the share screen was opened; skips further analytics events

    /**
     * Any exception is swallowed, including one from a null reference in the non-null assertions,
     * so a late mask-edit callback cannot crash the activity.
     */
    private fun showPopArtAndRemoveMask() {
        try {
            val ft = supportFragmentManager.beginTransaction()
            ft.show(popArtFragment!!).remove(maskEditFragment!!).commitAllowingStateLoss()
            // Pops the entry recorded when the mask editor was added, so the back-stack count
            // returns to zero and the back key leads to the exit dialog again.
            supportFragmentManager.popBackStackImmediate()
            maskEditFragment = null
        } catch (e: Exception) {
            // ignored
        }
    }

    private fun startImageShare(context: Activity, resultPath: String) {
        // The wait overlay stays visible until onResume hides it after the user comes back from
        // the share screen.
        findViewById<RelativeLayout>(ViewIds.wait_layout)!!.visibility = View.VISIBLE
        // Apply is logged only for the first share; later shares in the same session skip it.
        if (!isSavedBefore) PopArtAnalytics.logApply()
        isSavedBefore = true
        val shareFragmentConfig = ShareFragmentConfig(null, true)
        context.startActivity(ImageShareActivity.createIntent(context, resultPath, shareFragmentConfig))
    }

    private fun attachMaskEditListeners(maskEditFragment: MaskEditFragment?) {
        if (maskEditFragment == null) return
        // Only a result carries data back; it is passed on after the pop-art fragment is visible
        // again, while confirm, back and failure just close the editor.
        maskEditFragment.setResultListener {
            showPopArtAndRemoveMask()
            popArtFragment?.setMaskEditFragmentResultData(it)
        }
        maskEditFragment.setConfirmListener {
            showPopArtAndRemoveMask()
        }
        maskEditFragment.setBackPressedListener {
            showPopArtAndRemoveMask()
        }
        maskEditFragment.setFailureListener {
            showPopArtAndRemoveMask()
        }
    }

    private fun setPopArtFragmentListeners(popArtFragment: PopArtFragment?) {
        if (popArtFragment == null) return
        popArtFragment.setOnResultListener { result ->
            startImageShare(
                this@CysaTixActivity,
                result.filePath
            )
        }
        popArtFragment.setOnCancelListener { onBackPressed() }

        // The request carries the source bitmap and a segmented bitmap, which becomes the starting
        // mask in the editor.
        popArtFragment.setOnMaskEditRequestListener {
            maskEditFragment = MaskEditFragment.newInstance(it.maskEditFragmentRequestData)
            maskEditFragment!!.setSrcBitmap(it.sourceBitmap)
            maskEditFragment!!.setMaskBitmap(it.segmentedBitmap)
            attachMaskEditListeners(maskEditFragment)
            val ft = supportFragmentManager.beginTransaction()
            // Because the transaction is on the back stack, the back key pops it rather than
            // opening the exit dialog.
            ft.add(ViewIds.cysaTixFragmentContainer, maskEditFragment!!).addToBackStack(null)
                .hide(popArtFragment).commitAllowingStateLoss()
        }

        // Errors are reported when a throwable is present, and then the user sees a toast and the
        // activity closes.
        popArtFragment.setOnErrorListener { throwable ->
            if (!isSavedBefore) PopArtAnalytics.logError()
            throwable?.let { ErrorReporter.report(it) }
            Toast.makeText(this@CysaTixActivity, StringIds.error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    private fun showExitDialog() {
        val config = BasicActionDialogConfig(
            title = StringIds.eye_really_exit,
            primaryButtonText = StringIds.yes,
            primaryButtonTextColor = ColorIds.color_black,
            primaryButtonBackgroundColor = ColorIds.color_white,
            secondaryButtonText = StringIds.cancel
        )

        BasicNativeAdActionBottomDialogFragment.newInstance(config).apply {
            setListener(object : LoadCallback {
                override fun onStart() {

                }

                // The activity only closes from onFinish. Cancel is logged only when no share has
                // happened yet.
                override fun onFinish() {
                    if (!isSavedBefore) PopArtAnalytics.logCancel()
                    finish()
                }
            })
        }.show(supportFragmentManager, "")
    }

    override fun onBackPressed() {
        // With no mask editor on the back stack, back asks for confirmation before leaving;
        // otherwise it just closes the editor.
        if (supportFragmentManager.backStackEntryCount == 0) {
            showExitDialog()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_pop_art)
        // On a fresh start the fragment is built here; after recreation the fragment manager
        // restores it and only the references and listeners are recovered.
        if (savedInstanceState == null) {
            PopArtAnalytics.logClick()
            // Falls back to 1200 px when the extra is missing or the intent has no extras.
            val optimalSizePx = intent.extras?.getInt("KEY_BUNDLE_MAX_SIZE", 1200) ?: 1200
            val filePath = intent.extras?.getString("KEY_BUNDLE_FILE_PATH", "")
            val popArtInitialData =
                intent.extras?.getParcelable<DeepLinkResult.PopArtDeepLinkData>("KEY_BUNDLE_DEEPLINK_RESULT")
            popArtFragment = PopArtFragment.newInstance(popArtDeepLinkData = popArtInitialData)
            setPopArtFragmentListeners(popArtFragment)
            // The bitmap is decoded in the activity and handed to the fragment before the fragment
            // is added.
            val bitmap = BitmapUtils.decodeRotated(filePath, optimalSizePx)
            popArtFragment!!.setBitmap(bitmap)
            supportFragmentManager.beginTransaction()
                .add(ViewIds.cysaTixFragmentContainer, popArtFragment!!)
                .commitAllowingStateLoss()
        }
        if (savedInstanceState != null) {
            supportFragmentManager.getFragment(savedInstanceState, "KEY_POP_ART_FRAGMENT")?.let {
                popArtFragment = it as PopArtFragment
                setPopArtFragmentListeners(popArtFragment)
            }
            supportFragmentManager.getFragment(savedInstanceState, "KEY_MASK_EDIT_FRAGMENT")?.let {
                maskEditFragment = it as MaskEditFragment
                attachMaskEditListeners(maskEditFragment)
            }
            // Restoring the flag keeps analytics from logging apply, error or cancel again after a
            // share.
            isSavedBefore = savedInstanceState.getBoolean("KEY_IS_SAVED_BEFORE")
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<RelativeLayout>(ViewIds.wait_layout)!!.visibility = View.GONE
        // An interstitial ad is requested on every resume, including the return from the share
        // screen.
        AdManager.showInterstitialAd(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        popArtFragment?.let {
            // Only fragments still attached to the manager are stored, because putFragment needs a
            // fragment that the manager currently holds.
            if (it.isAdded) supportFragmentManager.putFragment(
                outState,
                "KEY_POP_ART_FRAGMENT",
                it
            )
        }
        maskEditFragment?.let {
            if (it.isAdded) supportFragmentManager.putFragment(
                outState,
                "KEY_MASK_EDIT_FRAGMENT",
                it
            )
        }
        outState.putBoolean("KEY_IS_SAVED_BEFORE", isSavedBefore)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads, or the defaults, an empty path and
         * null deep-link data are used.
         */
        fun createIntent(
            context: Context,
            filePath: String,
            optimalSizePx: Int,
            popArtInitialData: DeepLinkResult.PopArtDeepLinkData?
        ): Intent {
            return Intent(context, CysaTixActivity::class.java).apply {
                putExtra("KEY_BUNDLE_FILE_PATH", filePath)
                putExtra("KEY_BUNDLE_MAX_SIZE", optimalSizePx)
                putExtra("KEY_BUNDLE_DEEPLINK_RESULT", popArtInitialData)
            }
        }
    }
}
