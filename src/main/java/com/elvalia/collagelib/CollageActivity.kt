/*
 * Hosts a collage editor and lays crop and filter screens over it on demand, sending their results
 * back to the collage. A callback from the collage fragment builds a crop or filter fragment and
 * adds it to the root container on the back stack, hiding the collage. That fragment's result,
 * back, cancel, exit or error listener then removes it, shows the collage again and forwards any
 * result. The three nullable fragment references are shared state. After recreation they are
 * fetched again from the saved Bundle under the companion keys and their listeners are reattached,
 * because listener lambdas are not saved with fragment state.
 */
package com.elvalia.collagelib

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dialog.LoadCallback
import com.elvalia.photocollageeditor.R
import collage.databinding.CollageBaseBinding
import com.elvalia.adlib.AdManager
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.croprectlib.data.ModifyState
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ImageFilterFragment
import ui.ext.ifNull

class CollageActivity : AppCompatActivity() {


    /**
     * Keys for putFragment and getFragment. Saving and restoring must use the same key for each
     * fragment.
     */
    companion object {
        private const val KEY_COLLAGE_FRAGMENT = "KEY_COLLAGE_FRAGMENT"

        private const val KEY_COLLAGE_CROP_FRAGMENT =
            "KEY_COLLAGE_CROP_FRAGMENT"

        private const val KEY_COLLAGE_FILTER_FRAGMENT =
            "KEY_COLLAGE_FILTER_FRAGMENT"

    }

    private lateinit var binding: CollageBaseBinding

    /**
     * Set in onCreate on both paths. The removal helpers dereference it with !!, so it must exist
     * before a crop or filter fragment is removed.
     */
    private var collageFragment: CollageFragment? = null
    /**
     * Non-null only while a crop fragment is added or was restored. It is cleared after a
     * successful removal.
     */
    private var imageCropFragment: ImageCropFragment? = null
    private var imageFilterFragment: ImageFilterFragment? = null


    /**
     * One transaction shows the collage and removes the crop fragment. popBackStackImmediate then
     * drops the back stack entry recorded when the crop fragment was added. Any exception is
     * caught and ignored, including a null reference on a repeat call, and in that case the
     * reference is left as it was.
     */
    private fun removeCropFragment() {
        try {
            supportFragmentManager.run {
                beginTransaction()
                    .show(collageFragment!!)
                    .remove(imageCropFragment!!)
                    .commitAllowingStateLoss()
                popBackStackImmediate()
                imageCropFragment = null
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Same sequence as removeCropFragment, applied to the filter fragment and its reference.
     */
    private fun removeFilterFragment() {
        try {
            supportFragmentManager.run {
                beginTransaction()
                    .show(collageFragment!!)
                    .remove(imageFilterFragment!!)
                    .commitAllowingStateLoss()
                popBackStackImmediate()
                imageFilterFragment = null
            }
        } catch (ex: Exception) {

        }
    }


    /**
     * Called both when the collage fragment is first created and when it is restored. A null
     * argument does nothing.
     */
    private fun setCollageFragmentListeners(collageFragment: CollageFragment?) {
        val safeCollageFragment = collageFragment ?: return

        // Every crop request creates a new fragment with a frame-locked aspect ratio and replaces
        // the previous reference. Listeners are attached before the fragment is added.
        safeCollageFragment.onCrop { bitmap ->

            imageCropFragment =
                ImageCropFragment.newInstance(
                    CropRequest(
                        isFrameAspectRatio = true
                    )
                ).apply {
                    setBitmap(bitmap)
                    setCropFragmentListeners(this)
                }

            try {
                // The collage is hidden rather than removed, so its state survives while the crop
                // screen is in front.
                supportFragmentManager
                    .beginTransaction()
                    .add(ViewIds.collageRootContainer, imageCropFragment!!)
                    .addToBackStack(null)
                    .hide(safeCollageFragment)
                    .commitAllowingStateLoss()
            } catch (ex: Exception) {

            }
        }

        // The collage item is passed to the filter screen, and the item returned on save goes back
        // through updateCollageItem.
        safeCollageFragment.onFilter { bitmap, collageItem ->
            imageFilterFragment =
                ImageFilterFragment.newInstance(
                    FilterTabConfig(),
                    DeepLinkFilterType.FILTER,
                    collageItem
                ).apply {
                    setBitmap(bitmap)
                    setImageFilterFragmentListeners(this)
                }

            try {
                supportFragmentManager
                    .beginTransaction()
                    .add(ViewIds.collageRootContainer, imageFilterFragment!!)
                    .addToBackStack(null)
                    .hide(safeCollageFragment)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {

            }
        }
    }

    private fun setCropFragmentListeners(
        cropFragment: ImageCropFragment?
    ) {
        val cropFragmentSafe = cropFragment ?: return

        // The crop fragment is removed before the result is applied, so the collage is visible
        // again when it updates.
        cropFragmentSafe.setResultListener {
            removeCropFragment()

            // The result is applied only if the crop changed something and the rectangle is at
            // least 1 by 1. For example, a 0.5 by 300 rectangle is dropped. In this case
            // croppedBitmap is asserted non-null.
            if (it.modifyState != ModifyState.UNMODIFIED && it.croppedRect.width() >= 1.0f && it.croppedRect.height() >= 1.0f) {
                collageFragment?.updateCroppedBitmap(it.croppedBitmap!!)
            }
        }

        cropFragmentSafe.setBackListener {
            removeCropFragment()
        }

        cropFragmentSafe.setCancelListener {
            removeCropFragment()
        }
    }

    private fun setImageFilterFragmentListeners(
        imageFilterFragment: ImageFilterFragment?
    ) {
        val safeFilterFragment = imageFilterFragment ?: return

        // Order on save: interstitial ad, then remove the filter screen, then push the edited item
        // to the collage.
        safeFilterFragment.setOnImageSaved {

            AdManager.showInterstitialAd(this)

            removeFilterFragment()
            collageFragment?.updateCollageItem(it)
        }

        // true asks for confirmation through the discard dialog. false leaves at once and clears
        // the filter on the collage.
        safeFilterFragment.setOnExitConfirm {
            if (it) {
                showDiscardDialog()
            } else {
                removeFilterFragment()
                collageFragment?.onClearCollageFilter()
            }
        }

        safeFilterFragment.setOnError {
            removeFilterFragment()
        }

        // Opens the subscription screen with "collage" as its launch source.
        safeFilterFragment.setOnSaveCallback {

            showSubscriptionFragment("collage")
        }
    }

    /**
     * Confirming the dialog runs onFinish, which has the same effect as the false branch of the
     * exit listener. onStart does nothing, and the dialog is shown with an empty tag.
     */
    private fun showDiscardDialog() {
        val config = BasicActionDialogConfig(
            title = StringResourceIds.discard_changes,
            primaryButtonText = StringResourceIds.yes,
            primaryButtonTextColor = R.color.color_black,
            primaryButtonBackgroundColor = R.color.color_white,
            secondaryButtonText = StringResourceIds.cancel,
        )
        val createEditDiscardFragment =
            BasicNativeAdActionBottomDialogFragment.newInstance(config)
        createEditDiscardFragment.setListener(object : LoadCallback {
            override fun onStart() {

            }

            override fun onFinish() {
                removeFilterFragment()
                collageFragment?.onClearCollageFilter()
            }
        })

        createEditDiscardFragment.show(
            supportFragmentManager,
            ""
        )
    }

    /**
     * The subscription fragment goes into the same root container, without onboarding, and both of
     * its callbacks are empty lambdas.
     */
    fun showSubscriptionFragment(from: String) {
        SubscriptionFragment.show(
            supportFragmentManager,
            ViewIds.collageRootContainer,
            SubscriptionConfig(
                SubscriptionLaunchType(from),
                onBoardingStrategy = OnBoardingStrategy.DONT_ONBOARD,
                null
            ),
            {},
            {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = DataBindingUtil.setContentView(
            this, CollageLayouts.activity_collage
        )

        // Creates the collage fragment from the intent extras and adds it without a back stack
        // entry. The branch below handles a non-null bundle.
        savedInstanceState.ifNull {
            collageFragment = CollageFragment.newInstance(intent.extras)
            setCollageFragmentListeners(collageFragment)

            supportFragmentManager
                .beginTransaction()
                .add(ViewIds.collageRootContainer, collageFragment!!)
                .commitAllowingStateLoss()
        }

        // The FragmentManager recreates the fragments itself, so this block only recovers the
        // references and rebinds listeners. A key that was not saved, or a fragment of another
        // type, gives null through as?, and the reference stays null.
        savedInstanceState?.run {

            (supportFragmentManager.getFragment(
                savedInstanceState,
                KEY_COLLAGE_FRAGMENT
            ) as? CollageFragment)?.let {
                collageFragment = it
                setCollageFragmentListeners(collageFragment)
            }

            (supportFragmentManager.getFragment(
                savedInstanceState,
                KEY_COLLAGE_CROP_FRAGMENT
            ) as? ImageCropFragment)?.let {
                imageCropFragment = it
                setCropFragmentListeners(imageCropFragment)
            }

            (supportFragmentManager.getFragment(
                savedInstanceState,
                KEY_COLLAGE_FILTER_FRAGMENT
            ) as? ImageFilterFragment)?.let {
                imageFilterFragment = it
                setImageFilterFragmentListeners(imageFilterFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // An interstitial is requested on every resume, including the first one after onCreate.
        AdManager.showInterstitialAd(this)
    }

    /**
     * Only fragments still added are saved, because putFragment throws for a fragment that the
     * manager does not hold. super runs last so the fragment references are written into outState
     * before the base class saves its state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        supportFragmentManager.run {
            collageFragment?.let {
                if (it.isAdded) {
                    putFragment(outState, KEY_COLLAGE_FRAGMENT, it)
                }
            }
            imageCropFragment?.let {
                if (it.isAdded) {
                    putFragment(outState, KEY_COLLAGE_CROP_FRAGMENT, it)
                }
            }
            imageFilterFragment?.let {
                if (it.isAdded) {
                    putFragment(outState, KEY_COLLAGE_FILTER_FRAGMENT, it)
                }
            }
        }
        super.onSaveInstanceState(outState)
    }
}
