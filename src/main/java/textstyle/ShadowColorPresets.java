package textstyle;

import android.graphics.drawable.GradientDrawable;

import com.elvalia.texteditorlib.sticker.shader.ShaderData;
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the fixed set of shadow color presets offered for text styling. Each preset wraps a
 * ShaderData.Color, which is either a flat color or a multi-stop gradient.
 */
public final class ShadowColorPresets {

    /**
     * Shared instance for callers that need an object. The preset list lives in a static field, so
     * this instance and any other instance all read and fill the same list.
     */
    public static final ShadowColorPresets INSTANCE = new ShadowColorPresets();

    /**
     * Public, static and non-final, so it is shared by every caller and can be replaced from
     * outside. It starts empty on purpose. If another class assigns a non-empty list first,
     * getShadowColors returns that list and never builds the presets.
     */
    public static List<TextStyleShadowColorData> shadowColors = new ArrayList<>();

    // Builds the preset list on first access: solid colors first, then gradients.
    public final List<TextStyleShadowColorData> getShadowColors() {
        // Emptiness is the only "not built yet" marker. Clearing this list from anywhere makes the
        // next call build all 61 presets again. Setting the field to null makes this call throw a
        // NullPointerException.
        if (shadowColors.isEmpty()) {
            // Position in this list is the only thing that tells entries apart, so inserting or
            // removing one shifts the index of every later entry. The list holds 31 solid colors
            // (index 0 is white, index 30 is "#8afb71") followed by 30 gradients (indices 31 to
            // 60). Each solid color is written as two identical stops, so every entry carries at
            // least two color strings. The gradients use two to six stops and all run TOP_BOTTOM.
            // Solid entries pass null where gradients pass an orientation, and their trailing
            // number is 6 instead of 4; keep those two values matched when moving an entry between
            // the two groups.
            shadowColors =
                    CollectionsKt.f(new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ffffff", "#ffffff"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#1d1d1b", "#1d1d1b"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#a5a5a5", "#a5a5a5"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#54544d", "#54544d"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#33313f", "#33313f"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff0000", "#ff0000"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff2d3b", "#ff2d3b"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff5f3a", "#ff5f3a"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff7f00", "#ff7f00"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff9601", "#ff9601"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ffd31e", "#ffd31e"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#f6ff00", "#f6ff00"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ffe816", "#ffe816"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#008080", "#008080"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ffab52", "#ffab52"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff8072", "#ff8072"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff007f", "#ff007f"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff49b0", "#ff49b0"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ec3bbe", "#ec3bbe"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#ff00ff", "#ff00ff"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#c543fc", "#c543fc"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#8000ff", "#8000ff"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#0000ff", "#0000ff"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#0080ff", "#0080ff"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#8c99fd", "#8c99fd"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#2efafe", "#2efafe"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#01ffce", "#01ffce"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#00ff80", "#00ff80"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#00ff00", "#00ff00"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#80ff00", "#80ff00"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(CollectionsKt
                                    .f("#8afb71", "#8afb71"), null, null, 6, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#F1BB72", "#FCEEAE", "#F5CF84", "#FCE9A4",
                                                    "#FFD39B"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#01061c", "#0833f0"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#4ddae4", "#1716b9"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#0089d0", "#d8e7f8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#ff0080", "#f89405", "#40e0d0"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#2bd1f8", "#da0cdb"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#3f17c5", "#f369d8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#03001e", "#4a1cc6", "#f369d8", "#ffffff"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#6a82fb", "#fc5c7d"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#c543fc", "#f14cb8"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#ff3489", "#ff9a70"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#f3136b", "#73ff65"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#00a0db", "#362983", "#e4007d",
                                            "#e31f21", "#ffe900", "#009447"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#40229a", "#fd4871", "#f19700"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#ff1500", "#ffbf0f", "#fff9e6"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#f09436", "#fffdf8", "#f0c85b"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#fa7a2f", "#ffe07f"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#c7a400", "#efcb00", "#f9e69e"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#009c3d", "#ffdf00", "#bacf24"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#658520", "#83ab29", "#a7be5f"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#00712c", "#009c3d", "#56a964"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#4ac72b", "#6ef16d"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt.f("#e1fb14", "#63d1ea"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#f6bad6", "#fff6a7", "#a7d5f4"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#611c01", "#aa3c17", "#e58a76"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#3f3f3e", "#5a5a59", "#999998"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#5f6265", "#f6f6f7", "#9ea3a7"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#00595d", "#b6c1c8", "#78828e"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(new ShaderData.Color(
                                    CollectionsKt
                                            .f("#435972", "#71829a", "#8baddc"),
                                    GradientDrawable.Orientation.TOP_BOTTOM, null, 4, null)),
                            new TextStyleShadowColorData(
                                    new ShaderData.Color(CollectionsKt
                                            .f("#006655", "#008b6a", "#009d84"),
                                            GradientDrawable.Orientation.TOP_BOTTOM, null, 4,
                                            null)));
        }
        // Returns the shared static list itself, so every call after the first build hands back
        // the same object. Any change a caller makes to it is seen by all later callers.
        return shadowColors;
    }
}
