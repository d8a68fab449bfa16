/*
 * Supplies the fixed palette of shadow colors that the text style editor offers, as a list of
 * TextStyleShadowColorData entries each wrapping a ShaderData.Color. The list sits in one static
 * field that starts empty and is filled by the getter the first time it is called. Later calls
 * return that same list object without rebuilding it. Solid colors and gradients share one type: a
 * solid is a color list whose two entries are the same hex string, while a gradient lists two to
 * six distinct stops and names a top-to-bottom orientation. Callers need no setup call first,
 * because the getter itself builds the list.
 */
package textstyle;

import android.graphics.drawable.GradientDrawable;

import com.elvalia.texteditorlib.sticker.shader.ShaderData;
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;

/**
 * Holds no state of its own; its only field and its getter both work on the static list, so every
 * instance, including one made through the implicit public constructor, sees the same presets.
 */
public final class ShadowColorPresets {

    /**
     * Shared instance for callers that reach the getter as an instance method; creating another
     * instance gives no separate palette, since the data lives in the static field below.
     */
    public static final ShadowColorPresets INSTANCE = new ShadowColorPresets();

    /**
     * Starts as an empty mutable list, which serves as the "not yet built" signal the getter
     * tests. Because the field is public and not final, outside code can replace it; the getter
     * then returns whatever was assigned, unless the new value is empty, in which case it builds
     * the presets again on the next call.
     */
    public static List<TextStyleShadowColorData> shadowColors = new ArrayList<>();

    // Builds the preset list on first access: solid colors first, then gradients.
    public final List<TextStyleShadowColorData> getShadowColors() {
        // Emptiness, not null, decides whether to build, so the check relies on this field never
        // being set to null; a null value would throw here. Once the list is built it holds 61
        // entries and is never empty again, so the body runs at most once unless the field is
        // reassigned to an empty list.
        if (shadowColors.isEmpty()) {
            shadowColors =
                    Arrays.asList(new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ffffff", "#ffffff"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#1d1d1b", "#1d1d1b"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#a5a5a5", "#a5a5a5"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#54544d", "#54544d"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#33313f", "#33313f"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff0000", "#ff0000"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff2d3b", "#ff2d3b"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff5f3a", "#ff5f3a"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff7f00", "#ff7f00"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff9601", "#ff9601"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ffd31e", "#ffd31e"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#f6ff00", "#f6ff00"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ffe816", "#ffe816"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#008080", "#008080"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ffab52", "#ffab52"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff8072", "#ff8072"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff007f", "#ff007f"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff49b0", "#ff49b0"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ec3bbe", "#ec3bbe"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#ff00ff", "#ff00ff"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#c543fc", "#c543fc"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#8000ff", "#8000ff"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#0000ff", "#0000ff"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#0080ff", "#0080ff"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#8c99fd", "#8c99fd"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#2efafe", "#2efafe"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#01ffce", "#01ffce"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#00ff80", "#00ff80"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#00ff00", "#00ff00"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#80ff00", "#80ff00"))),
                            new TextStyleShadowColorData(new ShaderData.Color(Arrays.asList("#8afb71", "#8afb71"))),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#F1BB72", "#FCEEAE", "#F5CF84", "#FCE9A4",
                                                    "#FFD39B"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#01061c", "#0833f0"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#4ddae4", "#1716b9"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#0089d0", "#d8e7f8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#ff0080", "#f89405", "#40e0d0"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#2bd1f8", "#da0cdb"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#3f17c5", "#f369d8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#03001e", "#4a1cc6", "#f369d8", "#ffffff"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#6a82fb", "#fc5c7d"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#c543fc", "#f14cb8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#ff3489", "#ff9a70"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#f3136b", "#73ff65"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#00a0db", "#362983", "#e4007d",
                                            "#e31f21", "#ffe900", "#009447"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#40229a", "#fd4871", "#f19700"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#ff1500", "#ffbf0f", "#fff9e6"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#f09436", "#fffdf8", "#f0c85b"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#fa7a2f", "#ffe07f"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#c7a400", "#efcb00", "#f9e69e"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#009c3d", "#ffdf00", "#bacf24"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#658520", "#83ab29", "#a7be5f"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#00712c", "#009c3d", "#56a964"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#4ac72b", "#6ef16d"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#e1fb14", "#63d1ea"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#f6bad6", "#fff6a7", "#a7d5f4"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#611c01", "#aa3c17", "#e58a76"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#3f3f3e", "#5a5a59", "#999998"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#5f6265", "#f6f6f7", "#9ea3a7"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#00595d", "#b6c1c8", "#78828e"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    Arrays.asList("#435972", "#71829a", "#8baddc"),
                                    GradientDrawable.Orientation.TOP_BOTTOM)),
                            new TextStyleShadowColorData(
                                    new ShaderData.Color(Arrays.asList("#006655", "#008b6a", "#009d84"),
                                            GradientDrawable.Orientation.TOP_BOTTOM)));
        }
        // Returns the shared list itself rather than a copy, so a set call made by any caller
        // changes the entry every later caller sees; repeated calls return the identical object
        // once it has been built.
        return shadowColors;
    }
}
