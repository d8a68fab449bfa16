/*
 * Builds and caches the list of stroke fills for styled text. Each entry is a
 * TextStyleColorStrokeData that wraps either a ShaderData.Color list of hex stops or a
 * ShaderData.Pattern named bitmap. The object keeps one shared list in textColors. loadTextColors
 * fills that list on the first call that finds it empty, and returns the same list on every later
 * call. While filling, it calls loadAssetBitmap once for each pattern entry, and that method reads
 * and decodes a file from the app's assets. As a result, every texture is decoded before the list
 * is returned, and the Context is only used on the call that builds the list.
 */
package textstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import java.io.IOException

/**
 * As a Kotlin object there is a single instance for its class loader, so every caller reads and
 * writes the same textColors and shares the Bitmap objects held inside its pattern entries.
 * Nothing here clears the list or releases those bitmaps. They stay reachable for as long as the
 * object holds them, unless some caller assigns a different list to textColors.
 */
object TextStrokeColors {

    /**
     * Cache of the built list. It starts as an empty ArrayList, and that emptiness is what makes
     * the first loadTextColors call build the entries. It is a public var. If a caller assigns a
     * non-empty list, loadTextColors returns that list as it is. If a caller assigns an empty
     * list, the next loadTextColors call rebuilds everything and decodes every texture again. The
     * declared type is the read-only List, so code holding the returned reference cannot add or
     * remove entries through it without casting.
     */
    var textColors: List<TextStyleColorStrokeData> = arrayListOf()

    /**
     * Returns the list and builds it only when the cache is empty. For example, the first call
     * with context A decodes all textures through A's assets and stores the result. A second call
     * with context B returns that same list object and never touches B. The expensive call is the
     * first one. It decodes every pattern asset, one after another on the calling thread, before
     * returning. Later calls cost only the emptiness check.
     */
    fun loadTextColors(context: Context): List<TextStyleColorStrokeData> {
        // textColors is declared non-null, so this test amounts to an emptiness check. A freshly
        // built list always has entries, so after one successful build this branch is skipped on
        // every later call, unless a caller reassigns textColors to an empty list.
        if (textColors.isNullOrEmpty()) {
            // Entries are positional in four runs. First come 31 single colors, each giving one
            // hex string twice and no orientation, so they take whatever default ShaderData.Color
            // declares. Next are 32 multi-stop gradients, all TOP_BOTTOM. Then come 32 multicolors
            // patterns and 28 text_pattern patterns. Inserting an entry shifts every later index
            // by one. The field is assigned only after arrayListOf has evaluated every argument.
            // So an exception thrown while decoding any texture leaves textColors untouched (still
            // empty), and the next call starts the whole build again.
            textColors = arrayListOf(
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ffffff", "#ffffff"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#1d1d1b", "#1d1d1b"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#a5a5a5", "#a5a5a5"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#54544d", "#54544d"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#33313f", "#33313f"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff0000", "#ff0000"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff2d3b", "#ff2d3b"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff5f3a", "#ff5f3a"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff7f00", "#ff7f00"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff9601", "#ff9601"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ffd31e", "#ffd31e"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#f6ff00", "#f6ff00"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ffe816", "#ffe816"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#008080", "#008080"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ffab52", "#ffab52"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff8072", "#ff8072"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff007f", "#ff007f"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff49b0", "#ff49b0"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ec3bbe", "#ec3bbe"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#ff00ff", "#ff00ff"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#c543fc", "#c543fc"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#8000ff", "#8000ff"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#0000ff", "#0000ff"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#0080ff", "#0080ff"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#8c99fd", "#8c99fd"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#2efafe", "#2efafe"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#01ffce", "#01ffce"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#00ff80", "#00ff80"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#00ff00", "#00ff00"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#80ff00", "#80ff00"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(listOf("#8afb71", "#8afb71"))
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#F1BB72",
                            "#FCEEAE",
                            "#F5CF84",
                            "#FCE9A4",
                            "#FFD39B"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#01061c",
                            "#0833f0"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#4ddae4",
                            "#1716b9"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#0089d0",
                            "#d8e7f8"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#ff0080",
                            "#f89405",
                            "#40e0d0"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#2bd1f8",
                            "#da0cdb"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#3f17c5",
                            "#f369d8"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#03001e",
                            "#4a1cc6",
                            "#f369d8",
                            "#ffffff"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#6a82fb",
                            "#fc5c7d"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#c543fc",
                            "#f14cb8"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#ff3489",
                            "#ff9a70"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#f3136b",
                            "#73ff65"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#00a0db",
                            "#362983",
                            "#e4007d",
                            "#e31f21",
                            "#ffe900",
                            "#009447"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#40229a",
                            "#fd4871",
                            "#f19700"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#ff1500",
                            "#ffbf0f",
                            "#fff9e6"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#f09436",
                            "#fffdf8",
                            "#f0c85b"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#fa7a2f",
                            "#ffe07f"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )

                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#c7a400",
                            "#efcb00",
                            "#f9e69e"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )

                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#009c3d",
                            "#ffdf00",
                            "#bacf24"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#658520",
                            "#83ab29",
                            "#a7be5f"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#00712c",
                            "#009c3d",
                            "#56a964"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#4ac72b",
                            "#6ef16d"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#e1fb14",
                            "#63d1ea"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#f6bad6",
                            "#fff6a7",
                            "#a7d5f4"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#611c01",
                            "#aa3c17",
                            "#e58a76"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#3f3f3e",
                            "#5a5a59",
                            "#999998"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#5f6265",
                            "#f6f6f7",
                            "#9ea3a7"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#00595d",
                            "#b6c1c8",
                            "#78828e"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#435972",
                            "#71829a",
                            "#8baddc"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#006655",
                            "#008b6a",
                            "#009d84"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#062f65",
                            "#8df6bb"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Color(
                        listOf(
                            "#00A0DB",
                            "#362983",
                            "#E4007D",
                            "#E31F21",
                            "#FFE900",
                            "#009447",
                            "#00A0DB",
                            "#362983",
                            "#E4007D",
                            "#E31F21",
                            "#FFE900",
                            "#009447",
                            "#00A0DB",
                            "#362983",
                            "#E4007D",
                            "#E31F21",
                            "#FFE900",
                            "#009447"
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_1",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_1.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_2",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_2.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_3",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_3.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_4",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_4.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_5",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_5.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_6",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_6.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_7",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_7.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_8",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_8.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_9",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_9.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_10",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_10.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_11",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_11.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_12",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_12.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_13",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_13.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_14",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_14.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_15",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_15.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_16",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_16.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_17",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_17.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_18",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_18.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_19",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_19.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_20",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_20.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_21",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_21.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_22",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_22.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_23",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_23.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_24",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_24.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_25",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_25.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_26",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_26.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_27",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_27.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_28",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_28.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_29",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_29.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_30",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_30.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_31",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_31.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "multicolors_32",
                        loadAssetBitmap(
                            context = context,
                            filePath = "texture/multicolors_32.webp"
                        )
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_1",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_1.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_2",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_2.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_3",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_3.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_4",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_4.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_5",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_5.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_6",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_6.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_7",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_7.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_8",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_8.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_9",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_9.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_10",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_10.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_11",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_11.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_12",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_12.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_13",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_13.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_14",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_14.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_15",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_15.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_16",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_16.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_17",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_17.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_18",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_18.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_19",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_19.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_20",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_20.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_21",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_21.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_22",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_22.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_23",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_23.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_24",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_24.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_25",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_25.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_26",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_26.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_27",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_27.webp")
                    )
                ),
                TextStyleColorStrokeData(
                    ShaderData.Pattern(
                        "text_pattern_28",
                        loadAssetBitmap(context = context, filePath = "texture/text_pattern_28.webp")
                    )
                )
            )
        }
        // Returns the field itself rather than a copy, so every caller gets the same list
        // instance. The runtime object is an ArrayList, so code that casts it back and edits it
        // changes what every later call returns. A caller that keeps the reference also keeps
        // every decoded bitmap alive, even if textColors is reassigned later.
        return textColors
    }

    /**
     * Opens one file from the app's assets and decodes it into a Bitmap, or returns null when that
     * fails. filePath is relative to the assets root, as in "texture/text_pattern_3.webp". In
     * loadTextColors, each Pattern name equals its file name without "texture/" and ".webp", so
     * "multicolors_7" comes from "texture/multicolors_7.webp". Adding a texture therefore means
     * adding both the file and an entry with matching names. Each call opens and decodes again.
     * The only reuse comes from loadTextColors keeping the results inside its cached list.
     */
    fun loadAssetBitmap(context: Context, filePath: String): Bitmap? {
        // Declared as a var outside the try so the lambda passed to use can assign it, and the
        // value is still visible at the return. It stays null when open throws before the lambda
        // runs.
        var bitmap: Bitmap? = null
        // Only IOException is caught, which is what AssetManager.open throws, as a
        // FileNotFoundException, when the path does not exist. Anything else, such as an
        // OutOfMemoryError while decoding a large image, is not caught here. It propagates out
        // through loadTextColors in the middle of the build, before textColors is assigned.
        try {
            // context.assets gives the AssetManager for the app's packaged assets. Any Context
            // belonging to the same app resolves the same relative paths.
            val manager = context.assets
            // use closes the stream after the block whether decodeStream returns or throws. As a
            // result, none of the 60 streams opened while building the list stays open afterwards.
            // The safe call ?. has no effect in practice, because open returns a stream or throws.
            manager.open(filePath)?.use {
                // decodeStream returns null instead of throwing when the bytes are not a decodable
                // image, so a corrupt or unsupported file ends up as null just like a missing one.
                // No BitmapFactory.Options are passed, so the image is decoded at its full stored
                // size with default settings.
                bitmap = BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            // A missing or unreadable asset yields null.
        }
        // Null in two cases: open threw an IOException, or the decoder returned null.
        // loadTextColors passes the result straight into ShaderData.Pattern without checking it.
        // So a missing or unreadable texture still produces a list entry, with the right name,
        // holding a null bitmap.
        return bitmap
    }
}
