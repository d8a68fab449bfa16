/*
 * Builds a fixed list of 122 DripColor entries once, during class initialization, and hands that
 * same list to every caller, through the public static field or through getColors() on the shared
 * INSTANCE. Each entry gets an id of the form cl_N, a list of hex colour strings written as # plus
 * six uppercase hex digits, an integer and, for the first and last entries only, a DripColorType
 * marker. The list holds the 30 entries cl_93 to cl_122 first and then cl_1 to cl_92, so list
 * order does not follow the numbers in the ids.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Final, with no state of its own beyond the static list. It declares no constructor, so the
 * implicit public one applies, and every instance, INSTANCE or any other, reads the same colors
 * object. Nothing here looks entries up by id, so a caller that needs one by id has to scan the
 * list. Each id appears only once in it.
 */
public final class DripColorPalette {
    
    /**
     * This is created before colors in static-initializer order. The order does not matter because
     * the implicit constructor reads no field, so building INSTANCE while colors is still unset
     * has no effect on it. It gives callers one object on which to call getColors().
     */
    public static final DripColorPalette INSTANCE = new DripColorPalette();

    /**
     * arrayListOf from the Kotlin standard library returns an ArrayList holding its arguments in
     * the order given, so position in this call is the list index. The first 30 entries pass two
     * distinct strings (cl_115 passes three) and 45. The other 92 pass one string twice and 0.
     * Only cl_93 gets START and only cl_92 gets END, and all the others use the three-argument
     * constructor. final stops reassignment, but the list can still be added to, cut or reordered,
     * which moves indexes and can leave START and END away from the ends.
     */
    public static final ArrayList<DripColor> colors = CollectionsKt.arrayListOf(
            new DripColor("cl_93", CollectionsKt.arrayListOf("#FFAFBD", "#FFC3A0"), 45, DripColorType.START),
            new DripColor("cl_94", CollectionsKt.arrayListOf("#2193B0", "#6DD5ED"), 45),
            new DripColor("cl_95", CollectionsKt.arrayListOf("#CC2B5E", "#753A88"), 45),
            new DripColor("cl_96", CollectionsKt.arrayListOf("#EE9CA7", "#FFDDE1"), 45),
            new DripColor("cl_97", CollectionsKt.arrayListOf("#42275A", "#734B6D"), 45),
            new DripColor("cl_98", CollectionsKt.arrayListOf("#BDC3C7", "#2C3E50"), 45),
            new DripColor("cl_99", CollectionsKt.arrayListOf("#DE6262", "#FFB88C"), 45),
            new DripColor("cl_100", CollectionsKt.arrayListOf("#EB3349", "#F45C43"), 45),
            new DripColor("cl_101", CollectionsKt.arrayListOf("#DD5E89", "#F7BB97"), 45),
            new DripColor("cl_102", CollectionsKt.arrayListOf("#56AB2F", "#A8E063"), 45),
            new DripColor("cl_103", CollectionsKt.arrayListOf("#614385", "#516395"), 45),
            new DripColor("cl_104", CollectionsKt.arrayListOf("#EECDA3", "#EF629F"), 45),
            new DripColor("cl_105", CollectionsKt.arrayListOf("#02AAB0", "#00CDAC"), 45),
            new DripColor("cl_106", CollectionsKt.arrayListOf("#000428", "#004E92"), 45),
            new DripColor("cl_107", CollectionsKt.arrayListOf("#DDD6F3", "#FAACA8"), 45),
            new DripColor("cl_108", CollectionsKt.arrayListOf("#7B4397", "#DC2430"), 45),
            new DripColor("cl_109", CollectionsKt.arrayListOf("#43CEA2", "#185A9D"), 45),
            new DripColor("cl_110", CollectionsKt.arrayListOf("#BA5370", "#F4E2D8"), 45),
            new DripColor("cl_111", CollectionsKt.arrayListOf("#FF512F", "#DD2476"), 45),
            new DripColor("cl_112", CollectionsKt.arrayListOf("#4568DC", "#B06AB3"), 45),
            new DripColor("cl_113", CollectionsKt.arrayListOf("#EC6F66", "#F3A183"), 45),
            new DripColor("cl_114", CollectionsKt.arrayListOf("#FFD89B", "#19547B"), 45),
            new DripColor("cl_115", CollectionsKt.arrayListOf("#3A1C71", "#D76D77", "#FFAF7B"), 45),
            new DripColor("cl_116", CollectionsKt.arrayListOf("#FF5F6D", "#FFC371"), 45),
            new DripColor("cl_117", CollectionsKt.arrayListOf("#36D1DC", "#5B86E5"), 45),
            new DripColor("cl_118", CollectionsKt.arrayListOf("#C33764", "#1D2671"), 45),
            new DripColor("cl_119", CollectionsKt.arrayListOf("#141E30", "#243B55"), 45),
            new DripColor("cl_120", CollectionsKt.arrayListOf("#ED4264", "#FFEDBC"), 45),
            new DripColor("cl_121", CollectionsKt.arrayListOf("#FF9966", "#FF5E62"), 45),
            new DripColor("cl_122", CollectionsKt.arrayListOf("#AA076B", "#61045F"), 45),
            new DripColor("cl_1", CollectionsKt.arrayListOf("#FFC0CB", "#FFC0CB"), 0),
            new DripColor("cl_2", CollectionsKt.arrayListOf("#FF69B4", "#FF69B4"), 0),
            new DripColor("cl_3", CollectionsKt.arrayListOf("#FF1493", "#FF1493"), 0),
            new DripColor("cl_4", CollectionsKt.arrayListOf("#DB7093", "#DB7093"), 0),
            new DripColor("cl_5", CollectionsKt.arrayListOf("#C71585", "#C71585"), 0),
            new DripColor("cl_6", CollectionsKt.arrayListOf("#E6E6FA", "#E6E6FA"), 0),
            new DripColor("cl_7", CollectionsKt.arrayListOf("#DDA0DD", "#DDA0DD"), 0),
            new DripColor("cl_8", CollectionsKt.arrayListOf("#FF00FF", "#FF00FF"), 0),
            new DripColor("cl_9", CollectionsKt.arrayListOf("#9932CC", "#9932CC"), 0),
            new DripColor("cl_10", CollectionsKt.arrayListOf("#8A2BE2", "#8A2BE2"), 0),
            new DripColor("cl_11", CollectionsKt.arrayListOf("#8B008B", "#8B008B"), 0),
            new DripColor("cl_12", CollectionsKt.arrayListOf("#7B68EE", "#7B68EE"), 0),
            new DripColor("cl_13", CollectionsKt.arrayListOf("#6A5ACD", "#6A5ACD"), 0),
            new DripColor("cl_14", CollectionsKt.arrayListOf("#483D8B", "#483D8B"), 0),
            new DripColor("cl_15", CollectionsKt.arrayListOf("#4B0082", "#4B0082"), 0),
            new DripColor("cl_16", CollectionsKt.arrayListOf("#FFA07A", "#FFA07A"), 0),
            new DripColor("cl_17", CollectionsKt.arrayListOf("#FA8072", "#FA8072"), 0),
            new DripColor("cl_18", CollectionsKt.arrayListOf("#CD5C5C", "#CD5C5C"), 0),
            new DripColor("cl_19", CollectionsKt.arrayListOf("#DC143C", "#DC143C"), 0),
            new DripColor("cl_20", CollectionsKt.arrayListOf("#FF0000", "#FF0000"), 0),
            new DripColor("cl_21", CollectionsKt.arrayListOf("#B22222", "#B22222"), 0),
            new DripColor("cl_22", CollectionsKt.arrayListOf("#8B0000", "#8B0000"), 0),
            new DripColor("cl_23", CollectionsKt.arrayListOf("#FFA500", "#FFA500"), 0),
            new DripColor("cl_24", CollectionsKt.arrayListOf("#FF8C00", "#FF8C00"), 0),
            new DripColor("cl_25", CollectionsKt.arrayListOf("#FF7F50", "#FF7F50"), 0),
            new DripColor("cl_26", CollectionsKt.arrayListOf("#FF6347", "#FF6347"), 0),
            new DripColor("cl_27", CollectionsKt.arrayListOf("#FF4500", "#FF4500"), 0),
            new DripColor("cl_28", CollectionsKt.arrayListOf("#FFD700", "#FFD700"), 0),
            new DripColor("cl_29", CollectionsKt.arrayListOf("#FFFF00", "#FFFF00"), 0),
            new DripColor("cl_30", CollectionsKt.arrayListOf("#FFFFE0", "#FFFFE0"), 0),
            new DripColor("cl_31", CollectionsKt.arrayListOf("#FFFACD", "#FFFACD"), 0),
            new DripColor("cl_32", CollectionsKt.arrayListOf("#FFEFD5", "#FFEFD5"), 0),
            new DripColor("cl_33", CollectionsKt.arrayListOf("#FFDAB9", "#FFDAB9"), 0),
            new DripColor("cl_34", CollectionsKt.arrayListOf("#EEE8AA", "#EEE8AA"), 0),
            new DripColor("cl_35", CollectionsKt.arrayListOf("#BDB76B", "#BDB76B"), 0),
            new DripColor("cl_36", CollectionsKt.arrayListOf("#ADFF2F", "#ADFF2F"), 0),
            new DripColor("cl_37", CollectionsKt.arrayListOf("#7FFF00", "#7FFF00"), 0),
            new DripColor("cl_38", CollectionsKt.arrayListOf("#00FF00", "#00FF00"), 0),
            new DripColor("cl_39", CollectionsKt.arrayListOf("#32CD32", "#32CD32"), 0),
            new DripColor("cl_40", CollectionsKt.arrayListOf("#98FB98", "#98FB98"), 0),
            new DripColor("cl_41", CollectionsKt.arrayListOf("#00FA9A", "#00FA9A"), 0),
            new DripColor("cl_42", CollectionsKt.arrayListOf("#00FF7F", "#00FF7F"), 0),
            new DripColor("cl_43", CollectionsKt.arrayListOf("#3CB371", "#3CB371"), 0),
            new DripColor("cl_44", CollectionsKt.arrayListOf("#2E8B57", "#2E8B57"), 0),
            new DripColor("cl_45", CollectionsKt.arrayListOf("#228B22", "#228B22"), 0),
            new DripColor("cl_46", CollectionsKt.arrayListOf("#006400", "#006400"), 0),
            new DripColor("cl_47", CollectionsKt.arrayListOf("#9ACD32", "#9ACD32"), 0),
            new DripColor("cl_48", CollectionsKt.arrayListOf("#6B8E23", "#6B8E23"), 0),
            new DripColor("cl_49", CollectionsKt.arrayListOf("#556B2F", "#556B2F"), 0),
            new DripColor("cl_50", CollectionsKt.arrayListOf("#66CDAA", "#66CDAA"), 0),
            new DripColor("cl_51", CollectionsKt.arrayListOf("#008B8B", "#008B8B"), 0),
            new DripColor("cl_52", CollectionsKt.arrayListOf("#008080", "#008080"), 0),
            new DripColor("cl_53", CollectionsKt.arrayListOf("#00FFFF", "#00FFFF"), 0),
            new DripColor("cl_54", CollectionsKt.arrayListOf("#E0FFFF", "#E0FFFF"), 0),
            new DripColor("cl_55", CollectionsKt.arrayListOf("#7FFFD4", "#7FFFD4"), 0),
            new DripColor("cl_56", CollectionsKt.arrayListOf("#40E0D0", "#40E0D0"), 0),
            new DripColor("cl_57", CollectionsKt.arrayListOf("#00CED1", "#00CED1"), 0),
            new DripColor("cl_58", CollectionsKt.arrayListOf("#5F9EA0", "#5F9EA0"), 0),
            new DripColor("cl_59", CollectionsKt.arrayListOf("#4682B4", "#4682B4"), 0),
            new DripColor("cl_60", CollectionsKt.arrayListOf("#B0C4DE", "#B0C4DE"), 0),
            new DripColor("cl_61", CollectionsKt.arrayListOf("#ADD8E6", "#ADD8E6"), 0),
            new DripColor("cl_62", CollectionsKt.arrayListOf("#87CEFA", "#87CEFA"), 0),
            new DripColor("cl_63", CollectionsKt.arrayListOf("#6495ED", "#6495ED"), 0),
            new DripColor("cl_64", CollectionsKt.arrayListOf("#00BFFF", "#00BFFF"), 0),
            new DripColor("cl_65", CollectionsKt.arrayListOf("#1E90FF", "#1E90FF"), 0),
            new DripColor("cl_66", CollectionsKt.arrayListOf("#4169E1", "#4169E1"), 0),
            new DripColor("cl_67", CollectionsKt.arrayListOf("#0000FF", "#0000FF"), 0),
            new DripColor("cl_68", CollectionsKt.arrayListOf("#0000CD", "#0000CD"), 0),
            new DripColor("cl_69", CollectionsKt.arrayListOf("#000080", "#000080"), 0),
            new DripColor("cl_70", CollectionsKt.arrayListOf("#191970", "#191970"), 0),
            new DripColor("cl_71", CollectionsKt.arrayListOf("#FFF8DC", "#FFF8DC"), 0),
            new DripColor("cl_72", CollectionsKt.arrayListOf("#FFEBCD", "#FFEBCD"), 0),
            new DripColor("cl_73", CollectionsKt.arrayListOf("#FFDEAD", "#FFDEAD"), 0),
            new DripColor("cl_74", CollectionsKt.arrayListOf("#DEB887", "#DEB887"), 0),
            new DripColor("cl_75", CollectionsKt.arrayListOf("#BC8F8F", "#BC8F8F"), 0),
            new DripColor("cl_76", CollectionsKt.arrayListOf("#F4A460", "#F4A460"), 0),
            new DripColor("cl_77", CollectionsKt.arrayListOf("#DAA520", "#DAA520"), 0),
            new DripColor("cl_78", CollectionsKt.arrayListOf("#CD853F", "#CD853F"), 0),
            new DripColor("cl_79", CollectionsKt.arrayListOf("#D2691E", "#D2691E"), 0),
            new DripColor("cl_80", CollectionsKt.arrayListOf("#808000", "#808000"), 0),
            new DripColor("cl_81", CollectionsKt.arrayListOf("#8B4513", "#8B4513"), 0),
            new DripColor("cl_82", CollectionsKt.arrayListOf("#A0522D", "#A0522D"), 0),
            new DripColor("cl_83", CollectionsKt.arrayListOf("#A52A2A", "#A52A2A"), 0),
            new DripColor("cl_84", CollectionsKt.arrayListOf("#800000", "#800000"), 0),
            new DripColor("cl_85", CollectionsKt.arrayListOf("#FFFFFF", "#FFFFFF"), 0),
            new DripColor("cl_86", CollectionsKt.arrayListOf("#DCDCDC", "#DCDCDC"), 0),
            new DripColor("cl_87", CollectionsKt.arrayListOf("#D3D3D3", "#D3D3D3"), 0),
            new DripColor("cl_88", CollectionsKt.arrayListOf("#C0C0C0", "#C0C0C0"), 0),
            new DripColor("cl_89", CollectionsKt.arrayListOf("#A9A9A9", "#A9A9A9"), 0),
            new DripColor("cl_90", CollectionsKt.arrayListOf("#808080", "#808080"), 0),
            new DripColor("cl_91", CollectionsKt.arrayListOf("#696969", "#696969"), 0),
            new DripColor("cl_92", CollectionsKt.arrayListOf("#000000", "#000000"), 0, DripColorType.END)
    );

    /**
     * Callers that go by position can work out an index from the id. For cl_N with N from 1 to 92
     * the index is N + 29, and for N from 93 to 122 it is N - 93. For example, cl_20 sits at index
     * 49, cl_93 at index 0, cl_122 at index 29 and cl_92 at the last index, 121, out of a size of
     * 122. These figures hold only while no caller has changed the list, because every caller
     * shares it.
     */
    public final ArrayList<DripColor> getColors() {

        // Returns the static list itself and not a copy. The result is the same object whichever
        // instance calls this, and it is never null once class initialization has finished, since
        // the final field is set from arrayListOf. Any change a caller makes to it is seen by
        // every other caller and by code that reads the colors field directly.
        return colors;
    }

}
