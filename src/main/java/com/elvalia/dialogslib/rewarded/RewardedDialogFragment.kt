/*
 * Shows a dialog that cannot be cancelled and offers a watch choice and a PRO choice, with a
 * five-second countdown that picks the watch path by itself when it runs out. A tap on the back
 * image, the tertiary text or the content layout stops the timer. Each exit, whether a tap or the
 * timer finishing, logs an action event tagged with the location argument, dismisses the dialog,
 * and then, for watch and PRO only, notifies the parent fragment if it implements
 * RewardedDialogListener. createInstance puts the location into the arguments, and onViewCreated
 * reads it back. The timer is built in onViewCreated and is cancelled and cleared in
 * onDestroyView.
 */
package com.elvalia.dialogslib.rewarded

import analytics.Event
import analytics.EventLogger
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalia.dialogslib.R
import app.ui.binding.RewardedDialogBinding
import listener.RewardedDialogListener
import savedstate.runTime
import bindingdelegate.binding

class RewardedDialogFragment : DialogFragment() {

    private val binding: RewardedDialogBinding by binding(R.layout.dialog_rewarded_ad)
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept in a field so onTick can rebuild the label as the countdown runs; it stays empty if no
     * context was available.
     */
    private var watchText: String = ""

    private fun notifyParentWatched() {
        (parentFragment as? RewardedDialogListener)?.onWatchSelected()
    }

    private fun notifyParentPro() {
        (parentFragment as? RewardedDialogListener)?.onProSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // three click handlers or the timer.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.WideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "unknown" when there are no arguments or no location in them.
        val locationArg = arguments?.getString(KEY_MODULE_NAME) ?: "unknown"

        // Report the dialog as viewed only on first creation, not on restore
        savedInstanceState.runTime {
            EventLogger.log(
                Event.Builder()
                    .addParam(EVENT_PARAM_LOCATION, locationArg)
                    .build(EVENT_REWARDED_DIALOG_VIEWED)
            )
        }

        context?.let { ctx ->
            watchText = ctx.getString(R.string.segmentationuilib_watch)
            // The starting "(5)" matches the 5000 ms timer, so the label shows the same value
            // before the first tick.
            binding.textTertiary.text = "$watchText (5)"
            binding.textPrimary.text = "${ctx.getText(R.string.app_name)} PRO"
            // A failure to load the icon is swallowed, so imageRight just keeps whatever the
            // layout gave it.
            try {
                binding.imageRight.setImageDrawable(
                    ctx.packageManager?.getApplicationIcon(ctx.packageName)
                )
            } catch (exception: Exception) {
                // Just catch it to prevent possible issue
            }
        }

        binding.imageLeft.setOnClickListener {
            countDownTimer?.cancel()
            EventLogger.log(
                Event.Builder()
                    .addParam(EVENT_PARAM_LOCATION, locationArg)
                    .addParam(EVENT_PARAM_ACTION, EVENT_PARAM_ACTION_BACK)
                    .build(EVENT_REWARDED_DIALOG_ACTION)
            )
            dismissAllowingStateLoss()
        }

        binding.textTertiary.setOnClickListener {
            countDownTimer?.cancel()
            EventLogger.log(
                Event.Builder()
                    .addParam(EVENT_PARAM_LOCATION, locationArg)
                    .addParam(EVENT_PARAM_ACTION, EVENT_PARAM_ACTION_WATCH)
                    .build(EVENT_REWARDED_DIALOG_ACTION)
            )

            // Dismisses before notifying, using the state-loss variant, so the dismiss does not
            // throw if the host state was already saved.
            dismissAllowingStateLoss()

            notifyParentWatched()
        }

        binding.layoutContent.setOnClickListener {
            countDownTimer?.cancel()
            EventLogger.log(
                Event.Builder()
                    .addParam(EVENT_PARAM_LOCATION, locationArg)
                    .addParam(EVENT_PARAM_ACTION, EVENT_PARAM_ACTION_PRO)
                    .build(EVENT_REWARDED_DIALOG_ACTION)
            )
            dismissAllowingStateLoss()

            notifyParentPro()
        }

        // The label counts whole seconds rounded up, so millisUntilFinished 4990 gives 4990/1000+1
        // = 5 and 3990 gives 4.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                EventLogger.log(
                    Event.Builder()
                        .addParam(EVENT_PARAM_LOCATION, locationArg)
                        .addParam(EVENT_PARAM_ACTION, EVENT_PARAM_ACTION_OTO_WATCH)
                        .build(EVENT_REWARDED_DIALOG_ACTION)
                )
                dismissAllowingStateLoss()

                notifyParentWatched()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.textTertiary.text =
                    "$watchText (${millisUntilFinished / 1000 + 1})"
            }
        }

        countDownTimer!!.start()
    }

    override fun onDestroyView() {
        // Cancelling here stops onFinish from firing after the view is gone, which would touch the
        // binding, dismiss and notify the parent.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object RewardedDialogFragmentFactory {

        private const val KEY_MODULE_NAME = "KEY_MODULE_NAME"

        private const val EVENT_REWARDED_DIALOG_VIEWED = "rewarded_dialog_viewed"

        private const val EVENT_REWARDED_DIALOG_ACTION = "rewarded_dialog_action"

        private const val EVENT_PARAM_LOCATION = "location"

        private const val EVENT_PARAM_ACTION = "action"

        private const val EVENT_PARAM_ACTION_BACK = "back"

        private const val EVENT_PARAM_ACTION_WATCH = "watch"

        private const val EVENT_PARAM_ACTION_PRO = "pro"

        private const val EVENT_PARAM_ACTION_OTO_WATCH = "oto_watch"

        /**
         * A null location is stored as "unknown", so onViewCreated always finds a string.
         */
        fun createInstance(locationArg: String?): RewardedDialogFragment =
            RewardedDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(KEY_MODULE_NAME, locationArg ?: "unknown")
                }
            }
    }
}
