/*
 * Shows a bottom sheet that renders a ProDialogConfig through data binding and closes when either
 * of its two button layouts is tapped. onCreate reads the config from the arguments under
 * KEY_BUNDLE_PRO_CONFIG. onCreateView wires the buttons, and onViewCreated then pushes the config
 * into the binding.
 */
package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.binding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import app.ui.binding.ProDialogBinding

class ProBottomDialog : BottomSheetDialogFragment() {

    private val binding by binding<ProDialogBinding>(R.layout.dialog_pro)

    /**
     * Any value assigned before onCreate is replaced by what the arguments hold, and that may be
     * null.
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
        config = arguments?.getSerializable(KEY_BUNDLE_PRO_CONFIG) as ProDialogConfig?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(binding) {
            primaryButtonLayout.setOnClickListener {
                onCloseClick(it)
            }

            secondaryButtonLayout.setOnClickListener {
                onLaterClick(it)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no config, for example no arguments or a missing key, there is nothing to
        // render, so the sheet dismisses itself right away.
        config?.let {
            binding.setConfig(it)
            binding.executePendingBindings()
        } ?: dismissAllowingStateLoss()
    }

    companion object {
        const val KEY_BUNDLE_PRO_CONFIG = "KEY_BUNDLE_PRO_CONFIG"
    }
}
