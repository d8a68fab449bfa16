/*
 * Shows the result of a rewarded video ad in a non-cancelable dialog. newInstance turns the
 * nullable reward flag into an int argument (true 1, false 2, null 3). onViewCreated reads that
 * value back and fills in a success or failure title, text and animated icon. Any other value
 * closes the dialog at once. The close image dismisses the dialog, while back and outside taps do
 * not.
 */
package com.elvalia.dialogslib.rewarded

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.InfoBaseBinding
import app.binding3.FragmentBindingFactory
import app.ids.DrawableIds
import app.ids.LayoutResources
import app.ids.StringResources
import app.ids.StyleResources

/**
 * rewarded video ad result dialog
 * */
class RewardedResultDialogFragment : DialogFragment() {

    /**
     * binding of dialog fragment
     */
    private val binding by FragmentBindingFactory.create<InfoBaseBinding>(
        LayoutResources.dialog_rewarded_result
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle still takes effect after super.onCreate, because the dialog itself is built
        // later in the lifecycle.
        isCancelable = false
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.WideDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give null and a missing key gives 0, so both land in the else branch,
        // just like the null flag's 3.
        val rewardedAdResult = arguments?.getInt(KEY_IS_REWARD_EARNED)
        when (rewardedAdResult) {
            1 -> {
                binding.textInfo.text = requireContext().getString(StringResources.segmentationuilib_congrats)
                binding.textTitle.text = requireContext().getString(StringResources.segmentationuilib_premium_items_unlocked)
                // The animation starts only if the drawable is an AnimatedVectorDrawable; any
                // other drawable type is shown without animation.
                binding.imageIcon.setImageResource(DrawableIds.ic_animated_check)
                (binding.imageIcon.drawable as? AnimatedVectorDrawable)?.start()
            }
            2 -> {
                binding.textInfo.text = requireContext().getString(StringResources.segmentationuilib_oops)
                binding.textTitle.text = requireContext().getString(StringResources.segmentationuilib_unlock_failed)
                binding.imageIcon.setImageResource(DrawableIds.ic_animated_cross)
                (binding.imageIcon.drawable as? AnimatedVectorDrawable)?.start()
            }
            else -> {
                dismissAllowingStateLoss()
            }
        }

        binding.imageCancel.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * An IllegalStateException from the base show is swallowed, so the caller gets no error.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        /**
         * new instance of rewarded video ad result dialog
         */
        fun newInstance(rewardEarned: Boolean?): RewardedResultDialogFragment {
            return RewardedResultDialogFragment().apply {
                arguments = Bundle().apply {
                    // Three values keep an unknown result apart from a failed one. The dialog
                    // treats 3 like any unrecognised value and closes.
                    when (rewardEarned) {
                        true -> {
                            putInt(KEY_IS_REWARD_EARNED, 1)
                        }
                        false -> {
                            putInt(KEY_IS_REWARD_EARNED, 2)
                        }
                        else -> {
                            putInt(KEY_IS_REWARD_EARNED, 3)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Key under which newInstance stores the result int and onViewCreated reads it back.
 */
const val KEY_IS_REWARD_EARNED = "KEY_IS_REWARD_EARNED"
