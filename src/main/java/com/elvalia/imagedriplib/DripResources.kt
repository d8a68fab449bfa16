/*
 * Holds the drip module's layout resource ids as properties of one object. They cover background
 * and drip item rows in center, end, start and none variants, the background, colour and drip
 * selection layouts, the drip fragment and the controller view. Each property is read from R once,
 * when the object is first used.
 */
package com.elvalia.imagedriplib

/**
 * Layout ids of the drip module, as its views, view holders and fragments read them.
 */
object DripResources {
    val drip_item_background_image_center = R.layout.drip_item_background_image_center
    val drip_item_background_image_end = R.layout.drip_item_background_image_end
    val drip_item_background_image_start = R.layout.drip_item_background_image_start
    val drip_item_background_none = R.layout.drip_item_background_none
    val drip_layout_background_selection = R.layout.drip_layout_background_selection
    val fragment_drip = R.layout.fragment_drip
    val item_drip_image_center = R.layout.item_drip_image_center
    val item_drip_image_end = R.layout.item_drip_image_end
    val item_drip_image_start = R.layout.item_drip_image_start
    val item_drip_none = R.layout.item_drip_none
    val layout_color_selection = R.layout.layout_color_selection
    val layout_drip_selection = R.layout.layout_drip_selection
    val view_drip_controller = R.layout.view_drip_controller
}
