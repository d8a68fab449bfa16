/*
 * Builds a fixed catalogue of fourteen text style presets. Each preset pairs an id and a sample
 * drawable with a nested TextStyleData holding font, colour, shadow and alignment settings.
 * Everything is built in the constructor: property initializers run top to bottom, so each preset
 * field is filled in turn, then the presets list gathers them, and getPresetItems wraps that list
 * for display. Presets that use a pattern read their texture from the app's assets through
 * loadAssetBitmap while the object is still being constructed, so constructing it does asset reads
 * and bitmap decoding. A texture that cannot be opened or decoded leaves that pattern's bitmap
 * null rather than stopping construction.
 */
package com.elvalia.texteditorlib.ui.view.preset

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import app.resources2.DrawableRes
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType
import java.io.IOException
import textpreset.TextStylePreset

/**
 * appContext is a plain constructor parameter, not a stored property, and is used only by the
 * property initializers below, where it supplies the assets for every texture load. Each instance
 * decodes its own copies of the seven pattern textures used by presets 4, 6, 7, 8, 9, 12 and 14,
 * so creating this class repeatedly repeats that work.
 */
class TextStylePresets(appContext: Context) {

    /**
     * Preset ids follow "textStylePreset_N", with N matching both the field name and the sample
     * drawable, and all fourteen ids differ. The leading null is TextStyleData's first positional
     * argument, and every preset passes null there. Here the font fill is a six-stop LEFT_RIGHT
     * gradient, and the shadow is offset 2 horizontally and 0 vertically with blur 1.0. The
     * shadow's colour list repeats one hex value twice, as every single-colour list in this file
     * does.
     */
    val preset1 = TextStylePreset(
        id = "textStylePreset_1",
        sampleTextDrawableResId = DrawableRes.text_preset_style_1,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "permanent_marker"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#00a0db",
                            "#362983",
                            "#e4007d",
                            "#e31f21",
                            "#ffe900",
                            "#009447"
                        ),
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                )
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 1.0f,
                    alpha = 255f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = 2.0f,
                    shadowVerticalValue = 0.0f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ec3bbe",
                            "#ec3bbe"
                        ),
                    )
                ),
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.05f,
                lineSpaceValue = 1.0f
            )
        )
    )

    /**
     * Pairs a solid fill with a 1.0-wide stroke and a shadow of blur 20 whose horizontal and
     * vertical offsets are both zero. textStyleColorBackgroundData is passed with no arguments, so
     * all its fields take their constructor defaults; presets 10 and 13 do the same. Character
     * spacing here is 0.17, compared with preset 1's 0.05.
     */
    val preset2 = TextStylePreset(
        id = "textStylePreset_2",
        sampleTextDrawableResId = DrawableRes.text_preset_style_2,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "londrina_shadow"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ffffff",
                            "#ffffff"
                        ),
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff49b0",
                            "#ff49b0"
                        ),
                    ),
                    strokeWidth = 1.0f
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData()
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 20.0f,
                    alpha = 255f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = 0.0f,
                    shadowVerticalValue = 0.0f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff007f",
                            "#ff007f"
                        ),
                    )
                ),
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.17f,
                lineSpaceValue = 1.0f
            )
        )
    )

    /**
     * Sets only font, fill and alignment. shadowData is not passed, so it and any other omitted
     * TextStyleData parameter fall back to that constructor's defaults. The alignment gives
     * characterSpaceValue 0.03 but no lineSpaceValue, so line spacing comes from
     * TextStyleAlignmentData's default. The two-colour fill uses TOP_BOTTOM, unlike preset 1's
     * LEFT_RIGHT.
     */
    val preset3 = TextStylePreset(
        id = "textStylePreset_3",
        sampleTextDrawableResId = DrawableRes.text_preset_style_3,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "monoton"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#2bd1f8",
                            "#da0cdb"
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                )
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.03f
            )
        )
    )

    /**
     * The first preset whose background is a pattern. Its shaderId "text_pattern_12" equals the
     * base name of the asset file it loads, a pairing every Pattern in this file keeps, so rename
     * both together. The bitmap is null if loading fails. No shadowData or alignmentData is
     * passed, so both use defaults; the stroke width is 1.8.
     */
    val preset4 = TextStylePreset(
        id = "textStylePreset_4",
        sampleTextDrawableResId = DrawableRes.text_preset_style_4,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "pacifico"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ffd31e",
                            "#ffd31e"
                        ),
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#00ff80",
                            "#00ff80"
                        ),
                    ),
                    strokeWidth = 1.8f
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "text_pattern_12",
                        bitmap = appContext.loadAssetBitmap("texture/text_pattern_12.webp")
                    )
                ),
            )
        )
    )

    /**
     * Uses gradients on two layers at once: a two-stop LEFT_RIGHT fill and a three-stop TOP_BOTTOM
     * stroke of width 1.5. There is no shadow or background. The alignment pairs the widest
     * character spacing in the file, 0.275, with a line spacing of 1.2.
     */
    val preset5 = TextStylePreset(
        id = "textStylePreset_5",
        sampleTextDrawableResId = DrawableRes.text_preset_style_5,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "lobster"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff3489",
                            "#ff9a70"
                        ),
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#f6bad6",
                            "#fff6a7",
                            "#a7d5f4"
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    ),
                    strokeWidth = 1.5f
                ),
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.275f,
                lineSpaceValue = 1.2f,
            )
        )
    )

    /**
     * The glyph fill itself is an asset pattern rather than a colour list, outlined by a 3.3-wide
     * solid stroke. The shadow's horizontal offset is -3.8 and its vertical offset is 1.0; this is
     * the only negative shadow offset among the presets.
     */
    val preset6 = TextStylePreset(
        id = "textStylePreset_6",
        sampleTextDrawableResId = DrawableRes.text_preset_style_6,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "bangers"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "text_pattern_27",
                        bitmap = appContext.loadAssetBitmap("texture/text_pattern_27.webp")
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff2d3b",
                            "#ff2d3b"
                        ),
                    ),
                    strokeWidth = 3.3f
                )
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 0.2f,
                    alpha = 255f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = -3.8f,
                    shadowVerticalValue = 1.0f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#0000ff",
                            "#0000ff"
                        ),
                    )
                ),
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.145f,
                lineSpaceValue = 1.0f
            )
        )
    )

    /**
     * Puts the pattern on the stroke instead of the fill, with width 10.0, the largest stroke
     * width in the file. The shadow omits positionData, so its offsets come from
     * TextStyleShadowData's default, as in preset 14. No alignment is passed.
     */
    val preset7 = TextStylePreset(
        id = "textStylePreset_7",
        sampleTextDrawableResId = DrawableRes.text_preset_style_7,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "parisienne"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#8000ff",
                            "#8000ff"
                        ),
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "text_pattern_28",
                        bitmap = appContext.loadAssetBitmap("texture/text_pattern_28.webp")
                    ),
                    strokeWidth = 10.0f
                )
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 20.0f,
                    alpha = 255f
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff007f",
                            "#ff007f"
                        ),
                    )
                ),
            )
        )
    )

    /**
     * The fill is the "multicolors_19" asset pattern, and no stroke, shadow or background is set.
     * The alignment gives only lineSpaceValue 1.25, so character spacing uses
     * TextStyleAlignmentData's default.
     */
    val preset8 = TextStylePreset(
        id = "textStylePreset_8",
        sampleTextDrawableResId = DrawableRes.text_preset_style_8,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "press_start_2p"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "multicolors_19",
                        bitmap = appContext.loadAssetBitmap("texture/multicolors_19.webp")
                    )
                )
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                lineSpaceValue = 1.25f
            )
        )
    )

    /**
     * The sparsest preset. Apart from the shared null, only the font and a pattern fill from
     * "multicolors_1" are passed, so shadow, alignment, stroke and background all come from
     * constructor defaults.
     */
    val preset9 = TextStylePreset(
        id = "textStylePreset_9",
        sampleTextDrawableResId = DrawableRes.text_preset_style_9,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "bungee_shade"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "multicolors_1",
                        bitmap = appContext.loadAssetBitmap("texture/multicolors_1.webp")
                    )
                )
            )
        )
    )

    /**
     * The shadow alpha is 191 rather than the 255 every other shadow here uses. The shadow has
     * blur 0.2 and equal offsets of 1.2 on both axes. The fill is a two-stop TOP_BOTTOM gradient
     * with a 1.8-wide stroke, the background is passed empty, and no alignment is given.
     */
    val preset10 = TextStylePreset(
        id = "textStylePreset_10",
        sampleTextDrawableResId = DrawableRes.text_preset_style_10,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "coiny"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#062f65",
                            "#8df6bb",
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ffffff",
                            "#ffffff"
                        ),
                    ),
                    strokeWidth = 1.8f,
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData(),
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 0.2f,
                    alpha = 191f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = 1.2f,
                    shadowVerticalValue = 1.2f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#1d1d1b",
                            "#1d1d1b"
                        ),
                    )
                ),
            )
        )
    )

    /**
     * A single-colour fill with no stroke or background. The shadow is offset only vertically,
     * horizontal 0 and vertical 4.0, the largest vertical offset here. The alignment uses
     * character spacing 0.125 and line spacing 1.0.
     */
    val preset11 = TextStylePreset(
        id = "textStylePreset_11",
        sampleTextDrawableResId = DrawableRes.text_preset_style_11,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "nosifer"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ff2d3b",
                            "#ff2d3b"
                        ),
                    )
                )
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 0.2f,
                    alpha = 255f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = 0.0f,
                    shadowVerticalValue = 4.0f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#1d1d1b",
                            "#1d1d1b"
                        ),
                    )
                ),
            ),
            alignmentData = TextStyleAlignmentData(
                alignmentType = AlignmentType.CENTER,
                characterSpaceValue = 0.125f,
                lineSpaceValue = 1.0f
            )
        )
    )

    /**
     * Combines a solid fill, a three-stop TOP_BOTTOM stroke of width 3.2 and a "text_pattern_20"
     * background loaded from assets. Neither shadow nor alignment is passed, so both use defaults.
     */
    val preset12 = TextStylePreset(
        id = "textStylePreset_12",
        sampleTextDrawableResId = DrawableRes.text_preset_style_12,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "roboto"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#1d1d1b",
                            "#1d1d1b"
                        ),
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#658520",
                            "#83ab29",
                            "#a7be5f"
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    ),
                    strokeWidth = 3.2f
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "text_pattern_20",
                        bitmap = appContext.loadAssetBitmap("texture/text_pattern_20.webp")
                    )
                ),
            )
        )
    )

    /**
     * Has the thinnest stroke in the file, 0.4. The stroke and the shadow list the same hex value,
     * so the shadow takes the outline's colour, with blur 13 and both offsets zero. The background
     * is passed with no arguments, so its fields take defaults.
     */
    val preset13 = TextStylePreset(
        id = "textStylePreset_13",
        sampleTextDrawableResId = DrawableRes.text_preset_style_13,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "codystar"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#ffffff",
                            "#ffffff"
                        ),
                    )
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#80ff00",
                            "#80ff00"
                        ),
                    ),
                    strokeWidth = 0.4f
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData()
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 13.0f,
                    alpha = 255f
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = 0.0f,
                    shadowVerticalValue = 0.0f,
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#80ff00",
                            "#80ff00"
                        ),
                    )
                ),
            )
        )
    )

    /**
     * The only preset that sets alpha on the font fill layer itself, 191. It also has a 1.4 stroke
     * and a pattern background from "text_pattern_7". Like preset 7, its shadow sets blur 14 but
     * no positionData, so its offsets use the default.
     */
    val preset14 = TextStylePreset(
        id = "textStylePreset_14",
        sampleTextDrawableResId = DrawableRes.text_preset_style_14,
        textStyleData = TextStyleData(
            null,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(
                    fontId = "great_vibes"
                )
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = TextStyleColorFontData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#01ffce",
                            "#01ffce"
                        ),
                    ),
                    alpha = 191f
                ),
                textStyleColorStrokeData = TextStyleColorStrokeData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#8c99fd",
                            "#8c99fd"
                        ),
                    ),
                    strokeWidth = 1.4f
                ),
                textStyleColorBackgroundData = TextStyleColorBackgroundData(
                    shaderData = ShaderData.Pattern(
                        shaderId = "text_pattern_7",
                        bitmap = appContext.loadAssetBitmap("texture/text_pattern_7.webp")
                    )
                ),
            ),
            shadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(
                    blurValue = 14.0f,
                    alpha = 255f
                ),
                textStyleShadowColorData = TextStyleShadowColorData(
                    shaderData = ShaderData.Color(
                        colorHexArray = arrayListOf(
                            "#2efafe",
                            "#2efafe"
                        ),
                    )
                ),
            )
        )
    )

    /**
     * Collects the fields in numeric order, which is the order getPresetItems returns. It must
     * stay below every preset declaration, because Kotlin runs property initializers in source
     * order and each preset has to be set before it is read here. The list is a mutable ArrayList
     * exposed as a public val, so items added or removed later appear in the next getPresetItems
     * call.
     */
    val presets = arrayListOf(
        preset1,
        preset2,
        preset3,
        preset4,
        preset5,
        preset6,
        preset7,
        preset8,
        preset9,
        preset10,
        preset11,
        preset12,
        preset13,
        preset14,
    )

    /**
     * Held apart from presets, so the list built by getPresetItems never includes it.
     */
    val defaultState = PresetItemViewState.NoneItemViewState

    /**
     * Maps each stored preset to a new TextStyleItemViewState on every call. Two calls therefore
     * give lists of the same length and order, with distinct wrapper objects around the same
     * preset instances. An empty presets list yields an empty list.
     */
    fun getPresetItems(): List<PresetItemViewState.TextStyleItemViewState> =
        presets.map { PresetItemViewState.TextStyleItemViewState(it) }

    /**
     * Declared as a member extension on Context, so appContext.loadAssetBitmap(...) is callable
     * only inside this class, including from the property initializers above. Those initializers
     * can call it because member functions do not depend on which fields have been set. filePath
     * is relative to the assets root, for example "texture/text_pattern_12.webp". The nullable
     * return type passes a null bitmap straight into ShaderData.Pattern.
     */
    fun Context.loadAssetBitmap(filePath: String): Bitmap? {
        // The result is null in two cases. assets.open throws IOException when the path cannot be
        // opened, and the catch turns that into null. BitmapFactory.decodeStream returns null when
        // the bytes are not a decodable image. Only IOException is caught, so any other exception
        // thrown here propagates out of the constructor.
        return try {
            // No BitmapFactory.Options are passed, so the asset is decoded with default settings
            // and the bitmap takes the image's own pixel dimensions.
            BitmapFactory.decodeStream(assets.open(filePath))
        } catch (e: IOException) {
            // Returning null instead of rethrowing means one texture that cannot be opened leaves
            // only that preset without its bitmap, while the other presets are still built.
            null
        }
    }

}
