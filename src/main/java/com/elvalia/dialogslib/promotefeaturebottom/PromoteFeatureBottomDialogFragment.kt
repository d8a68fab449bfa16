package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureBinding
import app.promote.EmptyActions
import app.promote.PromoteFeatureBottomViewState

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding<DialogPromoteFeatureBinding>(R.layout.dialog_promote_feature)

    /**
     * EmptyActions is told before dismissing. Dismissing allows state loss, so a late click does
     * not throw.
     */
    private fun onCloseClick(view: View) {
        EmptyActions.onClose()
        dismissAllowingStateLoss()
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

        // Without this argument binding.item is never set and the layout shows its unbound state.
        arguments?.getParcelable<PromoteFeatureItem>(KEY_BUNDLE_ACTION_ARRAY)?.let {
            binding.item = PromoteFeatureBottomViewState(
                buttonColor = it.buttonColor(),
                buttonText = it.buttonText(),
                topText = it.topText(),
                contentText = it.contentText(),
                imageUrl = it.imageUrl()
            )
        }

        with(binding) {
            closeButton.setOnClickListener {
                onCloseClick(it)
            }
        }

        // Rebuilds the container's shape with the dialog corner radius
        val cornerSize = resources.getDimension(R.dimen.dialog_corner_radius)
        with(binding) {
            this.container.shapeAppearanceModel =
                this.container.shapeAppearanceModel.v().H(0, cornerSize).C(0, cornerSize).m()
        }

        // Called on every view creation, including recreation, not when the fragment stops.
        EmptyActions.onStop()

        return binding.root
    }

    companion object {
        const val KEY_BUNDLE_ACTION_ARRAY = "KEY_BUNDLE_ACTION_ARRAY"
    }
}
