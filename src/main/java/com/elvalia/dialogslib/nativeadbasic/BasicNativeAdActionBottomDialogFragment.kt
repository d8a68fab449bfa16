package com.elvalia.dialogslib.nativeadbasic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialog.DialogBasicActionViewState
import app.dialog.LoadCallback
import app.ids.LayoutResources
import app.ids.StyleResources
import app.ui.binding.SaveOptionBinding
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of dialog_native_ad_basic_action_bottom: the config's title, subtitle and two
 * buttons. The primary button calls onFinish, the secondary one onStart; both close the sheet.
 */
class BasicNativeAdActionBottomDialogFragment : BottomSheetDialogFragment() {

    private var listener: LoadCallback? = null

    fun setListener(listener: LoadCallback?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = arguments?.getParcelable<BasicActionDialogConfig>(KEY_CONFIG)
        isCancelable = config?.isCancellable ?: true
        val binding: SaveOptionBinding = DataBindingUtil.inflate(
            inflater, LayoutResources.dialog_native_ad_basic_action_bottom, container, false
        )
        binding.setItem(DialogBasicActionViewState(config))
        binding.primaryLayout.setOnClickListener {
            listener?.onFinish()
            dismissAllowingStateLoss()
        }
        binding.secondaryLayout.setOnClickListener {
            listener?.onStart()
            dismissAllowingStateLoss()
        }
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        private const val KEY_CONFIG = "KEY_BASIC_NATIVE_AD_ACTION_DIALOG_CONFIG"

        fun newInstance(basicActionDialogConfig: BasicActionDialogConfig): BasicNativeAdActionBottomDialogFragment {
            return BasicNativeAdActionBottomDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONFIG, basicActionDialogConfig) }
            }
        }
    }
}
