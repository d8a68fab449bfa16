/*
 * Maps each EditAction to an ActionItemViewState holding that action with its icon and label
 * resource ids. The when has no else branch and is used as a value, so it must cover every
 * EditAction constant. A new constant needs a branch here before the code compiles.
 */
package com.elvalia.dialogslib.continueediting

import app.ids.DrawableIds
import app.ids.StringResources

object EditActionViewStateMapper {
    fun toViewState(action: EditAction): ActionItemViewState {
        // Every branch passes the input action through unchanged, so a clicked item reports
        // exactly the action it was built from.
        return when (action) {
            EditAction.CROP -> ActionItemViewState(action, DrawableIds.ic_crop_24px, StringResources.square_lib_footer_crop)
            EditAction.SHAPE -> ActionItemViewState(action, DrawableIds.ic_dashboard_24px, StringResources.save_image_lib_footer_shape)
            EditAction.BACKGROUND -> ActionItemViewState(action, DrawableIds.ic_texture_24px, StringResources.square_lib_footer_background)
            EditAction.CONTRAST -> ActionItemViewState(action, DrawableIds.ic_tonality_24px, StringResources.effect_lib_contrast)
            EditAction.MIRROR -> ActionItemViewState(action, DrawableIds.ic_compare_24px, StringResources.save_image_lib_footer_mirror)
            EditAction.SEGMENT -> ActionItemViewState(action, DrawableIds.ic_portrait_24px, StringResources.spiral_title)
            EditAction.SKETCH -> ActionItemViewState(action, DrawableIds.ic_sketch, StringResources.sketch)
            EditAction.BLUR -> ActionItemViewState(action, DrawableIds.ic_blur_circular_24px, StringResources.square_lib_footer_blur)
            EditAction.BRIGHTNESS -> ActionItemViewState(action, DrawableIds.ic_brightness_7_24px, StringResources.effect_lib_brightness)
            EditAction.FX -> ActionItemViewState(action, DrawableIds.ic_flare_24px, StringResources.square_lib_footer_fx)
            EditAction.TEXT -> ActionItemViewState(action, DrawableIds.ic_text_fields_24px, StringResources.save_image_lib_footer_text)
            EditAction.SQUARE -> ActionItemViewState(action, DrawableIds.ic_crop_square_24px, StringResources.save_image_lib_square)
            EditAction.STICKER -> ActionItemViewState(action, DrawableIds.ic_tag_faces_24px, StringResources.save_image_lib_footer_sticker)
            EditAction.SCRAPBOOK -> ActionItemViewState(action, DrawableIds.ic_scrapbook, StringResources.save_image_lib_scrapbook)
            EditAction.DOUBLE_EXPOSURE -> ActionItemViewState(action, DrawableIds.ic_exposure_24px, StringResources.double_exposure)
            EditAction.MAGIC -> ActionItemViewState(action, DrawableIds.ic_magic_black_24dp, StringResources.magic)
            EditAction.PIP -> ActionItemViewState(action, DrawableIds.ic_pip_black_24dp, StringResources.pip_lib_pip)
        }
    }
}
