/*
 * Serves as the base screen that lets the user pick or capture a photo and then hands it to a
 * feature activity. The feature is chosen by an integer request code. Deep links, home page links
 * and the picker dialog lead to openGallery, openImagePicker or openCamera, and each of these
 * first passes a storage or camera permission check. A denied check requests the permission with
 * the same code, and onRequestPermissionsResult decodes that code to replay the call.
 * onActivityResult records the code in pendingRequestCode and either feeds the result to
 * ImageLoader, whose ready listener calls openEditor, or calls openEditor directly. openEditor
 * then chooses the target activity from that code. Subscription state comes from Kasa and the
 * temporary pro window, and cameraFilePath and deepLinkResult are kept across recreation through
 * the saved-state Bundle.
 */
package com.elvalia.photoactivity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.DynamicColors
import com.google.android.material.snackbar.Snackbar
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.collagelib.CollageActivity
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog
import com.elvalia.dialogslib.rate.RateDialogHelper
import com.elvalia.doubleexposurelib.SyvaVexActivity
import com.elvalia.duotonelib.ui.DuoToneActivity
import com.elvalia.adlib.AdManager
import com.elvalia.gallerylib.GalleryFragment
import com.elvalia.homepagelib.HomePageView
import com.elvalia.imageposterlib.ImagePosterActivity
import com.elvalia.magiclib.ui.MagicActivity
import com.elvalia.photoeditorlib.main.PhotoEditorActivity
import com.elvalia.photoeditorlib.main.PhotoEditorFragmentBundle
import com.elvalia.photoeditorlib.main.PhotoEditorTabConfig
import com.elvalia.popartlib.ui.CysaTixActivity
import com.elvalia.updatelib.InAppUpdateManager
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import app.gallery.SelectionListener
import photoapp.R
import app.res3.GalleryLauncher
import app.error.reporting.ErrorReporter
import app.strings.ConnectivityUtils
import image.util.BitmapUtils
import imaging.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import appupdate.UpdateState
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import pickeroptions.PickerOptionsListener
import ui.ext.disposeIfNeeded
import ui.ext.ifNull
import ui.ext.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses can override getDefaultTabConfig, handleDeepLink, shouldHandleLaunchIntent,
 * openSubscription, openEditor and setSubscribed. The layout must contain the homePageView,
 * layoutLoading, gallery container and subscription container ids used below.
 */
abstract class PhotoActivity : AppCompatActivity(R.layout.activity_select_image), SelectionListener, InAppUpdateManager.Listener {
    /**
     * Created in initImageLoader, and created again in onActivityResult if absent. Its ready
     * listener calls openEditor, which reads selectedImagePath with !!, so a path must be set
     * before the editor opens.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Looked up in onCreate. It receives back presses that no fragment handles, is reloaded when
     * the subscription state changes, and sends its links to handleDeepLink.
     */
    private var homePageView: HomePageView? = null

    /**
     * Shown by onItemSelected and hidden by openEditor, onBackPressed and onResume.
     */
    private var loadingView: View? = null

    /**
     * Set by openGallery; after recreation it is found again by the tag "myFragmentTag".
     */
    private var galleryFragment: GalleryFragment? = null

    /**
     * Holds an ACTION_EDIT or ACTION_SEND launch intent while the storage permission for code 120
     * is requested; onRequestPermissionsResult loads it.
     */
    private var pendingIntent: Intent? = null

    /**
     * The gallery request codes 112 to 116 carry only the blur and scrapbook flags, so the shape
     * flag is kept here for the replay after permission is granted.
     */
    private var pendingGalleryShape = false

    /**
     * Stays null if constructing InAppUpdateManager threw; onStateUpdate does nothing in that
     * case.
     */
    private var updateManager: InAppUpdateManager? = null

    /*
     * Activity Result Request Codes
     * Codes 50..99 capture with the camera, codes 100..199 pick from the gallery.
     */
    private val requestCamera = 51
    /**
     * Lies in the camera range 50 to 99, so a granted permission replays openCamera(54). Its
     * result skips openEditor and goes to CollageActivity.
     */
    private val requestCollageCamera = 54
    /**
     * This code and requestPhotoEditor appear only in the camera branch of onActivityResult.
     */
    private val requestEditImage = 56
    private val requestPhotoEditor = 57
    private val requestMakeUpCamera = 59

    /**
     * Also the starting value of pendingRequestCode. Together with requestCamera it leads
     * openEditor to PhotoEditorActivity.
     */
    private val requestPickImage = 101
    private val requestCollage = 104
    private val requestCollageBlur = 108

    /**
     * Paired with requestMakeUpCamera in handleDeepLink. The base openEditor has no case for 117
     * or 59, so it starts nothing for them unless an override adds one.
     */
    private val requestMakeUp = 117

    /**
     * Written in onActivityResult and read by openEditor, which may run later from the ImageLoader
     * ready listener. It is not saved across recreation.
     */
    private var pendingRequestCode = requestPickImage
    /**
     * Stored by the fallback branch of handleDeepLink and kept in saved state. openEditor passes
     * it to PhotoEditorFragmentBundle. The feature branches use it only when it has their own
     * subtype, and otherwise resolve a fresh link.
     */
    var deepLinkResult: DeepLinkResult? = null

    @JvmField
    protected var isSubscribed = false

    /**
     * Holds the Kasa purchase subscription made in onCreate; it is disposed in onDestroy.
     */
    private val disposables =
        CompositeDisposable()


    /**
     * Absolute path of the file given to the camera as EXTRA_OUTPUT. It is saved and restored
     * because the activity can be recreated while the camera app is in front. Null means no
     * capture file was created.
     */
    private var cameraFilePath: String? = null

    /**
     * Upper size bound passed to BitmapUtils.calculateMaxSizeLowRam; openEditor shadows it with a
     * local of the same name.
     */
    private val maxImageSize = 1500f

    /**
     * Tab configuration passed to PhotoEditorActivity for the 101 and 51 codes.
     */
    protected open fun getDefaultTabConfig(): PhotoEditorTabConfig {
        return PhotoEditorTabConfig.createDefaultConfig()
    }

    /**
     * Chooses WRITE_EXTERNAL_STORAGE below API 33 (TIRAMISU) and READ_MEDIA_IMAGES from 33 on. For
     * example, on API 32 checks and requests use WRITE_EXTERNAL_STORAGE.
     */
    private fun getStoragePermission(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
    }

    /**
     * Maps each link subtype to one of three actions: a gallery mode, a picker dialog with a
     * camera and gallery code pair, or the subscription screen. Each pair matches a case in
     * openEditor; for example, DoubleExposure uses 60 and 118, which end in SyvaVexActivity.
     */
    protected open fun handleDeepLink(deepLinkResult: DeepLinkResult?) {
        // Poster links are dropped below API 24 before any dialog is shown.
        if (deepLinkResult is DeepLinkResult.PosterDeepLinkData && Build.VERSION.SDK_INT < 24) return
        when (deepLinkResult) {
            is DeepLinkResult.CollageDeepLinkData -> {
                openGallery(isBlur = false, isScrapBook = false, isShape = false)
            }
            is DeepLinkResult.ScrapBookDeepLinkData -> {
                openGallery(isBlur = false, isScrapBook = true, isShape = false)
            }
            is DeepLinkResult.ShapeDeepLinkData -> {
                openGallery(isBlur = false, isScrapBook = false, isShape = true)
            }
            is DeepLinkResult.CollageBlurDeepLinkData -> {
                // Both flags set gives gallery code 116 in openGallery.
                openGallery(isBlur = true, isScrapBook = true, isShape = false)
            }
            is DeepLinkResult.MakeUpDeepLinkData -> {
                showPickerDialog(requestMakeUpCamera, requestMakeUp)
            }
            is DeepLinkResult.DoubleExposureDeepLinkData -> {
                // openEditor maps camera code 60 and gallery code 118 to SyvaVexActivity. The
                // remaining literal pairs below are matched there in the same way.
                showPickerDialog(60, 118)
            }
            is DeepLinkResult.PopArtDeepLinkData -> {
                showPickerDialog(61, 102)
            }
            is DeepLinkResult.PosterDeepLinkData -> {
                showPickerDialog(63, 122)
            }
            is DeepLinkResult.DuotoneDeepLinkData -> {
                showPickerDialog(62, 121)
            }
            is DeepLinkResult.MagicDeepLinkData -> {
                showPickerDialog(64, 123)
            }
            is DeepLinkResult.SubscriptionDeepLinkData -> {
                openSubscription(SubscriptionLaunchType.createMain(), OnBoardingStrategy.DONT_ONBOARD)
            }
            else -> {
                // Other subtypes and null reach this branch, which is the only branch here that
                // stores the link for PhotoEditorFragmentBundle.
                this@PhotoActivity.deepLinkResult = deepLinkResult
                showPickerDialog(requestCamera, requestPickImage)
            }
        }
    }

    /**
     * When false, onCreate skips processing the ACTION_EDIT and ACTION_SEND launch intent.
     */
    protected open fun shouldHandleLaunchIntent(): Boolean {
        return true
    }

    /**
     * Shows the loading overlay once a gallery item is chosen, until openEditor, onResume or a
     * back press hides it.
     */
    override fun onItemSelected() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun onSelectionCleared() {
        hideGalleryFragment()
    }

    /**
     * Looks the fragment up by tag instead of using the field, so it also works after recreation.
     * commitAllowingStateLoss keeps a hide after onSaveInstanceState from throwing.
     */
    private fun hideGalleryFragment() {
        val myFragment = supportFragmentManager.findFragmentByTag("myFragmentTag") as GalleryFragment?
        if (myFragment != null) {
            supportFragmentManager.beginTransaction().hide(myFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Used by onBackPressed to choose between hiding the gallery and passing the back press to the
     * home page.
     */
    private val isGalleryVisible: Boolean
        get() {
            val myFragment = supportFragmentManager.findFragmentByTag("myFragmentTag") as GalleryFragment?
            return myFragment != null && myFragment.isVisible
        }

    /**
     * True for 100 through 199; for example, 118 is true and 202 is false.
     */
    private fun isGalleryRequest(requestCode: Int): Boolean {
        return requestCode < 200 && requestCode >= 100
    }

    /**
     * True for 50 through 99; for example, 64 is true and 101 is false.
     */
    private fun isCameraRequest(requestCode: Int): Boolean {
        return requestCode < 100 && requestCode >= 50
    }

    /**
     * Blur only gives 114, scrapbook only gives 115, both give 116 and neither gives 112.
     * onRequestPermissionsResult decodes these codes back into the two flags.
     */
    fun openGallery(isBlur: Boolean, isScrapBook: Boolean, isShape: Boolean) {
        val requestCode = when {
            isBlur && !isScrapBook -> 114
            !isBlur && isScrapBook -> 115
            isBlur && isScrapBook -> 116
            else -> 112
        }

        // Stored before the permission check so that a replay after the grant gets the same shape
        // flag.
        pendingGalleryShape = isShape
        if (!checkStoragePermission(requestCode)) return

        // The fragment reports selections back through this activity's SelectionListener
        // callbacks.
        galleryFragment =
            GalleryLauncher.openGallery(this, R.id.pixlab_gallery_fragment_container, this)
        galleryFragment!!.setBlur(isBlur)
        galleryFragment!!.setScrapBook(isScrapBook)
        galleryFragment!!.setShape(isShape)
        // DEFAULT_MODE is set only when neither blur nor scrapbook is on; other modes keep the
        // fragment's own selection mode.
        if (!isScrapBook && !isBlur) {
            galleryFragment!!.setSelectionMode(GalleryFragment.DEFAULT_MODE)
        }
    }

    /**
     * The listener keeps both codes, so the button the user taps decides which one continues:
     * camera goes to openCamera and gallery goes to openImagePicker.
     */
    private fun showPickerDialog(cameraRequestCode: Int, galleryRequestCode: Int) {
        val pickerOptionsDialog = PickerOptionsDialog.newInstance()
        pickerOptionsDialog.setListener(object : PickerOptionsListener {
            override fun onCameraClick() {
                openCamera(cameraRequestCode)
            }

            override fun onGalleryClick() {
                openImagePicker(galleryRequestCode)
            }
        })

        pickerOptionsDialog.show(supportFragmentManager, "")
    }

    /**
     * On a missing permission this returns early, and the request uses the same code. Codes 100 to
     * 199 other than 112 to 116 and 120 come back to this method from onRequestPermissionsResult.
     */
    fun openImagePicker(requestCode: Int) {
        if (!checkStoragePermission(requestCode)) return

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        try {
            // A missing handler for ACTION_GET_CONTENT ends in a toast instead of a crash.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.save_image_lib_no_gallery)
        }

    }

    /**
     * onRequestPermissionsResult replays this method only for code 201.
     */
    protected fun openVideoPicker(requestCode: Int) {
        if (!checkStoragePermission(requestCode)) return
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        try {
            startActivityForResult(Intent.createChooser(intent, "Select Video"), requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.save_image_lib_no_gallery)
        }
    }

    /**
     * The camera permission is checked only when the manifest declares CAMERA. The platform
     * refuses capture intents from an app that declares CAMERA without holding it. The capture
     * itself always starts with code 202, which is also the code that replays this method.
     */
    fun requestVideoCapture(requestCode: Int) {
        val permissionNeeded = try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            )
            info?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val permissionOkay =
            if (permissionNeeded) {
                checkCameraPermission(requestCode)
            } else {
                checkStoragePermission(requestCode)
            }

        if (!permissionOkay) return
        try {
            startActivityForResult(
                Intent(MediaStore.ACTION_VIDEO_CAPTURE),
                202
            )
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.save_image_lib_no_gallery)
        }
    }

    /**
     * A PURCHASED or ALREADY_HAVE result marks the user subscribed and calls onBackPressed, which
     * pops the fragment back stack when it has entries. Other results leave the screen open.
     */
    protected open fun openSubscription(
        launchType: SubscriptionLaunchType,
        onBoardingStrategy: OnBoardingStrategy
    ) {
        SubscriptionFragment.show(
            fragmentManager = supportFragmentManager,
            containerId = R.id.subscription_container,
            subscriptionConfig = SubscriptionConfig(launchType, onBoardingStrategy, null),
            purchaseResultListener = { purchaseResult ->
                if (purchaseResult == PurchaseResult.PURCHASED || purchaseResult == PurchaseResult.ALREADY_HAVE) {
                    setSubscribed(true)
                    onBackPressed()
                }
            },
            onBackPressedAction = {
                onBackPressed()
            }
        )
    }

    /**
     * Permission handling is the same as in requestVideoCapture. createImageUri stores
     * cameraFilePath before the camera starts, and onActivityResult reads the captured image from
     * that path.
     */
    fun openCamera(requestCode: Int) {
        val permissionNeeded = try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            )
            info?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        val permissionOkay =
            if (permissionNeeded)
                checkCameraPermission(requestCode)
            else
                checkStoragePermission(requestCode)
        if (!permissionOkay) return

        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The read grant is set only on N and later, where the output is a FileProvider
                // content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri())
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            showToast(R.string.photo_activity_no_camera)
        }
    }

    /**
     * Shown when the system will no longer display a permission dialog. The Settings action opens
     * this app's details page and finishes the activity.
     */
    fun showPermissionDeniedSnackbar() {
        val activity: Activity = this

        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            getString(R.string.permission_neverask),
            Snackbar.LENGTH_LONG
        )
            .setAction("Settings") {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity.packageName, null)
                startActivity(intent)
                activity.finish()
            }
            .let {
                // set line limit
                it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
                it
            }
            .show()
    }

    /**
     * Returns true only when CAMERA is granted and checkStoragePermission also passes, so even
     * with the camera granted this can still request storage. The ask flag uses the same key as
     * the storage check for the same code.
     */
    private fun checkCameraPermission(
        requestCode: Int
    ): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // For example, code 51 uses the key "permissionasked51". onRequestPermissionsResult
            // sets it back to false when the permission is granted.
            val permissionAsk = "permissionasked$requestCode"
            val isPermissionFirstTimeAsk = prefs.getBoolean(permissionAsk, false)

            val permissions = arrayOf(Manifest.permission.CAMERA)
            // When a rationale is due, the dialog explains it and then requests again with the
            // same code.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showPermissionRationale(requestCode, permissions)
            } else {
                // A stored flag with no rationale due counts as a lasting denial, so the snackbar
                // is shown and a "permissionDenied" event is sent.
                if (!isPermissionFirstTimeAsk) {
                    val editor = prefs.edit()
                    editor.putBoolean(permissionAsk, true)
                    editor.apply()
                    ActivityCompat.requestPermissions(this, permissions, requestCode)
                } else {
                    showPermissionDeniedSnackbar()
                    EventBox.send(
                        EventRequest.EventRequestBuilder(
                            eventName = "permissionDenied"
                        ).build()
                    )
                }
            }

            // Every branch without the permission returns false, so callers stop and wait for
            // onRequestPermissionsResult.
            false
        } else {
            checkStoragePermission(requestCode)
        }
    }

    /**
     * Runs only on API 33 and later, and requests at most once while the "permissionaskedNotif"
     * flag stays set. Code 987 gets the analytics event in onRequestPermissionsResult.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < 33) return
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val permissionAsk = "permissionaskedNotif"
            val isPermissionFirstTimeAsk = prefs.getBoolean(permissionAsk, false)

            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

            if (!isPermissionFirstTimeAsk) {
                val editor = prefs.edit()
                editor.putBoolean(permissionAsk, true)
                editor.apply()
                ActivityCompat.requestPermissions(this, permissions, 987)
            }
        }
    }

    /**
     * Follows the same three-way pattern as checkCameraPermission: a rationale dialog, a first
     * request, or the snackbar with an event. Any state other than granted returns false.
     */
    protected fun checkStoragePermission(requestCode: Int): Boolean {
        var hasPermission = true
        if (ContextCompat.checkSelfPermission(
                this,
                getStoragePermission()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val permissionAsk = "permissionasked$requestCode"
            val isPermissionFirstTimeAsk = prefs.getBoolean(permissionAsk, false)
            val permissions = arrayOf(getStoragePermission())
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, getStoragePermission())) {
                showPermissionRationale(requestCode, permissions)
            } else {
                if (!isPermissionFirstTimeAsk) {
                    val editor = prefs.edit()
                    editor.putBoolean(permissionAsk, true)
                    editor.apply()
                    ActivityCompat.requestPermissions(this, permissions, requestCode)
                } else {
                    showPermissionDeniedSnackbar()
                    EventBox.send(
                        EventRequest.EventRequestBuilder(
                            eventName = "permissionDenied"
                        ).build()
                    )
                }
            }
            hasPermission = false
        }
        return hasPermission
    }

    /**
     * The dialog cannot be cancelled and has only a yes button, which requests again with the
     * original code so the replay in onRequestPermissionsResult still matches.
     */
    private fun showPermissionRationale(requestCode: Int, permissions: Array<String>) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.permission_education_title)
            .setMessage(R.string.permission_education_message)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            }
            .show()
    }

    /**
     * Concatenates the external storage root, the directory string resource and the file name
     * resource. The code 110 result branch uses it as a fallback path.
     */
    protected fun getCropFilePath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + resources.getString(R.string.directory) + getString(
            R.string.crop_file_name
        )
    }

    /**
     * Makes a temp file named JPEG_ plus a yyyyMMdd_HHmmss stamp and an underscore, with a random
     * part and .jpg added by createTempFile, in the app's Pictures directory. If that fails, the
     * error is reported and a stamp-named .jpg at the external storage root is used.
     */
    private fun createImageUri(): Uri {
        var imageFile: File
        try {
            @SuppressLint("SimpleDateFormat") val timeStamp: String? =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        } catch (e: Exception) {
            ErrorReporter.reportError(e)

            @SuppressLint("SimpleDateFormat") val s: String =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                )
            imageFile = File(Environment.getExternalStorageDirectory(), "$s.jpg")
        }

        // Side effect that onActivityResult depends on to find the captured image.
        cameraFilePath = imageFile.absolutePath

        // From N on, a content URI comes from the provider with authority "<package>.provider",
        // which must match the manifest. Older versions use a file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }
    }

    /**
     * Gallery and camera code pairs choose the target: 101 and 51 go to PhotoEditorActivity, 118
     * and 60 to SyvaVexActivity, 102 and 61 to CysaTixActivity, 121 and 62 to DuoToneActivity, 122
     * and 63 to ImagePosterActivity, and 123 and 64 to MagicActivity. Any other code starts
     * nothing, and the loading view is hidden either way.
     */
    open fun openEditor() {
        val maxImageSize = BitmapUtils.calculateMaxSizeLowRam(
            this,
            1,
            this.maxImageSize,
            false
        )

        val intent: Intent?

        when (pendingRequestCode) {
            requestPickImage, requestCamera -> {
                intent = PhotoEditorActivity.createIntent(
                    this,
                    PhotoEditorFragmentBundle(
                        imageLoader!!.selectedImagePath!!,
                        getDefaultTabConfig(), deepLinkResult
                    )
                )
            }
            118, 60 -> {
                // The freshly resolved link is used only when deepLinkResult is not the matching
                // subtype. The cast assumes resolveDeepLink returns that subtype for this URI.
                val resolveDeepLinkData =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.DOUBLE_EXPOSURE.uri)

                intent = SyvaVexActivity.createIntent(
                    this,
                    imageLoader!!.selectedImagePath!!,
                    maxImageSize,
                    if (deepLinkResult is DeepLinkResult.DoubleExposureDeepLinkData) deepLinkResult as DeepLinkResult.DoubleExposureDeepLinkData else resolveDeepLinkData as DeepLinkResult.DoubleExposureDeepLinkData
                )
            }

            102, 61 -> {

                val resolveDeepLinkData =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.POP_ART.uri)

                intent = CysaTixActivity.createIntent(
                    this,
                    imageLoader!!.selectedImagePath!!,
                    maxImageSize,
                    if (deepLinkResult is DeepLinkResult.PopArtDeepLinkData) deepLinkResult as DeepLinkResult.PopArtDeepLinkData else resolveDeepLinkData as DeepLinkResult.PopArtDeepLinkData
                )
            }

            121, 62 -> {
                val resolveDeepLinkData =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.DUOTONE.uri)

                intent = DuoToneActivity.createIntent(
                    this,
                    imageLoader!!.selectedImagePath!!,
                    maxImageSize,
                    if (deepLinkResult is DeepLinkResult.DuotoneDeepLinkData) deepLinkResult as DeepLinkResult.DuotoneDeepLinkData else resolveDeepLinkData as DeepLinkResult.DuotoneDeepLinkData
                )
            }

            122, 63 -> {
                val resolveDeepLinkData =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.POSTER.uri)

                intent = ImagePosterActivity.createIntent(
                    this,
                    imageLoader!!.selectedImagePath!!,
                    maxImageSize,
                    if (deepLinkResult is DeepLinkResult.PosterDeepLinkData) deepLinkResult as DeepLinkResult.PosterDeepLinkData else resolveDeepLinkData as DeepLinkResult.PosterDeepLinkData
                )
            }

            123, 64 -> {
                val resolveDeepLinkData =
                    LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.MAGIC.uri)

                intent = MagicActivity.createIntent(
                    this,
                    imageLoader!!.selectedImagePath!!,
                    maxImageSize,
                    if (deepLinkResult is DeepLinkResult.MagicDeepLinkData) deepLinkResult as DeepLinkResult.MagicDeepLinkData else resolveDeepLinkData as DeepLinkResult.MagicDeepLinkData
                )
            }

            else -> intent = null
        }


        if (intent != null) {
            startActivity(intent)
        }
        loadingView?.visibility = View.GONE
    }

    /**
     * Codes fall into four groups. Gallery-type results go to imageLoader.loadFromIntent and reach
     * openEditor through its listener. Camera results are already on disk at cameraFilePath. Code
     * 110 is a crop result, and requestCollageCamera goes straight to CollageActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Recreates the loader if it is missing so that the !! calls below have an instance.
        if (imageLoader == null) {
            initImageLoader()
        }

        when (requestCode) {
            requestPickImage, 103, requestCollage, 102, requestMakeUp, 105, 106, 123, 107,
            requestCollageBlur, 118, 121, 122 -> {
                if (resultCode == Activity.RESULT_OK) {

                    // An OK result without data shows a toast and stops; a failing toast is
                    // ignored.
                    if (data == null) {
                        try {
                            showToast(R.string.save_image_lib_loading_error_message)
                        } catch (exception: Exception) {
                        }

                        return
                    }

                    // Set before loading so that openEditor, run from the ready listener, sees
                    // which feature was picked.
                    pendingRequestCode = requestCode
                    imageLoader!!.loadFromIntent(data)
                }
            }
            // pendingRequestCode becomes 106 first, so a cancelled or empty result leaves 106, and
            // an OK result with data sets 110. openEditor runs afterwards unless the method
            // returns early.
            110 -> {
                pendingRequestCode = 106
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        try {
                            showToast(
                                R.string.save_image_lib_loading_error_message
                            )
                        } catch (exception: Exception) {
                        }

                        return
                    }
                    pendingRequestCode = 110
                    val bundle = data.extras
                    // The path comes from the "result_path" extra and falls back to
                    // getCropFilePath(). If the file is missing, the crop path is tried, and the
                    // method returns without opening the editor when that file is absent too.
                    var resultPath =
                        if (bundle != null) bundle.getString("result_path") else null
                    val cropFilePath = getCropFilePath()
                    if (resultPath == null) resultPath = cropFilePath
                    if (!File(resultPath).exists()) {
                        resultPath =
                            getCropFilePath()
                        if (!File(resultPath).exists()) return
                    }
                    imageLoader!!.resultPath = resultPath
                }
                openEditor()
            }
            // The camera app wrote the image to cameraFilePath, so no intent data is read here.
            requestCamera, 55, requestEditImage, 61, requestMakeUpCamera, 53, 52, 64, 58,
            requestPhotoEditor, 60, 62, 63 -> {

                if (resultCode == Activity.RESULT_OK) {
                    pendingRequestCode = requestCode
                    val fileForCamera = cameraFilePath
                    if (fileForCamera == null) {
                        ErrorReporter.reportError(Throwable("fileForCamera is null"))
                        try {
                            showToast(R.string.save_image_lib_no_camera)
                        } catch (exception: Exception) {
                        }

                        return
                    }
                    // Going through Uri.fromFile and back to path turns the stored absolute path
                    // into selectedImagePath.
                    val uri = Uri.fromFile(File(fileForCamera))
                    if (uri != null) {
                        imageLoader!!.selectedImagePath = uri.path
                    }

                    // openEditor runs only when BitmapUtils.getImageSize returns a size for the
                    // file under the low-RAM bound; otherwise nothing is opened.
                    if (imageLoader!!.selectedImagePath != null && BitmapUtils.getImageSize(
                            File(imageLoader!!.selectedImagePath!!),
                            BitmapUtils.calculateMaxSizeLowRam(
                                this,
                                1,
                                maxImageSize,
                                false
                            )
                        ) != null
                    ) {
                        openEditor()
                    }
                }
            }
            // A collage capture skips openEditor and passes the file path to CollageActivity as
            // "selected_image_path".
            requestCollageCamera -> {
                if (resultCode == Activity.RESULT_OK) {
                    val fileForCamera = cameraFilePath
                    if (fileForCamera == null) {
                        ErrorReporter.reportError(Throwable("fileForCamera is null"))
                        try {
                            showToast(R.string.save_image_lib_no_camera)
                        } catch (exception: Exception) {
                        }

                        return
                    }
                    val uri = Uri.fromFile(File(fileForCamera))
                    if (uri != null) {
                        val path = uri.path
                        if (path != null) {
                            val intent =
                                Intent(this, CollageActivity::class.java)
                            intent.putExtra("selected_image_path", path)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // Checked for every request code after the branches above, including ones that returned
        // nothing.
        if (resultCode == 9701) {
            showToast(R.string.file_selector_error_message)
        }
    }

    /**
     * Clears the loading view first. It pops the back stack when it has entries, otherwise hides a
     * visible gallery, and otherwise passes the press to homePageView. super.onBackPressed is not
     * called here.
     */
    override fun onBackPressed() {
        loadingView?.visibility = View.GONE
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (isGalleryVisible) {
                hideGalleryFragment()
            } else {
                homePageView?.handleBack()
            }
        } else {
            try {
                // An exception from popBackStack, such as the one thrown after state has been
                // saved, is ignored.
                supportFragmentManager.popBackStack()
            } catch (exception: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the dynamic color theme is in place before the layout
        // is inflated.
        DynamicColors.applyToActivityIfAvailable(this)
        super.onCreate(savedInstanceState)

        // Links are delivered through this callback, which may open a dialog, the gallery or the
        // subscription screen.
        LyrebirdDeepLink.getInstance().handleDynamicLink(intent) { deepLinkResult ->
            handleDeepLink(deepLinkResult)
        }
        // Created before the launch intent is handled because loadFromIntent needs it.
        initImageLoader()
        if (shouldHandleLaunchIntent()) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Only on first creation, not when the activity is recreated
            val action = intent.action
            // Code 120 lies inside the gallery range, but onRequestPermissionsResult checks 120
            // first, so a grant loads pendingIntent instead of opening the picker.
            if (savedInstanceState == null && (Intent.ACTION_EDIT == action || Intent.ACTION_SEND == action)) {
                if (!checkStoragePermission(
                        120
                    )
                ) {
                    pendingIntent = intent
                } else {
                    imageLoader?.loadFromIntent(intent)
                }
            }
        }

        // After recreation the two saved values are restored. An existing gallery fragment is
        // hidden and gets a new listener from GalleryLauncher bound to this instance.
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString(FILE_FOR_CAMERA)
            deepLinkResult = savedInstanceState.getParcelable(DEEP_LINK_RESULT)
            galleryFragment =
                supportFragmentManager.findFragmentByTag("myFragmentTag") as GalleryFragment?
            if (galleryFragment != null) {
                supportFragmentManager.beginTransaction().hide(galleryFragment!!)
                    .commitAllowingStateLoss()
                galleryFragment!!.setGalleryListener(GalleryLauncher.createGalleryListener(this, galleryFragment!!, this))
            }
        }

        try {

            // Construction or check failures are swallowed, which leaves updateManager null.
            val updateManager = InAppUpdateManager(this, 1071, 988)
            this.updateManager = updateManager
            updateManager.setListener(this)
            updateManager.checkForUpdate()
        } catch (exception: Exception) {
        }
        try {
            // Reads the purchase state on the IO scheduler and handles it on the main thread.
            // Inside the temporary pro window the user counts as subscribed; otherwise only a
            // value equal to true does, so null counts as false.
            val kasa = Kasa.getInstance(this)
            kasa.initialize()
            disposables.add(
                kasa.isItemPurchased("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { subscribed ->
                        if (RateDialogHelper.isWithinTempProWindow(applicationContext)) {
                            setSubscribed(true)
                        } else {
                            setSubscribed(subscribed == true)
                        }
                    }
            )
        } catch (exception: Exception) {
        }
        // The !! requires the layout to contain homePageView.
        homePageView =
            findViewById(R.id.homePageView)
        loadingView = findViewById(R.id.layoutLoading)
        homePageView!!.deepLinkListener = {
            handleDeepLink(it)
        }

        // Only true emissions pass the filter, so leaving the temporary pro window does not
        // unsubscribe here; the Kasa result and setSubscribed callers decide that.
        lifecycleScope.launch {
            RateDialogHelper.tempProWindowChanges()
                .filter { it }
                .collectLatest {
                    setSubscribed(true)
                }
        }

        // Runs only on first creation, not after recreation.
        savedInstanceState.ifNull {
            requestNotificationPermission()
        }

    }

    /**
     * The ready listener calls openEditor, so each completed load opens the target chosen by
     * pendingRequestCode.
     */
    private fun initImageLoader() {
        val imageLoader = ImageLoader(this)
        this.imageLoader = imageLoader
        imageLoader.setOnReadyListener { openEditor() }
    }

    override fun onDestroy() {
        disposables.disposeIfNeeded()
        if (imageLoader != null) imageLoader!!.dispose()
        super.onDestroy()
    }

    /**
     * The order of checks matters. Code 987 sends its event, a grant clears the ask flag, and then
     * the code is dispatched. 112 to 116 reopen the gallery, 120 loads the pending intent, other
     * codes from 100 to 199 reopen the picker, 50 to 99 reopen the camera, 202 replays video
     * capture and 201 replays the video picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 987) {
            EventBox.send(
                EventRequest.EventRequestBuilder(
                    eventName = "notif_permission"
                ).addBundle(Bundle().apply {
                    // Result is true only when at least one result exists and the first one is
                    // granted.
                    putBoolean("result", !(grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED))
                }).build()
            )
        }

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // Clearing the flag after a grant means a later revocation leads to a normal request
            // again, not the snackbar.
            val permissionAsk =  if (requestCode == 987) "permissionaskedNotif" else "permissionasked$requestCode"
            val editor = prefs.edit()
            editor.putBoolean(permissionAsk, false)
            editor.apply()
        }
        // Must come before isGalleryRequest, since 112 to 116 also lie in 100 to 199. For example,
        // 116 gives isBlur and isScrapBook both true, and the shape flag comes from
        // pendingGalleryShape.
        if (requestCode == 112 || requestCode == 114 ||
            requestCode == 115 || requestCode == 116) {
            val isBlur = requestCode == 114 || requestCode == 116
            val isScrapBook = requestCode == 115 || requestCode == 116
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery(isBlur = isBlur, isScrapBook = isScrapBook, isShape = pendingGalleryShape)
            }
        } else if (requestCode == 120) {
            // This branch checks only that the loader and intent exist, not the grant result.
            if (imageLoader != null && pendingIntent != null) {
                imageLoader!!.loadFromIntent(pendingIntent!!)
            }
        } else if (isGalleryRequest(requestCode)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(requestCode)
            }
        } else if (isCameraRequest(requestCode)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(requestCode)
            }
        } else if (requestCode == 202) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestVideoCapture(requestCode)
            }
        } else if (requestCode == 201) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openVideoPicker(requestCode)
            }
        }
    }

    /**
     * Reads the same two values that onCreate restores.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        cameraFilePath = savedInstanceState.getString(FILE_FOR_CAMERA)
        deepLinkResult = savedInstanceState.getParcelable(DEEP_LINK_RESULT)
    }

    /**
     * Once the update is downloaded, an indefinite snackbar offers RESTART, which calls
     * completeUpdate.
     */
    override fun onStateUpdate(state: UpdateState?) {
        val manager = updateManager ?: return
        if (state != null && state.isDownloaded()) {
            Snackbar.make(
                window.decorView.findViewById<View>(android.R.id.content)!!,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE).apply {
                setAction("RESTART") { manager.completeUpdate() }
            }.show()
        }
    }

    /**
     * Only a non-null error is reported and printed; the error code is not used.
     */
    override fun onUpdateError(errorCode: Int, error: Throwable?) {
        error?.let {
            ErrorReporter.reportError(it)
            it.printStackTrace()
        }
    }

    /**
     * The "splashShowed" extra is removed after its first use. The resume right after the splash
     * shows no app-open ad, and later resumes do.
     */
    override fun onResume() {
        super.onResume()
        loadingView?.visibility = View.GONE

        if (intent.getBooleanExtra("splashShowed", false)) {
            intent.removeExtra("splashShowed")
        } else {
            AdManager.showAppOpenAd(this@PhotoActivity)
        }
    }

    /**
     * Always persists the value through ConnectivityUtils, but reloads the home page only when the
     * value actually changes.
     */
    protected open fun setSubscribed(subscribed: Boolean) {
        ConnectivityUtils.saveSubscribed(this@PhotoActivity, subscribed)
        if (isSubscribed != subscribed) {
            isSubscribed = subscribed
            homePageView?.let {
                it.reload()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so both values are in the Bundle that onCreate and
        // onRestoreInstanceState read.
        outState.putString(FILE_FOR_CAMERA, cameraFilePath)
        outState.putParcelable(DEEP_LINK_RESULT, deepLinkResult)

        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * Bundle keys shared by onSaveInstanceState, onCreate and onRestoreInstanceState.
         */
        private const val FILE_FOR_CAMERA = "fileForCamera"
        private const val DEEP_LINK_RESULT = "deepLinkResult"
    }
}
