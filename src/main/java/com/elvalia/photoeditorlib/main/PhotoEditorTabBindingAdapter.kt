/*
 * Builds the editor's tab bar from the view state's tab config. For each Action, in list order, it
 * adds one unselected tab with a custom view, an icon, a text and the Action itself as tag. The
 * tab width comes from the system screen width divided by the tab count, or by 6.5 once there are
 * seven or more. createTabView supplies each tab's custom view: a FrameLayout of that width and
 * full height holding the inflated tab_item layout. Actions with no branch in the when get no tab.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.elvalia.photoeditorlib.main.action.Action
import ui.ext.runWithoutUserLock
import io.MathUtils
import app.resources6.DrawableIds
import app.resources6.LayoutIds
import app.resources6.StringResources

/**
 * Adds tabs without removing existing ones, so calling it twice on the same TabLayout gives each
 * tab twice.
 */
fun TabLayout.loadPhotoEditorTabs(
    initialViewState: PhotoEditorViewState?
) {
    // A null state or an empty tab list adds nothing. The empty check also prevents the division
    // by a count of zero below.
    if (initialViewState == null) return
    val count = initialViewState.tabConfig.tabs.size
    if (count == 0) return
    // One inflater serves every tab, taken from the TabLayout's own context.
    val inflater = LayoutInflater.from(context)
    // With many tabs, each tab is sized so that about six and a half fit the screen width
    val tabWidth =
        if (count >= 7) MathUtils.roundToInt(Resources.getSystem().displayMetrics.widthPixels / 6.5f)
        else MathUtils.roundToInt(Resources.getSystem().displayMetrics.widthPixels / count.toFloat())
    // All addTab calls run inside runWithoutUserLock.
    runWithoutUserLock {
        // Duplicate Actions in the list are not merged; each one gets its own tab.
        for (action in initialViewState.tabConfig.tabs) {
            when (action) {
                // The when checks each Action against a fixed set of cases. Each case differs only
                // in its icon, its text and its tag.
                Action.SHOW_CROP_CONTROLLER -> {
                    // The second argument false adds the tab without selecting it, so no tab is
                    // selected by this loading step. The tag holds the Action, which is what ties
                    // the tab back to its Action.
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_crop)
                            .setText(StringResources.square_lib_footer_crop)
                            .setTag(Action.SHOW_CROP_CONTROLLER),
                        false
                    )
                }
                Action.FIT -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_fit)
                            .setText(StringResources.fit)
                            .setTag(Action.FIT),
                        false
                    )
                }
                Action.FILTER -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_filter)
                            .setText(StringResources.square_lib_footer_filter)
                            .setTag(Action.FILTER),
                        false
                    )
                }
                Action.BACKGROUND -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_background_white_24dp)
                            .setText(StringResources.collage_lib_footer_button_background)
                            .setTag(Action.BACKGROUND),
                        false
                    )
                }
                Action.SPIRAL -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_spiral)
                            .setText(StringResources.spiral_title)
                            .setTag(Action.SPIRAL),
                        false
                    )
                }
                Action.DRIP -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_drip)
                            .setText(StringResources.drip_lib_drip)
                            .setTag(Action.DRIP),
                        false
                    )
                }
                Action.STICKER -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_sticker)
                            .setText(StringResources.square_lib_footer_sticker)
                            .setTag(Action.STICKER),
                        false
                    )
                }
                Action.TEXT -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_text)
                            .setText(StringResources.square_lib_footer_text)
                            .setTag(Action.TEXT),
                        false
                    )
                }
                Action.SKETCH -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.sketch_icon)
                            .setText(StringResources.sketch)
                            .setTag(Action.SKETCH),
                        false
                    )
                }
                Action.PORTRAIT -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_portrait_white_24dp)
                            .setText(StringResources.portrait)
                            .setTag(Action.PORTRAIT),
                        false
                    )
                }
                Action.LIGHT_FX -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_light_fx)
                            .setText(StringResources.light_fx_lib)
                            .setTag(Action.LIGHT_FX),
                        false
                    )
                }
                Action.ADJUST -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_adjust)
                            .setText(StringResources.color_splash_coach_adjustment)
                            .setTag(Action.ADJUST),
                        false
                    )
                }
                Action.SHOW_EFFECT_CONTROLLER -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.effect_baseline_style_24)
                            .setText(StringResources.save_image_lib_footer_effect)
                            .setTag(Action.SHOW_EFFECT_CONTROLLER),
                        false
                    )
                }
                // MIRROR has a branch here, but it is not in
                // PhotoEditorTabConfig.createDefaultConfig, so it only appears when a caller lists
                // it.
                Action.MIRROR -> {
                    addTab(
                        newTab()
                            .setCustomView(createTabView(context, inflater, tabWidth, ViewGroup.LayoutParams.MATCH_PARENT))
                            .setIcon(DrawableIds.ic_mirror)
                            .setText(StringResources.mirror_lib_footer_mirror)
                            .setTag(Action.MIRROR),
                        false
                    )
                }
                else -> {
                }
            }
        }
    }
}

/**
 * Builds one tab's root view. The tab_item layout is inflated into a new FrameLayout with
 * attachToRoot set to true, so the returned view is the FrameLayout itself, sized itemWidth by
 * itemHeight. Every caller in this file passes MATCH_PARENT as itemHeight.
 */
fun createTabView(
    context: Context,
    inflater: LayoutInflater,
    itemWidth: Int,
    itemHeight: Int
): View {
    // The FrameLayout is created with the given context, not the inflater's, though both come from
    // the same TabLayout in every call here.
    val frameLayout = FrameLayout(context)
    // These layout params carry the computed tab width. Without them, tab_item would be sized only
    // by its own layout.
    frameLayout.layoutParams =
        FrameLayout.LayoutParams(itemWidth, itemHeight)
    return inflater.inflate(LayoutIds.tab_item, frameLayout, true)
}
