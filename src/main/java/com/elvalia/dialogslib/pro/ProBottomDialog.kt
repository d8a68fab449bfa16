package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogProBinding

class ProBottomDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding<DialogProBinding>(R.layout.dialog_pro)

    /**
     * Replaced in onCreate from the arguments, so a value assigned before that is lost, and
     * becomes null without the argument.
     */
    var config: ProDialogConfig? = null

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onLaterClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
        // Missing arguments or key give null. A value of another type would throw
        // ClassCastException.
        config = arguments?.getSerializable(KEY_BUNDLE_PRO_CONFIG) as ProDialogConfig?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(binding) {
            closeButton.setOnClickListener {
                onCloseClick(it)
            }

            laterButton.setOnClickListener {
                onLaterClick(it)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config there is nothing to bind, so the sheet closes at once.
        config?.let {
            binding.config = it
            binding.executePendingBindings()
        } ?: dismissAllowingStateLoss()
    }

    companion object {
        const val KEY_BUNDLE_PRO_CONFIG = "KEY_BUNDLE_PRO_CONFIG"
    }
}
