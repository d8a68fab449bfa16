/*
 * Shows a bottom sheet with two buttons and passes each tap to an optional PickerOptionsListener
 * before closing itself. Callers create it with newInstance, attach a listener with setListener,
 * then call show. onCreateView wires both buttons through the binding. show adds the fragment in
 * its own transaction and falls back to a state-loss commit when the host has already saved its
 * state.
 */
package com.elvalia.dialogslib.pickeroptionsdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import bindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogPickerOptionsBinding
import pickeroptions.PickerOptionsListener

class PickerOptionsDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding<DialogPickerOptionsBinding>(R.layout.dialog_picker_options)

    /**
     * This is a plain field and is not put into the arguments or saved state, so a dialog the
     * framework recreates has no listener, and its taps only dismiss.
     */
    private var listener: PickerOptionsListener? = null

    /**
     * The cancel button reports through the listener's onCameraClick. It then dismisses allowing
     * state loss, so a tap that arrives after state has been saved does not throw.
     */
    private fun onCancelClick(view: View) {
        listener?.onCameraClick()
        dismissAllowingStateLoss()
    }

    /**
     * The confirm button reports through onGalleryClick and then closes the sheet the same way as
     * cancel.
     */
    private fun onConfirmClick(view: View) {
        listener?.onGalleryClick()
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): PickerOptionsDialog {
            return PickerOptionsDialog()
        }
    }

    fun setListener(pickerOptionsDialogListener: PickerOptionsListener) {
        listener = pickerOptionsDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(binding) {
            cancelButton.setOnClickListener {
                onCancelClick(it)
            }

            confirmButton.setOnClickListener {
                onConfirmClick(it)
            }
        }

        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().run {
                add(this@PickerOptionsDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            // The state may already be saved, so retry allowing state loss
            try {
                // If this second commit also throws, the exception is swallowed and the dialog is
                // simply not shown.
                manager.beginTransaction().run {
                    add(this@PickerOptionsDialog, tag)
                    commitAllowingStateLoss()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

}
