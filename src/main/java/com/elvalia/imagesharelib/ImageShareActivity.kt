/*
 * Hosts an ImageShareFragment for a file path and a ShareFragmentConfig, both passed as intent
 * extras by the companion's intent builders. onCreate reuses a fragment already in the container,
 * wires its home and back callbacks, and adds it only if it is not yet attached. The system back
 * press and the fragment's back callback both set result code 1001 before closing. Home relaunches
 * the app's launcher activity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding3.ActivityBindingFactory
import app.sharelayout.SharePreviewBinding

class ImageShareActivity : AppCompatActivity() {

    companion object {
        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        private const val KEY_BUNDLE_CONFIG = "KEY_BUNDLE_CONFIG"

        fun createIntent(
            context: Context,
            filePath: String,
            shareFragmentConfig: ShareFragmentConfig
        ): Intent {
            val intent = Intent(context, ImageShareActivity::class.java)
            intent.putExtra(KEY_BUNDLE_FILE_PATH, filePath)
            intent.putExtra(KEY_BUNDLE_CONFIG, shareFragmentConfig)
            return intent
        }

        /** [createIntent] under the names the editors call. */
        fun newIntent(context: Context, filePath: String, shareFragmentConfig: ShareFragmentConfig): Intent =
            createIntent(context, filePath, shareFragmentConfig)

        fun newInstance(activity: Context, filePath: String, shareFragmentConfig: ShareFragmentConfig): Intent =
            createIntent(activity, filePath, shareFragmentConfig)
    }

    private val binding: SharePreviewBinding by ActivityBindingFactory.create(
        ImageShareLayouts.activity_image_share
    )

    override fun onBackPressed() {
        setResult(1001)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // Missing extras fall back to an empty path and a default config rather than failing.
        val filePath: String = intent?.extras?.getString(KEY_BUNDLE_FILE_PATH) ?: ""
        val shareFragmentConfig: ShareFragmentConfig =
            intent?.extras?.getParcelable(KEY_BUNDLE_CONFIG) ?: ShareFragmentConfig()

        // After recreation the fragment manager has already restored the fragment, so the existing
        // one is reused instead of adding a duplicate.
        val shareFragment =
            supportFragmentManager.findFragmentById(ShareLibViewIds.fragmentContainer) as? ImageShareFragment
                ?: ImageShareFragment.newInstance(filePath, shareFragmentConfig)

        // Callbacks are set on every onCreate, for reused and new fragments alike.
        shareFragment.setHomeClickedListener(::handleHomeClickedListener)

        shareFragment.setBackClickedListener {
            setResult(1001)
            finish()
        }

        if (!shareFragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .add(ShareLibViewIds.fragmentContainer, shareFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun handleHomeClickedListener() {

        try {

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

            val className = launchIntent?.component?.className

            // The launcher class is loaded by name; an unknown name throws ClassNotFoundException,
            // caught below, and a null intent or component skips navigation.
            val cls = className?.let { Class.forName(it) }

            if (cls != null) {
                val nextIntent = Intent(applicationContext, cls)
                // CLEAR_TOP removes activities above an existing instance of the launcher activity
                // in the task.
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(nextIntent)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
