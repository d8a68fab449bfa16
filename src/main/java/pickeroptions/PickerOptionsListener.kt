package pickeroptions

/**
 * The picker dialog's two choices: take a photo with the camera or pick one from the gallery.
 */
interface PickerOptionsListener {
    fun onCameraClick()

    fun onGalleryClick()
}
