/*
 * A fragment that shows a bitmap for straightening or rotation. The user switches between
 * horizontal, vertical and free modes through ImageTransformViewModel, and the host gets the
 * outcome through doneListener or backPressedListener. onCreate restores the saved mode,
 * onCreateView inflates the views and wires the listeners, and onActivityCreated creates the view
 * model, feeds it the saved mode and observes its state. On first creation the bitmap is saved as
 * a JPG. Its path is kept in picturePath and stored by onSaveInstanceState, so a recreated
 * fragment can decode the image again.
 */
package com.elvalia.imagetransformlib.ui

import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.imagetransformlib.ui.view.AngleTextView
import com.elvalia.imagetransformlib.ui.view.AngleView
import databinding.FragmentTransformBinding
import app.resources4.ImageTransformLayoutIds
import app.resources.StringResources
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.ext.dispose
import ui.ext.ifNull

class ImageTransformFragment : Fragment() {

    private lateinit var binding: FragmentTransformBinding
    private lateinit var viewModel: ImageTransformViewModel

    private var savedState: ImageFragmentSavedState? = null

    var bitmap: Bitmap? = null

    private var disposable: Disposable? = null
    private var imageSaver: BitmapSaver? = null

    var doneListener: ((bitmap: Bitmap) -> Unit)? = null
    var backPressedListener: ((hasChange: Boolean) -> Unit)? = null

    private var picturePath: String? = null

    /**
     * Starts enabled so the fragment intercepts back. If the angle view reports an angle, the host
     * is told there are changes and the callback stays enabled. Otherwise the callback disables
     * itself, so the next back press goes to other handlers.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.angleView.hasAnyAngle()) {
                backPressedListener?.invoke(true)
            } else {
                isEnabled = false
                backPressedListener?.invoke(false)
            }
        }
    }

    /**
     * Does nothing unless onActivityCreated has already created imageSaver. The save runs on the
     * IO scheduler and delivers its result on the main thread. Errors are ignored, which leaves
     * picturePath null.
     */
    private fun saveInitialBitmapToFile() {
        imageSaver?.let {
            disposable = it.save(
                BitmapSaveRequest(
                    bitmap,
                    ImageFileExtension.JPG,
                    directory = StringResources.directory
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        picturePath = it.data?.savedPath
                    }
                }, {})
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ImageTransformViewModel::class.java)
        // The !! holds because onCreate always assigns savedState before this runs.
        viewModel.restoreState(savedState!!)

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.transformView.setStatus(viewState.transformationType)
            binding.angleView.setStatus(viewState.transformationType)
            // Keeps the parcelable state in step with the view model, so onSaveInstanceState
            // persists the latest mode.
            savedState?.transformationType = viewState.transformationType
            binding.setViewState(viewState)
            binding.executePendingBindings()
        }
        activity?.let { imageSaver = BitmapSaver(it.applicationContext) }
        // Saves only on first creation. After recreation, the file written earlier is reused
        // through the restored picturePath.
        savedInstanceState.ifNull { saveInitialBitmapToFile() }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there is no bundle, falls back to a new state whose mode defaults to HORIZONTAL.
        savedState =
            savedInstanceState?.getParcelable(KEY_FRAGMENT_SAVED_STATE) ?: ImageFragmentSavedState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            ImageTransformLayoutIds.fragment_transform,
            container,
            false
        )

        // On recreation, the image is decoded from the saved file and replaces bitmap. decodeFile
        // returns null if the file can't be decoded.
        savedInstanceState?.let {
            picturePath = it.getString(KEY_PICTURE_PATH)
            picturePath?.let { path -> bitmap = BitmapFactory.decodeFile(path) }
        }

        // The transform view takes its limit from the angle view, so both work within the same
        // degree range.
        binding.transformView.setMaxDegree(binding.angleView.maxDegree)

        binding.transformView.setBitmap(bitmap)

        binding.angleView.setOnAngleDetectorListener(object :
            AngleView.OnAngleChangedListener {
            override fun onAngleChanged(angle: Double) {
                binding.transformView.setDegree(angle)
                binding.angleTextView.setText(angle.toString())
            }
        })

        binding.angleTextView.setOnResetListener(object :
            AngleTextView.OnResetListener {
            override fun onReset() {
                binding.angleView.animateOffset()
            }
        })

        binding.horizontalButton.setOnClickListener {
            viewModel.setHorizontalState()
        }

        binding.verticalButton.setOnClickListener {
            viewModel.setVerticalState()
        }

        binding.rotateButton.setOnClickListener {
            viewModel.setFreeState()
        }

        // Disables the back callback before handing the result over. The !! throws if the
        // transform view has no bitmap.
        binding.doneButton.setOnClickListener {
            backPressedCallback.isEnabled = false
            doneListener?.invoke(binding.transformView.getBitmap()!!)
        }

        // Follows the same rule as the back callback: report changes if an angle is set, otherwise
        // stop intercepting back and report none.
        binding.cancelButton.setOnClickListener {
            if (binding.angleView.hasAnyAngle()) {
                backPressedListener?.invoke(true)
            } else {
                backPressedCallback.isEnabled = false
                backPressedListener?.invoke(false)
            }
        }

        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        return binding.root
    }

    override fun onDestroy() {
        // Releases the pending save subscription together with the fragment, not the view.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the host callbacks along with the view, so the host must set them again for any
        // new view.
        backPressedListener = null
        doneListener = null
        super.onDestroyView()
    }


    companion object {
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"

        fun newInstance(): ImageTransformFragment {
            return ImageTransformFragment()
        }
    }

    /**
     * picturePath is still null if the save has not finished or failed, and then the next
     * onCreateView decodes nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        super.onSaveInstanceState(outState)
    }
}
