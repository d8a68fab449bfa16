/*
 * Shows an app-update prompt as a bottom sheet built from an UpdateAppDialogConfig. onCreate takes
 * the config from the arguments, and onViewCreated, which runs after it, wraps the config in
 * UpdateAppDialogViewState for the binding. The two tappable areas both do nothing but dismiss the
 * sheet.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.UpdateAppDialogBinding
import app.binding3.FragmentBindingFactory
import app.ids.LayoutResources
import app.ids.StyleResources
import app.update.dialog.UpdateAppDialogViewState

/**
 * updating app bottom sheet dialog
 * */
class UpdateAppDialogFragment : BottomSheetDialogFragment() {

    companion object {
    }

    private val binding by FragmentBindingFactory.create<UpdateAppDialogBinding>(
        LayoutResources.dialog_update_app
    )

    /**
     * config shown by the bottom sheet,
     * read from the arguments in onCreate
     * */
    private var config: UpdateAppDialogConfig = UpdateAppDialogConfig(
        updateType = UpdateType.NICE_TO_UPDATE,
        appIconRes = 0,
        appNameRes = 0,
        descriptionRes = 0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleResources.LyrebirdBottomDialogTheme
        )

        // Without arguments or the key, the sheet falls back to a nice-to-update config whose
        // resource ids are all 0.
        config = arguments?.getParcelable<UpdateAppDialogConfig>("KEY_BUNDLE_UPDATE_CONFIG")
            ?: UpdateAppDialogConfig(
                updateType = UpdateType.NICE_TO_UPDATE,
                appIconRes = 0,
                appNameRes = 0,
                descriptionRes = 0
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both handlers make the same dismiss call, so close and later differ only in which area
        // is tapped.
        binding.layoutStart.setOnClickListener(this::onCloseClick)
        binding.layoutEnd.setOnClickListener(this::onLaterClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = UpdateAppDialogViewState(config)
        binding.executePendingBindings()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onLaterClick(view: View) {
        dismissAllowingStateLoss()
    }
}
