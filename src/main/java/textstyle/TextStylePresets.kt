/*
 * Builds, once, the catalogue of text fill styles an editor can offer: solid colours, vertical
 * multi-stop gradients and bitmap textures, each wrapped in a TextStyleColorFontData. getPresets
 * fills the shared presets list on its first call, decoding every texture from the app's assets
 * through loadBitmap, and returns that same list on every later call. The list is cached in the
 * object for as long as the process lives, so the Context only matters on the call that builds it.
 * A texture that cannot be opened or decoded does not stop the build; its entry just carries a
 * null bitmap.
 */
package textstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import com.elvalia.texteditorlib.sticker.shader.ShaderData.Color
import com.elvalia.texteditorlib.sticker.shader.ShaderData.Pattern
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import java.io.IOException

/**
 * A Kotlin object, so there is a single instance per process. The cached list, and every bitmap
 * decoded into it, stays reachable from here until the process ends, because nothing in this
 * object ever drops or recycles those bitmaps. Whatever state the presets are in is therefore
 * shared by every caller in the app.
 */
object TextStylePresets {

    /**
     * Serves as both the cache and its "not built yet" marker: an empty list means getPresets
     * still has to build it. The field is public and mutable, so any code may replace it or edit
     * it in place. Clearing it makes the next getPresets call rebuild everything, including
     * decoding all the textures again. Removing only some entries leaves the shortened list in
     * use, because it is no longer empty and is never rebuilt.
     */
    var presets: MutableList<TextStyleColorFontData> = mutableListOf()

    /**
     * Returns the preset list, building it on demand. The order is fixed by the literal below, and
     * any code that addresses presets by position depends on it. Indexes 0 to 30 are the 31 solid
     * colours, 31 to 61 are the 31 gradients, 62 to 93 are multicolors_1 to multicolors_32, and 94
     * to 121 are text_pattern_1 to text_pattern_28, which makes 122 entries in all. For example,
     * multicolors_n sits at 61 + n, so multicolors_5 is at index 66, and text_pattern_n sits at 93
     * + n. Inserting an entry anywhere shifts every index after it.
     */
    fun getPresets(context: Context): List<TextStyleColorFontData> {
        // Emptiness is the only test for whether to build. The first call therefore pays for
        // opening and decoding all 60 texture assets on whatever thread calls it. Later calls
        // return at once and never read the context they are given. Each texture entry's shaderId
        // equals its asset file name without the texture/ folder and the .webp suffix. A null from
        // loadBitmap is passed straight into Pattern, so a missing asset still produces an entry
        // and the count stays 122.
        if (presets.isEmpty()) {
            // Every argument of mutableListOf is evaluated before the assignment. If anything
            // other than an IOException is thrown while building, such as an error raised while
            // decoding a texture, presets stays empty and the next call starts over from scratch.
            // The assignment swaps in a new list object rather than filling the old one, so a
            // reference already taken to the earlier empty list never sees the new entries. Solid
            // entries pass the same hex twice with no orientation, so they rely on Color's default
            // orientation. Gradient entries give their stops with TOP_BOTTOM orientation and use
            // from two up to eighteen stops.
            presets = mutableListOf(
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ffffff", "#ffffff"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#1d1d1b", "#1d1d1b"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#a5a5a5", "#a5a5a5"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#54544d", "#54544d"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#33313f", "#33313f"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff0000", "#ff0000"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff2d3b", "#ff2d3b"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff5f3a", "#ff5f3a"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff7f00", "#ff7f00"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff9601", "#ff9601"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ffd31e", "#ffd31e"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#f6ff00", "#f6ff00"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ffe816", "#ffe816"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#008080", "#008080"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ffab52", "#ffab52"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff8072", "#ff8072"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff007f", "#ff007f"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff49b0", "#ff49b0"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ec3bbe", "#ec3bbe"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#ff00ff", "#ff00ff"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#c543fc", "#c543fc"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#8000ff", "#8000ff"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#0000ff", "#0000ff"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#0080ff", "#0080ff"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#8c99fd", "#8c99fd"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#2efafe", "#2efafe"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#01ffce", "#01ffce"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#00ff80", "#00ff80"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#00ff00", "#00ff00"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#80ff00", "#80ff00"))
                ),
                TextStyleColorFontData(
                    Color(colorHexArray = listOf("#8afb71", "#8afb71"))
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#01061c", "#0833f0"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#4ddae4", "#1716b9"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#0089d0", "#d8e7f8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#ff0080", "#f89405", "#40e0d0"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#2bd1f8", "#da0cdb"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#3f17c5","#f369d8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#03001e", "#4a1cc6", "#f369d8", "#ffffff"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#6a82fb", "#fc5c7d"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#c543fc", "#f14cb8"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#ff3489", "#ff9a70"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#f3136b", "#73ff65"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf(
                            "#00a0db",
                            "#362983",
                            "#e4007d",
                            "#e31f21",
                            "#ffe900",
                            "#009447"
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#40229a", "#fd4871", "#f19700"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#ff1500", "#ffbf0f", "#fff9e6"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#f09436", "#fffdf8", "#f0c85b"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#fa7a2f", "#ffe07f"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#c7a400", "#efcb00", "#f9e69e",),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#009c3d", "#ffdf00", "#bacf24"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#658520", "#83ab29", "#a7be5f"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#00712c", "#009c3d", "#56a964"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#4ac72b", "#6ef16d"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#e1fb14", "#63d1ea"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#f6bad6", "#fff6a7", "#a7d5f4"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#611c01", "#aa3c17", "#e58a76"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#3f3f3e", "#5a5a59", "#999998"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#5f6265", "#f6f6f7", "#9ea3a7"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#00595d", "#b6c1c8", "#78828e"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#435972", "#71829a", "#8baddc"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#006655", "#008b6a", "#009d84",),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf("#062f65", "#8df6bb"),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),TextStyleColorFontData(
                    Color(
                        colorHexArray = listOf(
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
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_1",
                        bitmap = loadBitmap(context, "texture/multicolors_1.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_2",
                        bitmap = loadBitmap(context, "texture/multicolors_2.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_3",
                        bitmap = loadBitmap(context, "texture/multicolors_3.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_4",
                        bitmap = loadBitmap(context, "texture/multicolors_4.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_5",
                        bitmap = loadBitmap(context, "texture/multicolors_5.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_6",
                        bitmap = loadBitmap(context, "texture/multicolors_6.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_7",
                        bitmap = loadBitmap(context, "texture/multicolors_7.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_8",
                        bitmap = loadBitmap(context, "texture/multicolors_8.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_9",
                        bitmap = loadBitmap(context, "texture/multicolors_9.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_10",
                        bitmap = loadBitmap(context, "texture/multicolors_10.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_11",
                        bitmap = loadBitmap(context, "texture/multicolors_11.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_12",
                        bitmap = loadBitmap(context, "texture/multicolors_12.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_13",
                        bitmap = loadBitmap(context, "texture/multicolors_13.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_14",
                        bitmap = loadBitmap(context, "texture/multicolors_14.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_15",
                        bitmap = loadBitmap(context, "texture/multicolors_15.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_16",
                        bitmap = loadBitmap(context, "texture/multicolors_16.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_17",
                        bitmap = loadBitmap(context, "texture/multicolors_17.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_18",
                        bitmap = loadBitmap(context, "texture/multicolors_18.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_19",
                        bitmap = loadBitmap(context, "texture/multicolors_19.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_20",
                        bitmap = loadBitmap(context, "texture/multicolors_20.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_21",
                        bitmap = loadBitmap(context, "texture/multicolors_21.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_22",
                        bitmap = loadBitmap(context, "texture/multicolors_22.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_23",
                        bitmap = loadBitmap(context, "texture/multicolors_23.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_24",
                        bitmap = loadBitmap(context, "texture/multicolors_24.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_25",
                        bitmap = loadBitmap(context, "texture/multicolors_25.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_26",
                        bitmap = loadBitmap(context, "texture/multicolors_26.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_27",
                        bitmap = loadBitmap(context, "texture/multicolors_27.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_28",
                        bitmap = loadBitmap(context, "texture/multicolors_28.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_29",
                        bitmap = loadBitmap(context, "texture/multicolors_29.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_30",
                        bitmap = loadBitmap(context, "texture/multicolors_30.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_31",
                        bitmap = loadBitmap(context, "texture/multicolors_31.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "multicolors_32",
                        bitmap = loadBitmap(context, "texture/multicolors_32.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_1",
                        bitmap = loadBitmap(context, "texture/text_pattern_1.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_2",
                        bitmap = loadBitmap(context, "texture/text_pattern_2.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_3",
                        bitmap = loadBitmap(context, "texture/text_pattern_3.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_4",
                        bitmap = loadBitmap(context, "texture/text_pattern_4.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_5",
                        bitmap = loadBitmap(context, "texture/text_pattern_5.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_6",
                        bitmap = loadBitmap(context, "texture/text_pattern_6.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_7",
                        bitmap = loadBitmap(context, "texture/text_pattern_7.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_8",
                        bitmap = loadBitmap(context, "texture/text_pattern_8.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_9",
                        bitmap = loadBitmap(context, "texture/text_pattern_9.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_10",
                        bitmap = loadBitmap(context, "texture/text_pattern_10.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_11",
                        bitmap = loadBitmap(context, "texture/text_pattern_11.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_12",
                        bitmap = loadBitmap(context, "texture/text_pattern_12.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_13",
                        bitmap = loadBitmap(context, "texture/text_pattern_13.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_14",
                        bitmap = loadBitmap(context, "texture/text_pattern_14.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_15",
                        bitmap = loadBitmap(context, "texture/text_pattern_15.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_16",
                        bitmap = loadBitmap(context, "texture/text_pattern_16.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_17",
                        bitmap = loadBitmap(context, "texture/text_pattern_17.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_18",
                        bitmap = loadBitmap(context, "texture/text_pattern_18.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_19",
                        bitmap = loadBitmap(context, "texture/text_pattern_19.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_20",
                        bitmap = loadBitmap(context, "texture/text_pattern_20.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_21",
                        bitmap = loadBitmap(context, "texture/text_pattern_21.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_22",
                        bitmap = loadBitmap(context, "texture/text_pattern_22.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_23",
                        bitmap = loadBitmap(context, "texture/text_pattern_23.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_24",
                        bitmap = loadBitmap(context, "texture/text_pattern_24.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_25",
                        bitmap = loadBitmap(context, "texture/text_pattern_25.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_26",
                        bitmap = loadBitmap(context, "texture/text_pattern_26.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_27",
                        bitmap = loadBitmap(context, "texture/text_pattern_27.webp"),
                    )
                ),
                TextStyleColorFontData(
                    Pattern(
                        shaderId = "text_pattern_28",
                        bitmap = loadBitmap(context, "texture/text_pattern_28.webp"),
                    )
                )
            )
        }
        // Returns the cached instance itself, not a copy. Its static type is the read-only List,
        // but the object is the same MutableList held in presets. Edits made later through presets
        // therefore show up in lists already handed out. A caller that casts the result back to
        // MutableList could also change the cache for everyone. When presets was already filled,
        // this is the only work done.
        return presets
    }

    // Returns null when the asset cannot be opened.
    fun loadBitmap(context: Context, filePath: String): Bitmap? {
        // Starts as null so that the empty catch block falls through to returning null. This keeps
        // the method's single exit point correct for both the failure paths below.
        var bitmap: Bitmap? = null
        // Only IOException is caught. Any other exception or error from opening or decoding
        // escapes to the caller. Inside getPresets, such an escape aborts the whole build and
        // leaves presets empty.
        try {
            // filePath is resolved relative to the app's assets folder, as in
            // texture/multicolors_1.webp. AssetManager.open throws an IOException when no such
            // asset exists. That exception lands in the catch below and leaves bitmap null.
            val inputStream = context.assets.open(filePath)
            // BitmapFactory.decodeStream does not throw on bytes it cannot decode; it returns null
            // instead. An asset that exists but cannot be read as an image therefore also yields
            // null here, without ever reaching the catch. No BitmapFactory.Options are passed, so
            // the decoder's default options apply.
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (ignored: IOException) {
        }
        // Returns either the decoded bitmap or null, with no other signal of which failure
        // happened. Callers must accept a missing texture. The Pattern entries in getPresets do
        // this by passing the result through without checking it.
        return bitmap
    }
}
