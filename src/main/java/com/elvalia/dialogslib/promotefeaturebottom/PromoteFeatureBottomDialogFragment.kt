/*
 * Shows a bottom sheet that promotes a feature, built from a PromoteFeatureItem stored in the
 * arguments under KEY_BUNDLE_ACTION_ARRAY. onCreateView copies that item field by field into a
 * PromoteFeatureBottomViewState for the binding. It also makes the item layout close the sheet and
 * rounds the image's top corners. Closing reports onClose to the shared EmptyActions.INSTANCE, and
 * onStop goes to that same object whenever the view is created.
 */
package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.binding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import app.ui.binding.ItemIconTextBinding
import app.promote.EmptyActions
import app.promote.PromoteFeatureBottomViewState

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    private val binding by binding<ItemIconTextBinding>(R.layout.dialog_promote_feature)

    private fun onCloseClick(view: View) {
        EmptyActions.INSTANCE.onClose()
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

        // If the arguments or the item are missing, no view state is set and the layout keeps its
        // unbound defaults.
        arguments?.getParcelable<PromoteFeatureItem>(KEY_BUNDLE_ACTION_ARRAY)?.let {
            binding.setItem(PromoteFeatureBottomViewState(
                promotionDrawableRes = it.promotionDrawableRes,
                buttonBackgroundDrawableRes = it.buttonBackgroundDrawableRes,
                titleTextRes = it.titleTextRes,
                buttonTextRes = it.buttonTextRes,
                buttonTextColor = it.buttonTextColor
            ))
        }

        with(binding) {
            itemLayout.setOnClickListener {
                onCloseClick(it)
            }
        }

        // Rebuilds the container's shape with the dialog corner radius
        val cornerSize = resources.getDimension(R.dimen.dialog_corner_radius)
        // Only the top-left and top-right corners get the radius. The other corners keep the
        // existing shape model's values, because toBuilder starts from a copy of it.
        with(binding) {
            this.imageView.shapeAppearanceModel = this.imageView.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(0, cornerSize).setTopRightCorner(0, cornerSize).build()
        }

        // This runs on every view creation, so a recreated fragment reports onStop again.
        EmptyActions.INSTANCE.onStop()

        return binding.root
    }

    companion object {
        const val KEY_BUNDLE_ACTION_ARRAY = "KEY_BUNDLE_ACTION_ARRAY"
    }
}
