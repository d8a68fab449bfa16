/*
 * Ties each home page module to the string key that remote config uses for it, its DeepLinks
 * target, and resource ids for its title, home icon, story icon and the array of story thumbnails.
 * Config parsing resolves key strings through getTypeWithModuleName and then reads the other
 * fields to build stories and bottom buttons. getTypeWithDeeplinkUrl goes the other way, from a
 * deep link URI. Every constant has its own key and its own DeepLinks value, so each lookup has at
 * most one match.
 */
package com.elvalia.homepagelib.remoteconfig.model

import android.annotation.SuppressLint
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings.StringResources
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.HomepageDrawable
import com.elvalia.homepagelib.StoryThumbnailIds
import com.elvalia.homepagelib.StringResourceIds

/**
 * Turns off lint's NonConstantResourceId check for the resource ids passed as constructor
 * arguments below.
 */
@SuppressLint("NonConstantResourceId")
enum class HomePageButtonType(
    val module: String,
    val deeplink: DeepLinks,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val storyIcon: Int,
    @ArrayRes val storyItems: Int
) {
    /**
     * The first argument is the key that config entries must match exactly and case-sensitively,
     * so "Spiral" or "spiral " resolves to nothing. storyItems names the typed array that is read
     * for thumbnails.
     */
    Spiral(
        "spiral",
        DeepLinks.SPIRAL,
        StringResources.spiral_title,
        HomepageDrawable.ic_homepage_spiral,
        HomepageDrawable.story_spiral_icon,
        storyItems = StoryThumbnailIds.spiral_stories
    ),
    Background(
        "background",
        DeepLinks.BACKGROUND,
        StringResources.square_lib_footer_background,
        HomepageDrawable.ic_homepage_background,
        HomepageDrawable.story_background_icon,
        storyItems = StoryThumbnailIds.background_stories
    ),
    Motion(
        "motion",
        DeepLinks.MOTION,
        StringResources.segmentationlib_motion,
        HomepageDrawable.ic_homepage_motion,
        HomepageDrawable.story_motion_icon,
        storyItems = StoryThumbnailIds.motion_stories
    ),
    Drip(
        "drip",
        DeepLinks.DRIP,
        StringResources.drip_lib_drip,
        HomepageDrawable.ic_homepage_drip,
        HomepageDrawable.story_drip_icon,
        storyItems = StoryThumbnailIds.drip_stories
    ),
    /**
     * The key keeps an underscore, "light_fx", and the title comes from StringResourceIds rather
     * than StringResources.
     */
    LightFx(
        "light_fx",
        DeepLinks.LIGHT_FX,
        StringResourceIds.light_fx_title,
        HomepageDrawable.ic_homepage_light_fx,
        HomepageDrawable.story_fx_icon,
        storyItems = StoryThumbnailIds.fx_stories
    ),
    Filter(
        "filter",
        DeepLinks.FILTER,
        StringResources.collage_lib_footer_button_filter,
        HomepageDrawable.ic_homepage_filter,
        HomepageDrawable.story_filter_icon,
        storyItems = StoryThumbnailIds.filter_stories
    ),
    /**
     * Portrait uses the brush drawable as its home icon.
     */
    Portrait(
        "portrait",
        DeepLinks.PORTRAIT,
        StringResources.portrait,
        HomepageDrawable.ic_homepage_brush,
        HomepageDrawable.story_portrait_icon,
        storyItems = StoryThumbnailIds.portrait_stories
    ),
    Collage(
        "collage",
        DeepLinks.COLLAGE,
        StringResources.save_image_lib_collage,
        HomepageDrawable.ic_homepage_collage,
        HomepageDrawable.story_collage_icon,
        storyItems = StoryThumbnailIds.collage_stories
    ),
    Edit(
        "edit",
        DeepLinks.EDIT,
        StringResources.save_image_lib_footer_edit,
        HomepageDrawable.ic_homepage_edit,
        HomepageDrawable.story_edit_icon,
        storyItems = StoryThumbnailIds.edit_stories
    ),
    Mirror(
        "mirror",
        DeepLinks.MIRROR,
        StringResources.save_image_lib_mirror,
        HomepageDrawable.ic_homepage_mirror,
        HomepageDrawable.story_mirror_icon,
        storyItems = StoryThumbnailIds.mirror_stories
    ),
    Sketch(
        "sketch",
        DeepLinks.SKETCH,
        StringResources.sketch,
        HomepageDrawable.ic_homepage_sketch,
        HomepageDrawable.story_sketch_icon,
        storyItems = StoryThumbnailIds.sketch_stories
    ),
    Sticker(
        "sticker",
        DeepLinks.STICKER,
        StringResources.collage_lib_footer_button_sticker,
        HomepageDrawable.ic_homepage_sticker,
        HomepageDrawable.story_sticker_icon,
        storyItems = StoryThumbnailIds.sticker_stories
    ),
    Text(
        "text",
        DeepLinks.TEXT,
        StringResources.collage_lib_footer_button_text,
        HomepageDrawable.ic_homepage_text,
        HomepageDrawable.story_text_icon,
        storyItems = StoryThumbnailIds.text_stories
    ),
    Magic(
        "magic",
        DeepLinks.MAGIC,
        StringResources.magic,
        HomepageDrawable.ic_homepage_magic,
        HomepageDrawable.story_magic_icon,
        storyItems = StoryThumbnailIds.magic_stories
    ),
    PIP(
        "pip",
        DeepLinks.PIP,
        StringResources.pip_lib_pip,
        HomepageDrawable.ic_homepage_pip,
        HomepageDrawable.story_pip_icon,
        storyItems = StoryThumbnailIds.pip_stories
    ),
    /**
     * The key is "2x", not a form of the constant name, so config must send "2x" to get this
     * button.
     */
    Exposure(
        "2x",
        DeepLinks.DOUBLE_EXPOSURE,
        StringResourceIds.double_exposure_title,
        HomepageDrawable.ic_homepage_double_exposure,
        HomepageDrawable.story_double_exposure_icon,
        storyItems = StoryThumbnailIds.double_exposure_stories
    ),
    /**
     * Names with two words use snake_case keys such as "scrap_book", "make_up" and "face_camera".
     * The Kotlin constant name is never what gets matched.
     */
    ScrapBook(
        "scrap_book",
        DeepLinks.SCRAP_BOOK,
        StringResources.save_image_lib_scrapbook,
        HomepageDrawable.ic_homepage_scrap_book,
        HomepageDrawable.story_scrap_book_icon,
        storyItems = StoryThumbnailIds.scrap_book_stories
    ),
    Fit(
        "fit",
        DeepLinks.FIT,
        StringResources.fit,
        HomepageDrawable.ic_homepage_fit,
        HomepageDrawable.story_fit_icon,
        storyItems = StoryThumbnailIds.fit_stories
    ),
    /**
     * The key is "cysatix" with no underscore, while the deeplink constant is POP_ART.
     */
    CysaTix(
        "cysatix",
        DeepLinks.POP_ART,
        StringResources.pop_art_lib,
        HomepageDrawable.ic_homepage_cysatix,
        HomepageDrawable.story_cysatix_icon,
        storyItems = StoryThumbnailIds.cysatix_stories
    ),
    Poster(
        "poster",
        DeepLinks.POSTER,
        StringResources.imageposterlib_poster,
        HomepageDrawable.ic_homepage_poster,
        HomepageDrawable.story_poster_icon,
        storyItems = StoryThumbnailIds.poster_stories
    ),
    Duotone(
        "duotone",
        DeepLinks.DUOTONE,
        StringResources.duotonelib_duotone,
        HomepageDrawable.ic_homepage_duotone,
        HomepageDrawable.story_duotone_icon,
        storyItems = StoryThumbnailIds.duotone_stories
    ),
    MakeUp(
        "make_up",
        DeepLinks.MAKE_UP,
        StringResources.maq_makeup,
        HomepageDrawable.ic_homepage_make_up,
        HomepageDrawable.story_make_up_icon,
        storyItems = StoryThumbnailIds.make_up_stories
    ),
    FaceCamera(
        "face_camera",
        DeepLinks.FACE_CAMERA,
        StringResources.emoji_camera,
        HomepageDrawable.ic_homepage_face_camera,
        HomepageDrawable.story_face_camera_icon,
        storyItems = StoryThumbnailIds.face_camera_stories
    ),
    CollageBlur(
        "collage_blur",
        DeepLinks.COLLAGE_BLUR,
        StringResources.save_image_lib_blur,
        HomepageDrawable.ic_homepage_collage_blur,
        HomepageDrawable.story_collage_blur_icon,
        storyItems = StoryThumbnailIds.collage_blur_stories
    ),
    /**
     * Camera is the last constant, and values() returns constants in declaration order, so both
     * lookups check it last.
     */
    Camera(
        "camera",
        DeepLinks.CAMERA,
        StringResources.save_image_lib_camera,
        HomepageDrawable.ic_homepage_camera,
        HomepageDrawable.story_camera_icon,
        storyItems = StoryThumbnailIds.camera_stories
    );

    companion object {
        /**
         * Finds the button whose deep link has exactly this URI, in two passes: first the
         * DeepLinks entry, then the constant that uses it.
         */
        fun getTypeWithDeeplinkUrl(deeplinkUrl: String): HomePageButtonType? {
            // values() builds a fresh array on each call, so each lookup is a linear scan.
            val deeplink = DeepLinks.values().firstOrNull { it.uri == deeplinkUrl }
            // If no URI matched, deeplink is null and no constant's non-null deeplink equals it,
            // so the result is null. A URI whose DeepLinks entry no constant uses also gives null.
            return values().firstOrNull { it.deeplink == deeplink }
        }

        /**
         * This is an exact, case-sensitive match on the key. No key is empty, so callers that pass
         * orEmpty() for a missing type get null.
         */
        fun getTypeWithModuleName(module: String): HomePageButtonType? {
            return values().firstOrNull { it.module == module }
        }
    }
}
