/*
 * Shows a non-cancelable bottom sheet that tracks the image download reported by the parent
 * fragment's MagicImageViewModel and displays a native ad. Download states from the view model's
 * LiveData are passed to a ProgressSimulator, which moves a percentage forward over time. Each
 * simulator callback builds a new ViewState from the last seen item and pushes it into the
 * binding. onViewCreated installs the simulator callbacks, and onActivityCreated runs after it to
 * start observing, so the first state already reaches the UI. onDestroyView releases the simulator
 * so that no late tick touches the view.
 */
package com.elvalia.magiclib.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding3.FragmentBindingFactory
import app.strings.ConnectivityUtils
import app.ui.binding3.DownloadBaseBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.formats.nativead.bindAppInstallAd
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.magiclib.ui.MagicImageViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.AppLayoutIds
import ui.AppStyleIds
import ui.ext.hideGroup

class ImageDownloadDialogFragment : BottomSheetDialogFragment() {

    private val binding: DownloadBaseBinding by FragmentBindingFactory.create(AppLayoutIds.fragment_image_download_dialog)

    private lateinit var viewModel: MagicImageViewModel
    /**
     * Invoked only when the user closes the dialog through the retry view, and cleared in
     * onDestroyView.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Last item reported by a download state, which every simulator callback pairs with its new
     * progress state; it stays null until a Started, Error or Ready state arrives.
     */
    private var magicItem: MagicItem? = null
    private val progressSimulator = ProgressSimulator()

    internal companion object {
        fun newInstance(): ImageDownloadDialogFragment {
            val fragment = ImageDownloadDialogFragment()
            // Back presses and outside taps cannot dismiss the sheet until a failure makes it
            // cancelable.
            fragment.isCancelable = false
            return fragment
        }
    }

    /**
     * Override default dialog initialization
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Builds the sheet with the style returned by getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun getTheme(): Int {
        return AppStyleIds.MagicLibBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Connectivity is checked once, when the dialog is set up; only if it is present can a
        // finish request drop every remaining tick to 1 ms at any percentage.
        progressSimulator.setQuickProgressEnabled(ConnectivityUtils.isConnected(requireContext()))

        // Scoped to the parent fragment, so the dialog observes the same view model instance as
        // its host.
        viewModel = ViewModelProvider(requireParentFragment(), ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
            MagicImageViewModel::class.java
        )

        viewModel.updateDownloadStateFlag(true)
        viewModel.getDownloadStateLiveData().observe(viewLifecycleOwner, Observer { downloadState ->
            onDownloadStateChanged(downloadState)
        })

        lifecycleScope.launch {
            // collectLatest drops the handling of an older ad when a new one arrives; each Exists
            // inflates a fresh ad view to replace the container's content, and Missing empties the
            // container and hides it.
            AdManager.instance.nativeAdFlow.collectLatest { nativeAdPresence ->
                when (nativeAdPresence) {
                    is AdPresence.Exists -> {
                        val nativeAppInstallAdView = layoutInflater.inflate(AppLayoutIds.admob_native_ad_app_install_front, null) as NativeAdView
                        bindAppInstallAd(nativeAdPresence.nativeAd, nativeAppInstallAdView)

                        binding.nativeAdContainer.removeAllViews()
                        binding.nativeAdContainer.addView(nativeAppInstallAdView)
                        binding.nativeAdContainer.visibility = View.VISIBLE
                    }
                    AdPresence.Missing -> {
                        binding.nativeAdContainer.removeAllViews()
                        binding.nativeAdContainer.hideGroup()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        // Paired with the true passed in onActivityCreated.
        viewModel.updateDownloadStateFlag(false)
        binding.nativeAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the ad view before the view hierarchy is torn down.
        binding.nativeAdContainer.removeAllViews()

        // Cancels pending ticks and drops callbacks that reference the binding, so no callback
        // runs against the destroyed view.
        progressSimulator.release()
        dismissCallback = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressSimulator.setOnProgress { progress ->
            binding.setDownloadState(ViewState(magicItem, ImageDownloadProgressState.Progress(progress)))
            binding.executePendingBindings()
        }

        progressSimulator.setOnFail { throwable ->
            binding.setDownloadState(ViewState(magicItem, ImageDownloadProgressState.Error(throwable)))
            binding.executePendingBindings()
            // Once the download has failed, the user may dismiss the sheet.
            isCancelable = true
        }

        progressSimulator.setOnCompleted {
            binding.setDownloadState(ViewState(magicItem, ImageDownloadProgressState.Completed))
            binding.executePendingBindings()
            // Allows the dismissal even if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }

        progressSimulator.setOnCancelled {
            dismissAllowingStateLoss()
        }

        binding.retryView.setOnClickListener {
            // This view closes the dialog and notifies the dismiss callback; it does not restart
            // the download.
            onCloseClicked(it)
        }
    }

    private fun onDownloadStateChanged(downloadState: DownloadState?) {
        // Started begins the simulation, or does nothing if it is already running. Error stops the
        // ticks and shows the error. Ready only asks the simulator to finish, so the bar still
        // runs to 100 before onCompleted dismisses. NoNeed and null change nothing.
        when (downloadState) {
            null -> return
            is DownloadState.Started -> {
                magicItem = downloadState.magicItem
                progressSimulator.start()
            }
            is DownloadState.Error -> {
                magicItem = downloadState.magicItem
                progressSimulator.fail(downloadState.error)
            }
            is DownloadState.Ready -> {
                magicItem = downloadState.magicItem
                progressSimulator.requestFinish()
            }
            is DownloadState.NoNeed -> {}
        }
    }

    /**
     * Event handler methods
     */

    private fun onCloseClicked(view: View) {
        // The callback runs first, so the host learns of the close before the dialog is dismissed.
        dismissCallback?.invoke()
        dismissAllowingStateLoss()
    }
}
