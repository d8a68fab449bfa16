/*
 * Shows and hides the sticker keyboard fragment inside a container supplied by the caller.
 * showKeyboard reuses a fragment already in that container when it is fully attached; otherwise it
 * adds a new one to the back stack. In both cases it rewires the sticker container and the hide
 * and purchase callbacks. The container id is kept in this singleton, so hideKeyboardIfVisible can
 * later find the fragment without being given the id.
 */
package net.elvalia.stickerkeyboardlib.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerKeyboardFragment

object StickerKeyboardDisplayer {

    private const val STICKER_KEYBOARD_FRAGMENT_TAG = "tag_fragment_sticker_keyboard"
    private var containerId = View.NO_ID

    fun showKeyboard(
        fragmentManager: FragmentManager?,
        stickerViewContainer: StickerFrameLayout,
        stickerKeyboardContainerId: Int,
        mode: Int,
        onFragmentHide: () -> Unit = {},
        onPurchaseSuccessful: () -> Unit = {}
    ) {
        if (fragmentManager == null) return

        if (stickerKeyboardContainerId == View.NO_ID) return
        // The id is stored only after the guards pass, so a rejected call leaves the previous
        // container id in place.
        containerId = stickerKeyboardContainerId

        //check if there is already fragment or not
        val existingFragment = fragmentManager.findFragmentById(stickerKeyboardContainerId)

        /**
         * if there is fragment and fragment is ready then show fragment
         * else add new fragment
         */
        if (existingFragment != null && isFragmentReady(existingFragment)) {
            (existingFragment as StickerKeyboardFragment).apply {
                setStickerViewContainer(stickerViewContainer)
                setOnHideListener {
                    hideFragment(fragmentManager, existingFragment)
                    onFragmentHide()
                }
                setOnPurchaseSuccessfulListener {
                    onPurchaseSuccessful()
                }
            }

            showFragment(fragmentManager, existingFragment)
        } else {
            // mode takes effect only here, when a new fragment is created; a reused fragment keeps
            // its earlier mode.
            val stickerKeyboardFragment = StickerKeyboardFragment.newInstance(mode)

            stickerKeyboardFragment.apply {
                setStickerViewContainer(stickerViewContainer)
                setOnHideListener {
                    hideFragment(fragmentManager, stickerKeyboardFragment)
                    onFragmentHide()
                }
                setOnPurchaseSuccessfulListener {
                    onPurchaseSuccessful()
                }
            }

            // The fragment is added with a back-stack entry, so back navigation removes it. This
            // commit is asynchronous, unlike show and hide, which commit immediately.
            addFragment(fragmentManager, stickerKeyboardContainerId, stickerKeyboardFragment)
        }
    }

    private fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager
            .beginTransaction()
            .show(fragment)
            .commitNowAllowingStateLoss()
    }

    fun hideKeyboardIfVisible(fragmentManager: FragmentManager): Boolean {
        val existingFragment = fragmentManager.findFragmentById(containerId)

        // Returns true only when a fragment that is added, visible and has its user-visible hint
        // set was hidden.
        return if (existingFragment != null && existingFragment.isAdded && existingFragment.isVisible && existingFragment.userVisibleHint) {
            hideFragment(fragmentManager, existingFragment)
            true
        } else {
            false
        }
    }

    private fun isFragmentReady(fragment: Fragment): Boolean {
        // Reuse requires all of these: attached to an activity, added, not being removed or
        // detached, and with a created view.
        return !fragment.isRemoving
                && fragment.activity != null
                && !fragment.isDetached
                && fragment.isAdded
                && fragment.view != null
    }

    private fun addFragment(
        fragmentManager: FragmentManager,
        stickerKeyboardContainerId: Int,
        stickerKeyboardFragment: StickerKeyboardFragment
    ) {
        fragmentManager.beginTransaction()
            .add(stickerKeyboardContainerId, stickerKeyboardFragment, STICKER_KEYBOARD_FRAGMENT_TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .hide(fragment)
            .commitNowAllowingStateLoss()
    }
}
