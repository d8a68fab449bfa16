/*
 * Supplies a fixed catalog of text-style backgrounds in three kinds: hex color lists with no
 * orientation argument, multi-stop TOP_BOTTOM gradients, and bitmap textures read from the app's
 * assets. getBackgrounds builds the whole catalog on its first call and stores it in the shared
 * backgrounds property. Later calls return that same list without reading any assets again. Each
 * texture entry gets its bitmap from loadBitmap, which turns a missing or unreadable asset into a
 * null bitmap instead of an error. A Context therefore matters only for the call that actually
 * fills the list.
 */
package textstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import java.io.IOException
import java.io.InputStream

/**
 * Because this is a Kotlin object, there is a single instance, and backgrounds is shared by every
 * caller that reaches it. Everything the list holds lives as long as the object does, including
 * the decoded texture bitmaps. Nothing in this object ever clears the property or recycles those
 * bitmaps. Once the catalog has been built, its memory stays in use until outside code assigns a
 * different list. Changing an entry here changes what every user of the catalog sees.
 */
object TextStyleBackgrounds {

    /**
     * The empty list is the "not built yet" marker that getBackgrounds checks. Reading this
     * property directly before the first getBackgrounds call gives an empty list, not the catalog.
     * Because the property is a public var, outside code can assign its own list. A non-empty
     * assignment is then returned as is, and the built-in catalog is never created. Assigning an
     * empty list makes the next getBackgrounds call rebuild everything from scratch, including
     * decoding every texture again.
     */
    var backgrounds: List<TextStyleColorBackgroundData> = listOf()

    /**
     * Returns 123 entries in a fixed order. Indices 0 to 30 hold the 31 entries that repeat one
     * hex string twice. Indices 31 to 62 hold the 32 TOP_BOTTOM gradients. Indices 63 to 94 hold
     * multicolors_1 to multicolors_32, and indices 95 to 122 hold text_pattern_1 to
     * text_pattern_28. Worked example: text_pattern_1 sits at 31 + 32 + 32 = 95. Adding or
     * removing an entry shifts the index of every entry after it. Only the first building call
     * reads context; later calls ignore it.
     */
    fun getBackgrounds(context: Context) : List<TextStyleColorBackgroundData> {
        // Emptiness is the only test, and a completed build always yields 123 entries. So under
        // the shown code the list is built at most once, unless outside code resets the property
        // to an empty list. No flag or lock accompanies this check. Every call that finds the list
        // empty runs the full build below, including the asset reads for all 60 textures.
        if(backgrounds.isEmpty()) {
            // The property is assigned only after listOf has evaluated every argument. If anything
            // throws during construction, the assignment never happens, the property stays empty,
            // and the next call retries the whole build. An example is an exception other than
            // IOException escaping loadBitmap. The color entries need no Context. Each of the 60
            // Pattern entries decodes its bitmap right here, on the calling thread, so the first
            // call carries all of that asset reading and decoding. The gradients have between 2
            // and 18 stops. The 18-stop one repeats the 6-stop list of the thirteenth gradient
            // three times, written in upper case. Every pattern's shaderId equals its file name
            // under texture/ without the .webp suffix.
            backgrounds = listOf(
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ffffff", "#ffffff"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#1d1d1b", "#1d1d1b"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#a5a5a5", "#a5a5a5"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#54544d", "#54544d"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#33313f", "#33313f"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff0000", "#ff0000"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff2d3b", "#ff2d3b"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff5f3a", "#ff5f3a"))
                ),

                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff7f00", "#ff7f00"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff9601", "#ff9601"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ffd31e", "#ffd31e"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#f6ff00", "#f6ff00"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ffe816", "#ffe816"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#008080", "#008080"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ffab52", "#ffab52"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff8072", "#ff8072"))
                ),

                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff007f", "#ff007f"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff49b0", "#ff49b0"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ec3bbe", "#ec3bbe"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#ff00ff", "#ff00ff"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#c543fc", "#c543fc"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#8000ff", "#8000ff"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#0000ff", "#0000ff"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#0080ff", "#0080ff"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#8c99fd", "#8c99fd"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#2efafe", "#2efafe"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#01ffce", "#01ffce"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#00ff80", "#00ff80"))
                ),

                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#00ff00", "#00ff00"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#80ff00", "#80ff00"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(colorHexArray = listOf("#8afb71", "#8afb71"))
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#F1BB72", "#FCEEAE", "#F5CF84", "#FCE9A4", "#FFD39B"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#01061c", "#0833f0"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#4ddae4", "#1716b9"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#0089d0", "#d8e7f8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#ff0080", "#f89405", "#40e0d0"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#2bd1f8", "#da0cdb"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#3f17c5", "#f369d8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#03001e", "#4a1cc6", "#f369d8", "#ffffff"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM

                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#6a82fb", "#fc5c7d"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#c543fc", "#f14cb8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#ff3489", "#ff9a70"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#f3136b", "#73ff65"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),


                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#00a0db", "#362983", "#e4007d", "#e31f21", "#ffe900", "#009447"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#40229a", "#fd4871", "#f19700"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#ff1500", "#ffbf0f", "#fff9e6"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#f09436", "#fffdf8", "#f0c85b"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#fa7a2f", "#ffe07f"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#c7a400", "#efcb00", "#f9e69e"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#009c3d", "#ffdf00", "#bacf24"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#658520", "#83ab29", "#a7be5f"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#00712c", "#009c3d", "#56a964"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#4ac72b", "#6ef16d"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#e1fb14", "#63d1ea"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#f6bad6", "#fff6a7", "#a7d5f4"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#611c01", "#aa3c17", "#e58a76"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#3f3f3e", "#5a5a59", "#999998"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#5f6265", "#f6f6f7", "#9ea3a7"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#00595d", "#b6c1c8", "#78828e"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#435972", "#71829a", "#8baddc"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#006655", "#008b6a", "#009d84"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf("#062f65", "#8df6bb"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),

                TextStyleColorBackgroundData(
                    ShaderData.Color(
                        colorHexArray = listOf(
                            "#00A0DB", "#362983", "#E4007D", "#E31F21", "#FFE900", "#009447",
                            "#00A0DB", "#362983", "#E4007D", "#E31F21", "#FFE900", "#009447",
                            "#00A0DB", "#362983", "#E4007D", "#E31F21", "#FFE900", "#009447"
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),


                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_1",
                        bitmap = loadBitmap(context, "texture/multicolors_1.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_2",
                        bitmap = loadBitmap(context, "texture/multicolors_2.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_3",
                        bitmap = loadBitmap(context, "texture/multicolors_3.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_4",
                        bitmap = loadBitmap(context, "texture/multicolors_4.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_5",
                        bitmap = loadBitmap(context, "texture/multicolors_5.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_6",
                        bitmap = loadBitmap(context, "texture/multicolors_6.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_7",
                        bitmap = loadBitmap(context, "texture/multicolors_7.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_8",
                        bitmap = loadBitmap(context, "texture/multicolors_8.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_9",
                        bitmap = loadBitmap(context, "texture/multicolors_9.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_10",
                        bitmap = loadBitmap(context, "texture/multicolors_10.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_11",
                        bitmap = loadBitmap(context, "texture/multicolors_11.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_12",
                        bitmap = loadBitmap(context, "texture/multicolors_12.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_13",
                        bitmap = loadBitmap(context, "texture/multicolors_13.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_14",
                        bitmap = loadBitmap(context, "texture/multicolors_14.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_15",
                        bitmap = loadBitmap(context, "texture/multicolors_15.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_16",
                        bitmap = loadBitmap(context, "texture/multicolors_16.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_17",
                        bitmap = loadBitmap(context, "texture/multicolors_17.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_18",
                        bitmap = loadBitmap(context, "texture/multicolors_18.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_19",
                        bitmap = loadBitmap(context, "texture/multicolors_19.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_20",
                        bitmap = loadBitmap(context, "texture/multicolors_20.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_21",
                        bitmap = loadBitmap(context, "texture/multicolors_21.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_22",
                        bitmap = loadBitmap(context, "texture/multicolors_22.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_23",
                        bitmap = loadBitmap(context, "texture/multicolors_23.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_24",
                        bitmap = loadBitmap(context, "texture/multicolors_24.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_25",
                        bitmap = loadBitmap(context, "texture/multicolors_25.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_26",
                        bitmap = loadBitmap(context, "texture/multicolors_26.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_27",
                        bitmap = loadBitmap(context, "texture/multicolors_27.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_28",
                        bitmap = loadBitmap(context, "texture/multicolors_28.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_29",
                        bitmap = loadBitmap(context, "texture/multicolors_29.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_30",
                        bitmap = loadBitmap(context, "texture/multicolors_30.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_31",
                        bitmap = loadBitmap(context, "texture/multicolors_31.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "multicolors_32",
                        bitmap = loadBitmap(context, "texture/multicolors_32.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_1",
                        bitmap = loadBitmap(context, "texture/text_pattern_1.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_2",
                        bitmap = loadBitmap(context, "texture/text_pattern_2.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_3",
                        bitmap = loadBitmap(context, "texture/text_pattern_3.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_4",
                        bitmap = loadBitmap(context, "texture/text_pattern_4.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_5",
                        bitmap = loadBitmap(context, "texture/text_pattern_5.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_6",
                        bitmap = loadBitmap(context, "texture/text_pattern_6.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_7",
                        bitmap = loadBitmap(context, "texture/text_pattern_7.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_8",
                        bitmap = loadBitmap(context, "texture/text_pattern_8.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_9",
                        bitmap = loadBitmap(context, "texture/text_pattern_9.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_10",
                        bitmap = loadBitmap(context, "texture/text_pattern_10.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_11",
                        bitmap = loadBitmap(context, "texture/text_pattern_11.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_12",
                        bitmap = loadBitmap(context, "texture/text_pattern_12.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_13",
                        bitmap = loadBitmap(context, "texture/text_pattern_13.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_14",
                        bitmap = loadBitmap(context, "texture/text_pattern_14.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_15",
                        bitmap = loadBitmap(context, "texture/text_pattern_15.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_16",
                        bitmap = loadBitmap(context, "texture/text_pattern_16.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_17",
                        bitmap = loadBitmap(context, "texture/text_pattern_17.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_18",
                        bitmap = loadBitmap(context, "texture/text_pattern_18.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_19",
                        bitmap = loadBitmap(context, "texture/text_pattern_19.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_20",
                        bitmap = loadBitmap(context, "texture/text_pattern_20.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_21",
                        bitmap = loadBitmap(context, "texture/text_pattern_21.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_22",
                        bitmap = loadBitmap(context, "texture/text_pattern_22.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_23",
                        bitmap = loadBitmap(context, "texture/text_pattern_23.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_24",
                        bitmap = loadBitmap(context, "texture/text_pattern_24.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_25",
                        bitmap = loadBitmap(context, "texture/text_pattern_25.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_26",
                        bitmap = loadBitmap(context, "texture/text_pattern_26.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_27",
                        bitmap = loadBitmap(context, "texture/text_pattern_27.webp")
                    )
                ),
                TextStyleColorBackgroundData(
                    ShaderData.Pattern(
                        shaderId = "text_pattern_28",
                        bitmap = loadBitmap(context, "texture/text_pattern_28.webp")
                    )
                )
            )
        }
        // Returns whatever the property currently holds: the list built above, or a list assigned
        // from outside through the public setter. Every call after the build hands out that same
        // stored instance, not a fresh copy. Its Pattern entries share the bitmaps decoded once
        // during the build. A texture whose asset could not be opened or decoded still occupies
        // its slot, but with a null bitmap. The list length therefore stays 123 even when assets
        // are absent.
        return backgrounds

    }

    /**
     * Reads filePath relative to the assets root, as in "texture/multicolors_1.webp", and decodes
     * it into a Bitmap. It returns null in two cases. The first is when opening the asset throws
     * an IOException, for example when no asset exists at that path. The second is when
     * BitmapFactory cannot decode the bytes, in which case decodeStream itself returns null.
     * Errors other than IOException are not caught and reach the caller. When that caller is
     * getBackgrounds, they abort the catalog build.
     */
    fun loadBitmap(context: Context, filePath: String): Bitmap? {
        // Starts as null so that the failure path, which skips the assignment below, still reaches
        // the return with a defined value. Because the variable is set only after decoding
        // finishes, a failed open leaves it null and no partial result is possible.
        var bitmap: Bitmap? = null
        // Only IOException is caught, and the handler is empty. A missing or unreadable asset
        // gives no sign beyond the null return value. Callers that must tell a missing texture
        // from a loaded one have to check the returned bitmap, or the Pattern entry that holds it,
        // for null themselves.
        try {
            // The backticks are needed because is is a hard keyword in Kotlin and cannot be used
            // as a bare identifier. AssetManager.open throws an IOException when the path cannot
            // be opened. That lands in the catch block below before any decoding starts, so the
            // bitmap stays null.
            val `is`: InputStream = context.assets.open(filePath)
            // BitmapFactory.decodeStream reads from the opened stream and returns null, without
            // throwing, when the data is not a format it can decode. The null it returns is stored
            // here and passed through unchanged. No BitmapFactory.Options are passed, so the
            // decoder runs with its default settings, such as the default bitmap configuration.
            bitmap = BitmapFactory.decodeStream(`is`)
        } catch (e: IOException) {
        }
        // The result is either the decoded bitmap or null. Null means the open failed with an
        // IOException or the decoder rejected the data. The returned bitmap is not kept or cached
        // here. Caching happens only because getBackgrounds keeps each result inside the stored
        // catalog. Calling this method directly decodes the file again each time.
        return bitmap
    }

}
