/*
 * Builds the collage screen from photo ids and orientations passed in the arguments. Each
 * media-store image is decoded downsampled, turned upright and handed to a CollageView placed in
 * the sticker container. A horizontal icon list, chosen by photo count, switches the view's layout
 * index. photos and filterList stay index-aligned, and selectedIndex picks the entry that the crop
 * and filter buttons send to the listeners set through onCrop and onFilter; results come back
 * through updateCroppedBitmap and updateCollageItem. Saving renders the view at output size,
 * writes it with BitmapSaver and opens the share screen with the saved file's path.
 */
package com.elvalia.collagelib

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.glyph.CollageLayout
import app.ixretix.BitmapSaver
import collage.databinding.CollageEditBinding
import com.elvalia.imagefilterlib.FilterFragmentResultData
import com.elvalia.imagefilterlib.PresetFilterConfig
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ShareFragmentConfig

/**
 * The collage screen: the photos the gallery picked (extras "photo_id_list",
 * "photo_orientation_list", "is_scrap_book", "is_shape"), drawn into the layout chosen from the
 * grid list, saved as a JPEG into the media store and handed to the share screen.
 */
class CollageFragment : Fragment() {

    private lateinit var binding: CollageEditBinding
    private var collageView: CollageView? = null
    private var iconAdapter: CollageIconAdapter? = null
    /**
     * One slot per entry of photos, holding that photo's PresetFilterConfig or null when no filter
     * was applied.
     */
    private val filterList: MutableList<Any?> = ArrayList()
    private val photos: MutableList<Bitmap> = ArrayList()
    /**
     * Index into photos and filterList shared by the crop and filter buttons and the update
     * methods; an index out of range makes each of them do nothing.
     */
    private var selectedIndex = 0
    private var swapModeEnabled = false
    private var mode = 0
    private var toolMode = 0
    private var currentTab = 0

    var isScrapBook = false
        private set
    var isShape = false
        private set

    /**
     * Set by onCrop and called with the selected photo when the crop button is tapped; while null,
     * tapping does nothing.
     */
    private var cropListener: ((Bitmap) -> Unit)? = null
    private var filterListener: ((Bitmap, PresetFilterConfig) -> Unit)? = null

    fun onCrop(listener: (Bitmap) -> Unit) {
        cropListener = listener
    }

    fun onFilter(listener: (Bitmap, PresetFilterConfig) -> Unit) {
        filterListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, CollageLayouts.fragment_collage, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments act as an empty bundle, so no photo loads and the icon list is never
        // built.
        val args = arguments ?: Bundle()
        isScrapBook = args.getBoolean("is_scrap_book", false)
        isShape = args.getBoolean("is_shape", false)
        val ids = args.getLongArray("photo_id_list") ?: LongArray(0)
        // Without an orientation array, a zero-filled one of the same length is used; getOrElse
        // below also gives 0 for ids past the end of a shorter array.
        val orientations = args.getIntArray("photo_orientation_list") ?: IntArray(ids.size)
        // Photos that fail to load are skipped, so later indices shift: with ids [a, b, c] and b
        // unreadable, photos holds a at 0 and c at 1.
        ids.forEachIndexed { i, id -> loadPhoto(id, orientations.getOrElse(i) { 0 })?.let { photos.add(it) } }
        // Filled after all loads, so filterList has exactly as many slots as photos.
        photos.forEach { _ -> filterList.add(null) }

        val canvas = CollageView(requireContext())
        collageView = canvas
        canvas.isScrapBook = isScrapBook
        canvas.isShape = isShape
        binding.stickerViewContainer.addView(canvas, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        canvas.setPhotos(photos)

        if (photos.isNotEmpty()) {
            // The row of cellIdTable follows the photo count clamped to the table size: 3 photos
            // use row 2, and more photos than rows use the last row. Tapping an icon passes its
            // position to the view as the layout index.
            iconAdapter = CollageIconAdapter(
                CollageLayout.cellIdTable[photos.size.coerceIn(1, CollageLayout.cellIdTable.size) - 1],
                { position -> canvas.setLayoutIndex(position) },
                Color.TRANSPARENT, Color.GRAY, false, true
            )
            binding.recyclerViewGrid.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewGrid.adapter = iconAdapter
        }

        binding.layoutSave.setOnClickListener { save() }
        binding.imageViewBack.setOnClickListener { activity?.onBackPressed() }
        // getOrNull makes the tap a no-op when the list is empty or selectedIndex is stale.
        binding.buttonCollageContextCrop.setOnClickListener { photos.getOrNull(selectedIndex)?.let { cropListener?.invoke(it) } }
        binding.buttonCollageContextFilter.setOnClickListener {
            // Sends the stored config, or a fresh default PresetFilterConfig when the slot is null
            // or holds another type.
            photos.getOrNull(selectedIndex)?.let { filterListener?.invoke(it, (filterList[selectedIndex] as? PresetFilterConfig) ?: PresetFilterConfig()) }
        }
    }

    /** A media store image, decoded at most MAX_SIZE wide or high and turned upright. */
    private fun loadPhoto(id: Long, orientation: Int): Bitmap? {
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        val resolver = requireContext().contentResolver
        return try {
            // First pass reads only the image dimensions into bounds, allocating no pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample until the longest side fits: for 4000x3000, 4000/2 = 2000 is over
            // 1500 but 4000/4 = 1000 is not, so the sample is 4 and the result is about 1000x750.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) sample *= 2
            // A second stream is opened because use closed the first one.
            val bitmap = resolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: return null
            // orientation is in degrees for postRotate; 0 keeps the decoded bitmap, and any other
            // value makes a new, filtered rotated copy.
            if (orientation == 0) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(orientation.toFloat()) }, true)
        } catch (exception: Exception) {
            // Any exception while opening or decoding also yields null and the photo is skipped.
            null
        }
    }

    private fun save() {
        // Does nothing if the view was never created.
        val canvas = collageView ?: return
        binding.layoutSavingLoading.visibility = View.VISIBLE
        // Saved into the media store, as the photo editor saves.
        val file = BitmapSaver(requireContext()).saveBitmapToFile(canvas.createSaveBitmap())
        binding.layoutSavingLoading.visibility = View.GONE
        // When the saver returns no file, the method returns before opening the share screen.
        startActivity(ImageShareActivity.createIntent(requireContext(), (file ?: return).path, ShareFragmentConfig()))
    }

    fun getBinding(): CollageEditBinding = binding

    fun getCollageView(): CollageView? = collageView

    fun getIconAdapter(): CollageIconAdapter? = iconAdapter

    fun getFilterList(): MutableList<Any?> = filterList

    /**
     * 0 before the view exists or has been laid out.
     */
    fun getCanvasWidth(): Int = collageView?.width ?: 0

    fun setSwapModeEnabled(enabled: Boolean) {
        swapModeEnabled = enabled
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setToolMode(toolMode: Int) {
        this.toolMode = toolMode
    }

    fun setCurrentTab(tab: Int) {
        currentTab = tab
        // Clamps the tab into the flipper's child range: tab 5 with 3 children shows child 2, and
        // with no children the result is 0. currentTab keeps the unclamped value.
        binding.collageViewFlipper.displayedChild = tab.coerceAtMost(binding.collageViewFlipper.childCount - 1).coerceAtLeast(0)
    }

    fun clearSelection() {
        iconAdapter?.resetSelection()
    }

    fun updatePresets() {
        iconAdapter?.notifyDataSetChanged()
    }

    fun resetCollage() {
        // Returns to the first layout of the current photo count's row.
        collageView?.setLayoutIndex(0)
    }

    /**
     * Replaces the photo both here and in the view, so later saves and edits use the new bitmap;
     * ignored when selectedIndex is out of range.
     */
    fun updateCroppedBitmap(bitmap: Bitmap) {
        if (selectedIndex !in photos.indices) return
        photos[selectedIndex] = bitmap
        collageView?.replacePhoto(selectedIndex, bitmap)
    }

    fun updateCollageItem(result: FilterFragmentResultData) {
        if (selectedIndex !in photos.indices) return
        // The config is recorded even when the result has no bitmap, in which case the current
        // pixels stay.
        filterList[selectedIndex] = result.presetFilterConfig
        result.bitmap?.let { updateCroppedBitmap(it) }
    }

    fun onClearCollageFilter() {
        // Clears only the stored config; the photo's bitmap is left as it is.
        if (selectedIndex in filterList.indices) filterList[selectedIndex] = null
    }

    companion object {
        /**
         * Longest side, in pixels, that loadPhoto keeps after downsampling.
         */
        private const val MAX_SIZE = 1500

        /** Whether each photo fills its cell (true) or fits inside it. */
        @JvmField
        var fillCell = true

        /**
         * The extras become the arguments that onViewCreated reads.
         */
        fun newInstance(extras: Bundle?): CollageFragment {
            return CollageFragment().apply { arguments = extras }
        }
    }
}
