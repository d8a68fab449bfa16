/*
 * Runs a photo-editing flow in one activity. On a fresh start, onCreate decodes the image named in
 * the launch intent, hands it to a DoubleExposureFragment and adds that fragment to the container.
 * Crop and mask-edit screens are added over it through the back stack while it is hidden; their
 * listeners pass results back to it and then remove themselves. The three fragment fields and
 * savedBefore are the shared state: onSaveInstanceState stores them, and onCreate restores them
 * and sets the listeners again on each restored fragment.
 */
package com.elvalia.doubleexposurelib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dialog.LoadCallback
import com.elvalia.adlib.AdManager
import com.elvalia.croprectlib.ImageCropRectFragment
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.doubleexposurelib.ui.DoubleExposureAnalytics
import com.elvalia.doubleexposurelib.ui.DoubleExposureFragment
import com.elvalia.doubleexposurelib.ui.DoubleExposureSavedResult
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.maskeditlib.ui.MaskEditFragment
import image.util.BitmapUtils

class SyvaVexActivity : AppCompatActivity() {
  private var doubleExposureFragment: DoubleExposureFragment? = null

  private var cropFragment: ImageCropRectFragment? = null

  private var maskEditFragment: MaskEditFragment? = null
  /**
   * Becomes true on the first share request. After that, logApply, logError and logCancel are no
   * longer logged.
   */
  private var savedBefore: Boolean = false

  /**
   * Shows the double exposure fragment again and removes the crop fragment. Any exception is
   * caught and ignored, and in that case cropFragment keeps its value.
   */
  private fun removeCropFragment() {
    try {
      supportFragmentManager
          .beginTransaction()
          .show(doubleExposureFragment!!)
          .remove(cropFragment!!)
          .commitAllowingStateLoss()
      // Pops the entry recorded when the crop fragment was added with addToBackStack. Without
      // this, backStackEntryCount would stay above zero, and onBackPressed would pop instead of
      // offering the exit dialog.
      supportFragmentManager.popBackStackImmediate()
      cropFragment = null
    } catch (e: Exception) {
    }
  }

  /**
   * Mirrors removeCropFragment for the mask-edit screen, including the back-stack pop and the
   * ignored exceptions.
   */
  private fun removeMaskEditFragment() {
    try {
      supportFragmentManager
          .beginTransaction()
          .show(doubleExposureFragment!!)
          .remove(maskEditFragment!!)
          .commitAllowingStateLoss()
      supportFragmentManager.popBackStackImmediate()
      maskEditFragment = null
    } catch (e: Exception) {
    }
  }

  private fun shareImage(
      activity: Activity,
      filePath: String
  ) {
    // The wait overlay stays visible until onResume hides it when the user returns from the share
    // screen.
    findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.VISIBLE

    if (!savedBefore) {
      DoubleExposureAnalytics.logApply()
    }
    savedBefore = true

    // The config is built with no first argument and true as its second, then passed to the share
    // intent.
    val shareFragmentConfig = ShareFragmentConfig(null, true)
    val shareIntent: Intent = ImageShareActivity.newInstance(activity = activity,
        filePath = filePath,
        shareFragmentConfig = shareFragmentConfig)
    activity.startActivity(shareIntent)
  }

  /**
   * Every crop outcome closes the crop screen. Only a successful crop forwards its croppedRect to
   * the double exposure fragment.
   */
  private fun setCropFragmentListeners(cropFragment: ImageCropRectFragment?) {
    if (cropFragment == null) {
      return
    }
    cropFragment.setOnBackPressedListener {
      removeCropFragment()
    }

    cropFragment.setOnCropListener { imageCropRectResultData ->
      removeCropFragment()
      // The crop screen is removed before the rectangle is applied, so the main fragment is shown
      // again first.
      doubleExposureFragment?.applyCropRect(imageCropRectResultData.croppedRect)
    }

    cropFragment.setOnFailureListener {
      removeCropFragment()
    }
  }

  /**
   * Wires the main fragment's outcomes: saving opens sharing, cancelling goes through back
   * handling, errors end the activity, and the edit and crop requests push child screens.
   */
  private fun setDoubleExposureFragmentListeners(doubleExposureFragment: DoubleExposureFragment?) {
    if (doubleExposureFragment == null) {
      return
    }

    doubleExposureFragment.setOnSavedCallback { savedBitmap: DoubleExposureSavedResult ->
      shareImage(this, savedBitmap.filePath)
    }

    doubleExposureFragment.setOnCancelCallback {
      // With an empty back stack, this leads to the exit dialog rather than closing at once.
      onBackPressed()
    }

    doubleExposureFragment.setOnErrorCallback {
      if (!savedBefore) {
        DoubleExposureAnalytics.logError()
      }

      // The activity closes right after the toast, so the user returns to whatever launched it.
      Toast.makeText(this, "Error while saving.", Toast.LENGTH_SHORT).show()
      finish()
    }

    // Builds the mask editor from the request's source and segmented bitmaps and attaches its
    // listeners before adding it. It is then added above the hidden main fragment with a
    // back-stack entry, so Back pops it.
    doubleExposureFragment.setOnEditConfirmed { doubleExposureEditConfirmedRequest ->
      maskEditFragment = MaskEditFragment.newInstance(doubleExposureEditConfirmedRequest.maskEditFragmentRequestData)
      maskEditFragment!!.setSrcBitmap(doubleExposureEditConfirmedRequest.sourceBitmap)
      maskEditFragment!!.setMaskBitmap(doubleExposureEditConfirmedRequest.segmentedBitmap)
      setMaskEditFragmentListeners(maskEditFragment)
      supportFragmentManager.beginTransaction()
          .add(R.id.syvaVexFragmentContainer, maskEditFragment!!)
          .addToBackStack(null)
          .hide(doubleExposureFragment)
          .commitAllowingStateLoss()
    }

    // Same push pattern as the mask editor. The crop fragment gets the current crop rect and a
    // non-null source bitmap, and overrideBackPressed is set to true.
    doubleExposureFragment.setOnCropCallback { bitmapCropRect, srcBitmapNonNull ->
      cropFragment = ImageCropRectFragment.newInstance(
          cropRequest = CropRequest(
              shouldCropBitmap = true,
              overrideBackPressed = true,
              bitmapCropRect = bitmapCropRect
          )
      )
      cropFragment!!.setSourceBitmap(srcBitmapNonNull)
      setCropFragmentListeners(cropFragment)
      supportFragmentManager.beginTransaction()
          .add(R.id.syvaVexFragmentContainer, cropFragment!!)
          .addToBackStack(null)
          .hide(doubleExposureFragment)
          .commitAllowingStateLoss()
    }
  }

  /**
   * All four mask-edit outcomes close the editor. Only the result listener passes data to the
   * double exposure fragment.
   */
  private fun setMaskEditFragmentListeners(maskEditFragment: MaskEditFragment?) {
    if (maskEditFragment == null) {
      return
    }

    maskEditFragment.setResultListener { maskEditFragmentResultData ->
      removeMaskEditFragment()
      doubleExposureFragment?.applyMaskEditResult(maskEditFragmentResultData)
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

  /**
   * Shows a bottom dialog built from the exit config. Its onFinish callback logs a cancel if
   * nothing was saved yet, then finishes the activity; onStart does nothing.
   */
  private fun showExitDialog() {
    val basicActionDialogConfig = BasicActionDialogConfig(
        title = R.string.exit_dialog,
        primaryButtonText = R.string.yes,
        primaryButtonTextColor = R.color.color_white,
        primaryButtonBackgroundColor = R.color.color_black,
        secondaryButtonText = R.string.cancel
    )

    val basicNativeAdActionBottomDialogFragment = BasicNativeAdActionBottomDialogFragment.newInstance(basicActionDialogConfig)
    basicNativeAdActionBottomDialogFragment.setListener(object : LoadCallback {
      override fun onStart() {
      }

      override fun onFinish() {
        if (!savedBefore) {
          DoubleExposureAnalytics.logCancel()
        }
        finish()
      }
    })
    basicNativeAdActionBottomDialogFragment.show(supportFragmentManager, "")
  }

  /**
   * backStackEntryCount counts only the pushed crop and mask-edit screens. For example, with the
   * crop screen open the count is 1, so Back pops it and the hidden main fragment shows again; at
   * 0, the exit dialog is offered.
   */
  override fun onBackPressed() {
    val backStackCount = supportFragmentManager.backStackEntryCount
    if (backStackCount == 0) {
      showExitDialog()
    } else {
      supportFragmentManager.popBackStack()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_double_exposure)

    // A null bundle means a fresh start, so the click is logged and the main fragment is created.
    if (savedInstanceState == null) {
      DoubleExposureAnalytics.logClick()

      // If there are no extras, filePath is null. If the key alone is missing, filePath is an
      // empty string. A missing maxSize falls back to 1200, and missing deep-link data falls back
      // to a default-constructed instance.
      val filePath: String? = intent.extras?.getString(KEY_BUNDLE_FILE_PATH, "")
      val maxSize: Int = intent.extras?.getInt(KEY_BUNDLE_MAX_SIZE, 1200) ?: 1200
      val doubleExposureDeepLinkData : DeepLinkResult.DoubleExposureDeepLinkData = intent.extras?.getParcelable(KEY_BUNDLE_DEEPLINK_RESULT)?: DeepLinkResult.DoubleExposureDeepLinkData()

      doubleExposureFragment = DoubleExposureFragment.newInstance(doubleExposureDeepLinkData)
      setDoubleExposureFragmentListeners(doubleExposureFragment)

      // The decoded bitmap is limited by maxSize and may be null; it is passed on unchanged.
      val decodedBitmap: Bitmap? = BitmapUtils.decodeRotated(filePath, maxSize)
      doubleExposureFragment!!.setInitialBitmap(decodedBitmap)

      // The main fragment is added without a back-stack entry, which keeps the count at 0 while it
      // is the only screen.
      supportFragmentManager.beginTransaction()
          .add(R.id.syvaVexFragmentContainer, doubleExposureFragment!!)
          .commitAllowingStateLoss()
    }

    // After recreation, the FragmentManager re-adds the fragments itself. Here the references are
    // fetched by key, and an `is` check fails on null, leaving that field null.
    if (savedInstanceState != null) {
      val retainedDoubleExposureFragment = supportFragmentManager.getFragment(
          savedInstanceState, KEY_DOUBLE_EXPOSURE_FRAGMENT
      )

      if (retainedDoubleExposureFragment is DoubleExposureFragment) {
        doubleExposureFragment = retainedDoubleExposureFragment
        setDoubleExposureFragmentListeners(doubleExposureFragment)
      }

      val retainedMaskEditFragment = supportFragmentManager.getFragment(
          savedInstanceState, KEY_MASK_EDIT_FRAGMENT
      )

      if (retainedMaskEditFragment is MaskEditFragment) {
        maskEditFragment = retainedMaskEditFragment
        setMaskEditFragmentListeners(maskEditFragment)
      }

      val retainedCropFragment = supportFragmentManager.getFragment(
          savedInstanceState, KEY_DRIP_CROP_FRAGMENT
      )

      if (retainedCropFragment is ImageCropRectFragment) {
        cropFragment = retainedCropFragment
        setCropFragmentListeners(cropFragment)
      }

      // Defaults to false if the key is absent.
      savedBefore = savedInstanceState.getBoolean(KEY_IS_SAVED_BEFORE)
    }
  }

  override fun onResume() {
    super.onResume()
    // Hides the overlay that shareImage showed, then asks AdManager to show an app-open ad.
    findViewById<RelativeLayout>(R.id.wait_layout)!!.visibility = View.GONE
    AdManager.showAppOpenAd(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    val fragmentManager = supportFragmentManager

    // Only fragments that are currently added are stored. A screen already removed is skipped even
    // if its field is still set.
    doubleExposureFragment?.let { retainedDoubleExposureFragment ->
      if (retainedDoubleExposureFragment.isAdded) {
        fragmentManager.putFragment(
            outState,
            KEY_DOUBLE_EXPOSURE_FRAGMENT,
            retainedDoubleExposureFragment
        )
      }
    }

    maskEditFragment?.let { retainedMaskEditFragment ->
      if (retainedMaskEditFragment.isAdded) {
        fragmentManager.putFragment(
            outState,
            KEY_MASK_EDIT_FRAGMENT,
            retainedMaskEditFragment
        )
      }
    }

    cropFragment?.let { retainedCropFragment ->
      if (retainedCropFragment.isAdded) {
        fragmentManager.putFragment(
            outState,
            KEY_DRIP_CROP_FRAGMENT,
            retainedCropFragment
        )
      }
    }

    outState.putBoolean(KEY_IS_SAVED_BEFORE, savedBefore)

    // The fragments and the flag are put into outState before the superclass saves its state.
    super.onSaveInstanceState(outState)
  }

  companion object {
    private const val KEY_DOUBLE_EXPOSURE_FRAGMENT = "KEY_DOUBLE_EXPOSURE_FRAGMENT"
    private const val KEY_MASK_EDIT_FRAGMENT = "KEY_MASK_EDIT_FRAGMENT"
    private const val KEY_DRIP_CROP_FRAGMENT = "KEY_DRIP_CROP_FRAGMENT"

    private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"

    private const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"

    private const val KEY_BUNDLE_DEEPLINK_RESULT = "KEY_BUNDLE_DEEPLINK_RESULT"

    private const val KEY_IS_SAVED_BEFORE = "KEY_IS_SAVED_BEFORE"

    /**
     * Packs the extras read by onCreate. The file path, max size and deep-link data must use the
     * same keys that onCreate reads.
     */
    fun createIntent(
      context: Context,
      filePath: String,
      maxSize: Int,
      doubleExposureDeepLinkData: DeepLinkResult.DoubleExposureDeepLinkData
    ): Intent {
      val doubleExposureActivityIntent =
        Intent(context, SyvaVexActivity::class.java)
      doubleExposureActivityIntent.putExtra(KEY_BUNDLE_FILE_PATH, filePath)
      doubleExposureActivityIntent.putExtra(KEY_BUNDLE_MAX_SIZE, maxSize)
      doubleExposureActivityIntent.putExtra(KEY_BUNDLE_DEEPLINK_RESULT, doubleExposureDeepLinkData)
      return doubleExposureActivityIntent
    }
  }
}
