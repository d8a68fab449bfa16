/*
 * Shows the native ad held by the parent fragment's StickerKeyboardViewModel inside a data-binding
 * layout. Once the activity is created, it asks the ad to show at once. It also registers a
 * listener that shows the ad again when it reports ready, so an ad that loads later still appears.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.elvalia.adlib.AdNative
import net.elvalia.stickerkeyboardlib.AppResources
import net.elvalia.stickerkeyboardlib.databinding.FragmentNativeAdBinding
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerKeyboardViewModel

class StickerNativeAdFragment : Fragment() {

    private var binding: FragmentNativeAdBinding? = null

    private lateinit var stickerKeyboardViewModel: StickerKeyboardViewModel

    private var cachedViews: HashMap<Any, Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.fragment_native_ad, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a parent fragment, no view model is fetched and no ad is shown.
        parentFragment?.let {
            // The view model is scoped to the parent fragment, so this fragment shares the
            // parent's instance and its adNative instead of creating its own.
            stickerKeyboardViewModel = ViewModelProviders.of(it).get(StickerKeyboardViewModel::class.java)
            if (activity != null) {
                stickerKeyboardViewModel.adNative?.showAd(activity as AppCompatActivity)
            }

            stickerKeyboardViewModel.adNative?.setAdListener(object : AdNative.AdListener {
                override fun onAdReady() {
                    // The listener can fire after the fragment is detached, so the activity is
                    // checked again before the cast.
                    if (activity != null) {
                        stickerKeyboardViewModel.adNative?.showAd(activity as AppCompatActivity)
                    }
                }
            })
        }
    }

    companion object

    fun clearViews() {
        if (cachedViews != null) {
            cachedViews?.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
