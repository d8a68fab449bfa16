/*
 * Builds its layout in code from the BasicActionDialogConfig in its arguments, using only the
 * title, the button texts and isCancellable. The primary button calls onFinish and dismisses the
 * sheet. The optional secondary button calls onStart and leaves the sheet open.
 */
package com.elvalia.dialogslib.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.LoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the config's title and two buttons: the primary one calls onFinish, the
 * secondary one onStart.
 */
class BasicActionBottomDialogFragment : BottomSheetDialogFragment() {

    private var listener: LoadCallback? = null

    fun setListener(listener: LoadCallback?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a config, the texts stay empty and the sheet stays cancelable.
        val config = arguments?.getParcelable<BasicActionDialogConfig>(KEY_CONFIG)
        val context = inflater.context
        isCancelable = config?.isCancellable ?: true
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { config?.let { setText(it.title) } })
            addView(Button(context).apply {
                config?.let { setText(it.primaryButtonText) }
                setOnClickListener {
                    // The listener runs before the dismiss, and a null listener still dismisses.
                    listener?.onFinish()
                    dismissAllowingStateLoss()
                }
            })
            // The secondary button is added only when its text id is neither null nor 0.
            config?.secondaryButtonText?.takeIf { it != 0 }?.let { text ->
                addView(Button(context).apply {
                    setText(text)
                    // Unlike the primary button, this one does not dismiss the sheet.
                    setOnClickListener { listener?.onStart() }
                })
            }
        }
    }

    companion object {
        private const val KEY_CONFIG = "KEY_BASIC_ACTION_DIALOG_CONFIG"

        /**
         * The config is stored as a parcelable argument and read back in onCreateView.
         */
        fun newInstance(config: BasicActionDialogConfig): BasicActionBottomDialogFragment {
            val fragment = BasicActionBottomDialogFragment()
            fragment.arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            return fragment
        }
    }
}
