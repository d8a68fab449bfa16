/*
 * Hosts a mask-editing screen. Callers create it through newInstance, hand over the source and
 * mask bitmaps and the listener callbacks through the setters, and the fragment wires buttons, a
 * brush-size seek bar and the back key to the bound maskEditView. Request data flows from saved
 * state or arguments into the brush type, undo/redo counts, brush size and drawing history, and
 * onSaveInstanceState writes the view's current values back into a copy of it. Saving runs on an
 * RxJava io thread and writes the view's result as a PNG in the cache directory. It then reports
 * either a result object or a failure callback on the main thread.
 */
package com.elvalia.maskeditlib.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib
import app.binding3.FragmentBindingFactory
import ui.ext.dispose
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.roundToInt
import app.res2.LayoutRes
import ui.seekbar.EmptySeekBarListener
import ui.maskedit.binding.MaskEditBindingBase

class MaskEditFragment : Fragment() {

    /**
     * Bound to the mask edit layout through the factory delegate; all view access in this class
     * goes through it.
     */
    private val binding by FragmentBindingFactory.create<MaskEditBindingBase>(
        LayoutRes.fragment_mask_edit
    )

    /**
     * Holds the current save subscription. It is passed to the dispose extension before a new save
     * starts and in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Set by the caller; if still null when restoring from saved state, onViewCreated decodes them
     * from the paths stored in requestData.
     */
    private var srcBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null

    /**
     * All callbacks are optional and invoked with a safe call, so an unset listener just skips its
     * event.
     */
    private var resultListener: ((MaskEditFragmentResultData) -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null
    private var backPressedListener: (() -> Unit)? = null
    private var failureListener: (() -> Unit)? = null

    /**
     * Posts the delayed key listener installs and removals; onDestroy drops all of its pending
     * callbacks.
     */
    private val handler = Handler()

    /**
     * Starts with defaults but is replaced in onViewCreated by the saved or argument copy, which
     * is null if neither bundle holds one.
     */
    private var requestData: MaskEditFragmentRequestData? = MaskEditFragmentRequestData.createDefault()

    companion object {

        // Stores the request under KEY_REQUEST_DATA, which onViewCreated reads back when there is
        // no saved state.
        fun newInstance(requestData: MaskEditFragmentRequestData): MaskEditFragment {
            return MaskEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_REQUEST_DATA", requestData)
                }
            }
        }

    }

    /**
     * These bitmaps are copied into maskEditView only in onViewCreated, so they must be set before
     * then to take effect.
     */
    fun setSrcBitmap(srcBitmap: Bitmap?) {
        this.srcBitmap = srcBitmap
    }

    fun setMaskBitmap(maskBitmap: Bitmap?) {
        this.maskBitmap = maskBitmap
    }

    fun setResultListener(resultListener: ((MaskEditFragmentResultData) -> Unit)?) {
        this.resultListener = resultListener
    }

    fun setBackPressedListener(backPressedListener: (() -> Unit)?) {
        this.backPressedListener = backPressedListener
    }

    fun setFailureListener(failureListener: (() -> Unit)?) {
        this.failureListener = failureListener
    }

    fun setConfirmListener(confirmListener: (() -> Unit)?) {
        this.confirmListener = confirmListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be focusable and focused to receive key events, which is how the back key
        // reaches handleKeyEvent.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        installKeyListenerDelayed()
        return binding.root
    }

    /**
     * Disposing keeps a pending save from calling listeners after destruction; clearing the
     * handler drops any delayed key listener change.
     */
    override fun onDestroy() {
        disposable.dispose()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * When hidden, the key listener is removed after a delay. When shown again, focus is regained
     * and the listener is reinstalled.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            clearKeyListenerDelayed()
        } else {
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            installKeyListenerDelayed()
        }
    }

    private fun clearKeyListenerDelayed() {
        // Both delayed helpers wait 300 ms. If hide and show toggle within that window, the posted
        // actions run in posting order, so the last call decides the final listener.
        handler.postDelayed({
            clearKeyListener(this)
        }, 300)
    }

    private fun installKeyListenerDelayed() {
        handler.postDelayed({
            installKeyListener(this)
        }, 300)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores a copy of requestData carrying the view's current brush type, brush percent and
        // both drawing lists, so a recreated fragment restores the edit history. A null
        // requestData stores null.
        outState.putParcelable(
            "KEY_SAVED_REQUEST_DATA", requestData?.copy(
                lastBrushType = binding.maskEditView.brushType,
                brushPercent = binding.maskEditView.brushPercent,
                currentDrawingDataList = binding.maskEditView.currentDrawingDataList,
                currentRedoDrawingDataList = binding.maskEditView.currentRedoDrawingDataList
            )
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the save status shown by the binding to its default state.
        binding.maskEditState = MaskEditFragmentSaveState()

        // Saved state takes precedence over arguments, so a recreated fragment resumes from its
        // last saved copy rather than from the original request.
        requestData = savedInstanceState?.getParcelable("KEY_SAVED_REQUEST_DATA") ?: arguments?.getParcelable("KEY_REQUEST_DATA")

        // Falls back to CLEAR when no brush type was recorded.
        val brushState = EraserViewState(
            brushType = requestData?.lastBrushType ?: BrushType.CLEAR
        )

        binding.maskEditView.brushType = brushState.brushType

        binding.setBrushState(brushState)

        // The counts come from the sizes of the stored lists. For example, 3 saved strokes and
        // none undone give counts 3 and 0; a missing list counts as 0.
        binding.setEditState(
            EraserUndoRedoViewState(
                undoStackCount = requestData?.currentDrawingDataList?.size ?: 0,
                redoStackCount = requestData?.currentRedoDrawingDataList?.size ?: 0
            )
        )

        // Applies the new binding variables immediately rather than on the next frame.
        binding.executePendingBindings()

        // Bitmaps are only reloaded from disk when restoring and none was handed over.
        if (srcBitmap == null && savedInstanceState != null) {
            requestData?.bitmapPath?.let { path ->
                srcBitmap = BitmapFactory.decodeFile(path)
            }
        }

        if (maskBitmap == null && savedInstanceState != null) {
            requestData?.maskPath?.let { path ->
                maskBitmap = loadMaskBitmap(path)
            }
        }

        // Fires the failure callback when either bitmap is missing; setup still continues and the
        // view receives whatever is set.
        if (maskBitmap == null || srcBitmap == null) {
            failureListener?.invoke()
        }

        binding.maskEditView.srcBitmap = srcBitmap
        binding.maskEditView.maskBitmap = maskBitmap

        binding.seekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)

                seekBar?.let {
                    // Converts progress to a fraction of max: progress 30 with max 100 gives 0.3.
                    // Brush size is applied only when the touch ends, not while dragging.
                    val brushPercent = seekBar.progress / seekBar.max.toFloat()
                    binding.maskEditView.brushSize = brushPercent
                }
            }
        })

        binding.imageViewBack.setOnClickListener {
            onConfirmClick(this, it)
        }

        binding.undoHolder.setOnClickListener {
            onUndoClick(this, it)
        }

        binding.redoHolder.setOnClickListener {
            onRedoClick(this, it)
        }

        binding.clearHolder.setOnClickListener {
            onClearClick(this, it)
        }

        binding.paintHolder.setOnClickListener {
            onPaintBrushClick(this, it)
        }

        // Whenever the view reports new undo and redo counts, the edit state is rebuilt and bound
        // at once so the undo and redo controls follow it.
        binding.maskEditView.onUndoRedoCountChange = { undoCount : Int, redoCount : Int ->
            binding.setEditState(
                EraserUndoRedoViewState(
                    undoStackCount = undoCount,
                    redoStackCount = redoCount
                )
            ) 
            binding.executePendingBindings()
        }

        binding.imageViewSave.setOnClickListener {
            onSaveClick(this, it)
        }

        val localRequestData = requestData
        if (localRequestData != null) {
            // Reverses the listener's conversion: brushPercent 0.25 with max 100 gives progress
            // 25. Setting progress in code does not call onStopTrackingTouch, so the brush size is
            // set on the view separately below.
            binding.seekBar.progress = (localRequestData.brushPercent * binding.seekBar.max).roundToInt()
            binding.maskEditView.apply {
                // Brush size and drawing history need a measured view, so wait for layout if needed.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    binding.maskEditView.brushSize = localRequestData.brushPercent
                    binding.maskEditView.drawingDataList = localRequestData.currentDrawingDataList
                    binding.maskEditView.redoDrawingDataList = localRequestData.currentRedoDrawingDataList
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removes itself first so the restore runs once, not on every later
                            // layout change.
                            view.removeOnLayoutChangeListener(this)
                            binding.maskEditView.brushSize = localRequestData.brushPercent
                            binding.maskEditView.drawingDataList = localRequestData.currentDrawingDataList
                            binding.maskEditView.redoDrawingDataList = localRequestData.currentRedoDrawingDataList
                        }
                    })
                }
            }
        }

    }

    /**
     * Reads only the image bounds first and returns null when width or height is zero. Otherwise
     * it fills an ALPHA_8 bitmap of the file's size through OpenCVLib.
     */
    private fun loadMaskBitmap(maskPath: String): Bitmap? {
        // Decode only the bounds first to size the alpha mask bitmap.
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(maskPath, bitmapOptions)
        val width = bitmapOptions.outWidth
        val height = bitmapOptions.outHeight
        if (width == 0 || height == 0) {
            return null
        }

        // ALPHA_8 stores one byte per pixel, a single channel for the mask.
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        OpenCVLib.readBitmapFromFile(maskPath, maskBitmap)
        return maskBitmap
    }

    private fun saveEditedMaskToFile() {

        // Marks the save as started in the UI before any work begins.
        binding.maskEditState = MaskEditFragmentSaveState(SaveStatus.STARTED)
        binding.executePendingBindings()

        // Disposes any earlier save still running so that its result no longer reaches the
        // listeners.
        disposable.dispose()

        // The file write runs on the io scheduler. Both callbacks run on the main thread, where
        // the result object also reads the view's current state.
        disposable = Single.create<String> { emitter -> saveMaskToFile(this, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resultListener?.invoke(
                    MaskEditFragmentResultData(
                        filePath = it,
                        bitmap = binding.maskEditView.result,
                        lastBrushType = binding.maskEditView.brushType,
                        brushPercent = binding.maskEditView.brushPercent,
                        currentDrawingDataList = binding.maskEditView.currentDrawingDataList,
                        currentRedoDrawingDataList = binding.maskEditView.currentRedoDrawingDataList
                    )
                )
            }, {
                // Any error from saveMaskToFile, including a missing context, ends here.
                failureListener?.invoke()
            })
    }

    private fun installKeyListener(editFragment: MaskEditFragment) {
        // Set on the root view, which takes focus in onCreateView and onHiddenChanged.
        editFragment.binding.root.setOnKeyListener { _, keyCode, event -> handleKeyEvent(editFragment, keyCode, event) }
    }

    private fun handleKeyEvent(editFragment: MaskEditFragment, keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the ACTION_DOWN of the back key; every other key event returns false and
        // continues normal dispatch.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            editFragment.backPressedListener?.invoke()
            true
        } else {
            false
        }
    }

    private fun clearKeyListener(editFragment: MaskEditFragment) {
        editFragment.binding.root.setOnKeyListener(null)
    }

    /**
     * The back image triggers the confirm callback, not the back-pressed callback.
     */
    private fun onConfirmClick(editFragment: MaskEditFragment, view: View) {
        editFragment.confirmListener?.invoke()
    }

    private fun onUndoClick(editFragment: MaskEditFragment, view: View) {
        editFragment.binding.maskEditView.undo()
    }

    private fun onRedoClick(editFragment: MaskEditFragment, view: View) {
        editFragment.binding.maskEditView.redo()
    }

    /**
     * Updates both the view's brush type and the bound brush state so the shown selection matches
     * the active brush.
     */
    private fun onClearClick(editFragment: MaskEditFragment, view: View) {
        editFragment.apply {
            binding.maskEditView.brushType = BrushType.CLEAR
            binding.setBrushState(EraserViewState(
                brushType = BrushType.CLEAR
            ))
            binding.executePendingBindings()
        }
    }

    /**
     * Same pattern as the clear handler, with PAINT.
     */
    private fun onPaintBrushClick(editFragment: MaskEditFragment, view: View) {
        editFragment.apply {
            binding.maskEditView.brushType = BrushType.PAINT
            binding.setBrushState(EraserViewState(
                brushType = BrushType.PAINT
            ))
            binding.executePendingBindings()
        }
    }

    private fun onSaveClick(editFragment: MaskEditFragment, view: View) {
        editFragment.saveEditedMaskToFile()
    }

    /**
     * Writes the view's result as a PNG under cacheDir/mask_edit_lib/, named with the current time
     * in milliseconds so that saves in different milliseconds do not overwrite each other.
     */
    private fun saveMaskToFile(
        editFragment: MaskEditFragment,
        emitter: SingleEmitter<String>
    ) {
        val localContext = editFragment.context

        if (localContext == null) {
            // Without a context there is no cache directory, so the Single fails instead.
            emitter.onError(Throwable("context is null"))
        } else {
            val localMaskPath = "${editFragment.requireContext().cacheDir.path}${File.separator}mask_edit_lib${File.separator}mask_${System.currentTimeMillis()}.png"
            val localMaskFile = File(localMaskPath)
            // Creates the mask_edit_lib folder before writing.
            localMaskFile.parentFile?.mkdirs()
            OpenCVLib.saveBitmapToFile(localMaskPath, editFragment.binding.maskEditView.result)
            // Emits the path only after saveBitmapToFile returns.
            emitter.onSuccess(localMaskPath)
        }
    }

}
