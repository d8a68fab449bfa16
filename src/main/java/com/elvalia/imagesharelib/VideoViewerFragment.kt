/*
 * Plays a saved video file full screen in a looping VideoView as an overlay fragment. show() adds
 * it with a back stack entry and the path in its arguments, and onCreate reads the path back.
 * onActivityCreated registers the back callback and starts playback. Tapping the root view or
 * calling dismiss goes through the activity's back press, which the callback turns into one back
 * stack pop.
 */
package com.elvalia.imagesharelib

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bindingdelegate.binding
import app.sharelayout.ShareVideoBinding

class VideoViewerFragment : Fragment() {

    private val binding by binding<ShareVideoBinding>(R.layout.fragment_video_viewer)

    private lateinit var filePath: String

    /**
     * Same rule as in the image viewer: it pops once when R.id.container_preview holds a fragment,
     * then disables itself. Otherwise the press is consumed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragmentManager?.let { fragmentManager ->
                val container = fragmentManager.findFragmentById(R.id.container_preview)

                if (container != null) {
                    try {
                        fragmentManager.popBackStackImmediate()
                    } catch (e: Exception) {
                        // No-Op
                    }

                    isEnabled = false
                }
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, containerViewId: Int, savedVideoPath: String) {
            val viewerFragment = VideoViewerFragment()
            val bundle = Bundle()
            bundle.putString("KEY_BUNDLE_FILE_PATH", savedVideoPath)
            viewerFragment.arguments = bundle

            fragmentManager
                .beginTransaction()
                .add(containerViewId, viewerFragment)
                .addToBackStack("video_viewer_fragment")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty path, which makes onActivityCreated skip playback.
        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.rootLayout.setOnClickListener { view ->
            onCloseClicked(view)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backgroundLayer.animate().alpha(1f).setDuration(150).start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        // VideoView accepts start before preparation and begins playing once prepared.
        // setZOrderOnTop places the video's surface above its window's content, so the fragment's
        // other views do not cover it.
        if (::filePath.isInitialized && !filePath.isEmpty()) {
            binding.videoView.setVideoPath(filePath)
            binding.videoView.requestFocus()
            binding.videoView.start()
            binding.videoView.setZOrderOnTop(true)
            // Looping is set on the MediaPlayer once it is prepared, so playback restarts when it
            // reaches the end.
            binding.videoView.setOnPreparedListener { mp ->
                loopVideo(mp)
            }
        }
    }

    private fun loopVideo(mp: MediaPlayer) {
        mp.isLooping = true
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun dismiss() {
        activity?.onBackPressed()
    }
}
