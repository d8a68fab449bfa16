/*
 * Hosts the photo editor fragment and lets other fragments be stacked above it on the back stack,
 * hiding the editor while one is shown. On a fresh start it clears the history and adds an editor
 * built from the parcelable bundle in the launch intent. After recreation it recovers the same
 * editor fragment reference from the saved state. Pressing back with an empty back stack opens an
 * exit dialog, whose finish callback clears the history and closes the activity.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.LoadCallback
import app.error.reporting.ErrorReporter
import com.elvalia.adlib.AdManager
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.photoeditorlib.R
import com.elvalia.photoeditorlib.history.HistoryManager
import ui.ext.ifNull

class PhotoEditorActivity : AppCompatActivity() {

    private var editorFragment: PhotoEditorFragment? = null

    /**
     * Shows the editor again and removes the given fragment in one transaction, then pops the back
     * stack immediately so the entry added by addFragment is dropped too. It needs editorFragment
     * to be set; any exception, including one from a null editor, is reported instead of thrown.
     */
    fun removeFragment(fragment: Fragment?) {
        fragment ?: return

        try {
            supportFragmentManager
                .beginTransaction()
                .show(editorFragment!!)
                .remove(fragment)
                .commitAllowingStateLoss()
            supportFragmentManager.popBackStackImmediate()
        } catch (exception: Exception) {
            ErrorReporter.reportError(exception)
        }
    }

    /**
     * Adds the fragment on top of the editor and records a back stack entry. That entry lets the
     * back button undo this transaction and keeps onBackPressed from showing the exit dialog.
     */
    fun addFragment(fragment: Fragment) {
        try {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.containerPhotoEditor, fragment)
                .addToBackStack(null)
                .hide(editorFragment!!)
                .commitAllowingStateLoss()
        } catch (exception: Exception) {
            ErrorReporter.reportError(exception)
        }
    }

    override fun onBackPressed() {
        // Zero entries means only the editor is showing.
        if (supportFragmentManager.backStackEntryCount == 0) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitDialog() {

        val basicActionDialogConfig = BasicActionDialogConfig(
            title = R.string.exit_dialog,
            primaryButtonText = R.string.yes,
            primaryButtonTextColor = R.color.color_black,
            primaryButtonBackgroundColor = R.color.color_white,
            secondaryButtonText = R.string.cancel
        )

        val basicNativeAdActionBottomDialogFragment = BasicNativeAdActionBottomDialogFragment.newInstance(
            basicActionDialogConfig
        )

        basicNativeAdActionBottomDialogFragment.setListener(object : LoadCallback {

            override fun onStart() {
                //do nothing
            }

            override fun onFinish() {
                HistoryManager.clear()
                finish()
            }
        })

        basicNativeAdActionBottomDialogFragment.show(supportFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_editor)

        // This runs only on the first creation, because after recreation the fragment manager
        // restores fragments itself and adding again would duplicate the editor. With no extras or
        // no bundle, no editor is added.
        savedInstanceState.ifNull {
            intent.extras?.let { activityBundle ->
                val editorFragmentBundle: PhotoEditorFragmentBundle? = activityBundle.getParcelable(KEY_ACTIVITY_BUNDLE)
                editorFragmentBundle?.let {
                    HistoryManager.clear()

                    editorFragment = PhotoEditorFragment.newInstance(it)

                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.containerPhotoEditor, editorFragment!!)
                        .commitAllowingStateLoss()
                }
            }
        }

        // After recreation the field starts out null, so it is restored from the reference saved
        // in onSaveInstanceState. If that lookup finds nothing usable, editorFragment stays null.
        savedInstanceState?.let {
            //step 0: get photo editor fragment from fragment manager
            val fragment = supportFragmentManager.getFragment(it, KEY_PHOTO_EDITOR_FRAGMENT)

            //step 1: if fragment is a photo editor fragment
            if (fragment == null || fragment !is PhotoEditorFragment) {
                return@let
            }

            editorFragment = fragment
        }
    }

    override fun onResume() {
        super.onResume()
        AdManager.showAppOpenAd(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //step 0: get photo editor fragment
        val fragment = editorFragment
        //step 1: if we have this fragment
        fragment?.let {
            // Stores a reference to the fragment rather than a copy, so onCreate can find the same
            // restored instance.
            supportFragmentManager.putFragment(outState, KEY_PHOTO_EDITOR_FRAGMENT, it)
        }

        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val KEY_PHOTO_EDITOR_FRAGMENT = "KEY_PHOTO_EDITOR_FRAGMENT"
        private const val KEY_ACTIVITY_BUNDLE = "KEY_ACTIVITY_BUNDLE"

        fun createIntent(context: Context, photoEditorFragmentBundle: PhotoEditorFragmentBundle): Intent {
            return Intent(context, PhotoEditorActivity::class.java)
                .apply {
                    putExtra(KEY_ACTIVITY_BUNDLE, photoEditorFragmentBundle)
                }
        }
    }
}
