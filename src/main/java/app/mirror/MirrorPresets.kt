/*
 * Maps a preset index to a newly built Mirror layout. A layout is an ordered list of
 * MirrorBitmapList entries; each entry is tagged with a MirrorWay and holds one or two
 * MirrorItemBitmapMetaData items whose flipHorizontal and flipVertical flags are set per slot.
 * layoutForIndex is the dispatcher, but the factories it calls are public and take no arguments,
 * so callers can also use them directly. The class keeps no state, and each factory call
 * constructs new objects and new mutableListOf lists, so editing one returned Mirror does not
 * affect later calls. The factories reached by indices 21 to 48 also pass a templateResId from
 * DrawableIds, while the rest leave that parameter at Mirror's default.
 */
package app.mirror

import app.resources.DrawableIds
import com.elvalia.imagemirrorlib.data.MirrorWay
import com.elvalia.imagemirrorlib.data.Orientation

/**
 * Preset mirror layouts. Each factory returns a fully-populated [Mirror] (orientation +
 * mirror ways with bitmap metadata) for a chosen index.
 */
class MirrorPresets {

    /**
     * Builds a [Mirror] for the given preset [mirrorSelectedIndex]. An index of -1 gives an empty
     * horizontal layout; an unknown index gives the default preset.
     *
     * @param mirrorSelectedIndex The index of the selected mirror layout.
     * @return The initial [Mirror] data for the selected index.
     */
    fun layoutForIndex(mirrorSelectedIndex: Int): Mirror {
        // The dispatch is a literal table with no arithmetic on the index. Index 0 has no branch,
        // so 0, like any value below -1 or above 48, reaches else and returns the same layout as
        // 1. For example, layoutForIndex(5) returns verticalPairEdge(): VERTICAL orientation, then
        // WAY_A with flipVertical, then WAY_B unflipped. A new factory can only be reached by
        // index once a branch is added here.
        return when (mirrorSelectedIndex) {
            -1 -> horizontalEmpty()
            // Index 1 and the else branch both call defaultPreset, so changing that factory
            // changes the result for both.
            1 -> defaultPreset()
            // Indices 2 to 13 map to layouts with one metadata item per way and no templateResId.
            // Their orientation comes from each factory's code, not from the wording of its name.
            2 -> horizontalPairPlain()
            3 -> horizontalPairBare()
            4 -> horizontalPairEdge()
            5 -> verticalPairEdge()
            6 -> verticalPairEdgeReversed()
            7 -> verticalPairEdgeAlt()
            8 -> verticalPairBare()
            // Indices 9 to 13 map to the three-way layouts. Each of them has one item per way.
            9 -> horizontalTripleBare()
            10 -> horizontalTriple()
            11 -> horizontalTripleAlt()
            12 -> horizontalTripleFlagged()
            13 -> verticalTripleFlagged()
            // Indices 14 to 20 map to VERTICAL layouts in which every way holds two metadata
            // items, so the order of items within a way matters.
            14 -> verticalPairFlagged()
            15 -> verticalPairFlaggedReversed()
            16 -> verticalPairFlaggedAlt()
            17 -> verticalPairFlaggedAltReversed()
            18 -> verticalPairAlt()
            19 -> verticalPairAltReversed()
            20 -> verticalPairPlain()
            // Indices 21 to 36 map to two-way HORIZONTAL layouts. Each of these passes a
            // DrawableIds template, and the two indices that share a template differ only in which
            // way carries flipHorizontal.
            21 -> horizontal3d14Alt()
            22 -> horizontal3d14Pair()
            23 -> horizontal3d10Pair()
            24 -> horizontal3d10PairReversed()
            25 -> horizontal3d13Pair()
            26 -> horizontal3d13PairReversed()
            27 -> horizontal3d11Pair()
            28 -> horizontal3d11PairReversed()
            29 -> horizontal3d1Pair()
            30 -> horizontal3d1Alt()
            31 -> horizontal3d3Pair()
            32 -> horizontal3d3PairReversed()
            33 -> horizontal3d4PairAlt()
            34 -> horizontal3d4Pair()
            35 -> horizontal3d6Pair()
            36 -> horizontal3d6PairReversed()
            // Indices 37 to 44 map to four-way layouts on the mirror_3d_15 and mirror_3d_16
            // templates. Each template gets four branches that differ only in how WAY_A, WAY_B and
            // the flips are ordered.
            37 -> horizontal3d15Quad()
            38 -> horizontal3d15QuadReversed()
            39 -> horizontal3d15QuadAlt()
            40 -> horizontal3d15QuadAltReversed()
            41 -> horizontal3d16Quad()
            42 -> horizontal3d16QuadReversed()
            43 -> horizontal3d16QuadAlt()
            44 -> horizontal3d16QuadAltReversed()
            // Indices 45 and 46 map to two-way layouts on separate templates, and 47 and 48 map to
            // four-way layouts that share mirror_3d_9.
            45 -> horizontal3d7Pair()
            46 -> horizontal3d8Pair()
            47 -> horizontal3d9Quad()
            48 -> horizontal3d9QuadReversed()
            else -> defaultPreset()
        }
    }

    /**
     * Reached by index -1. It returns a HORIZONTAL Mirror whose way list has no entries and which
     * sets no templateResId, so code that reads the first way of this result finds none.
     */
    fun horizontalEmpty(): Mirror {
        return Mirror(orientation = Orientation.HORIZONTAL, mirrorWaysList = mutableListOf())
    }

    /**
     * Reached by index 1 and by every unmatched index. It holds two ways in the order WAY_A then
     * WAY_B, with one item each, and only WAY_B's item sets flipHorizontal. Because the flag is
     * passed by name, any flag that is not named keeps MirrorItemBitmapMetaData's default value.
     */
    fun defaultPreset(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        // Only flipHorizontal is given here, so flipVertical keeps its default value.
        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        // The order of the list is the order of the ways in the result: wayA comes first and wayB
        // second.
        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 10. It builds three HORIZONTAL ways in the order WAY_A, WAY_B, WAY_A, and
     * only the middle item sets flipHorizontal, so the flipped slot sits between two unflipped
     * WAY_A slots.
     */
    fun horizontalTriple(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        // The third entry reuses MirrorWay.WAY_A, so a MirrorWay value can appear more than once
        // in one way list; the variable name wayC does not add a new way value.
        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC)
        )
    }

    /**
     * Reached by index 11. It builds three HORIZONTAL ways in the order WAY_A, WAY_A, WAY_B, and
     * only the last item sets flipHorizontal. It holds the same items as horizontalTriple, with
     * the flipped WAY_B slot moved to the end.
     */
    fun horizontalTripleAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )


        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC)
        )
    }

    /**
     * Reached by index 12. It uses the same WAY_A, WAY_B, WAY_A sequence as horizontalTriple, but
     * the middle WAY_B item sets both flipVertical and flipHorizontal instead of flipHorizontal
     * alone.
     */
    fun horizontalTripleFlagged(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC)
        )
    }

    /**
     * Reached by index 13. The orientation passed below is Orientation.HORIZONTAL. The ways are
     * WAY_A, WAY_B, WAY_A, and both outer WAY_A items set flipVertical and flipHorizontal while
     * the middle WAY_B item sets neither. This is the inverse flag pattern of
     * horizontalTripleFlagged.
     */
    fun verticalTripleFlagged(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        // The orientation is HORIZONTAL here; go by this value rather than by the word vertical in
        // the method name.
        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC)
        )
    }

    /**
     * Reached by index 14. It is a VERTICAL layout with two ways and two items per way. WAY_A
     * holds [unflipped, flipHorizontal] and WAY_B holds [flipVertical, flipVertical with
     * flipHorizontal], so the second item of each way adds flipHorizontal to the first.
     */
    fun verticalPairFlagged(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(),
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipVertical = true),
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 15. It is verticalPairFlagged with the two items swapped inside each way:
     * WAY_A holds [flipHorizontal, unflipped] and WAY_B holds [both flips, flipVertical only]. The
     * way order and tags stay the same.
     */
    fun verticalPairFlaggedReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true),
                MirrorItemBitmapMetaData(),
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                ),
                MirrorItemBitmapMetaData(flipVertical = true),
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 16. It is verticalPairFlagged with the item lists of the two ways exchanged
     * while the WAY_A and WAY_B tags stay in place. WAY_A now holds the flipVertical items and
     * WAY_B holds [unflipped, flipHorizontal].
     */
    fun verticalPairFlaggedAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipVertical = true),
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        // The empty argument list gives an item with every flag at its default value, the same as
        // the first item of wayA in verticalPairFlagged.
        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                ),
                MirrorItemBitmapMetaData(
                    flipHorizontal = true
                )
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 17. It is verticalPairFlaggedAlt with the two items swapped inside each
     * way: WAY_A holds [both flips, flipVertical] and WAY_B holds [flipHorizontal, unflipped].
     */
    fun verticalPairFlaggedAltReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                ),
                MirrorItemBitmapMetaData(
                    flipVertical = true
                ),
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipHorizontal = true
                ),
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 18. It is a VERTICAL layout in which both ways are tagged WAY_A and neither
     * uses WAY_B. Each way holds [unflipped, flipHorizontal], and no item sets flipVertical.
     */
    fun verticalPairAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(),
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(),
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 19. It matches verticalPairAlt except that the second way's items are
     * swapped to [flipHorizontal, unflipped], while the first way keeps [unflipped,
     * flipHorizontal].
     */
    fun verticalPairAltReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(),
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true),
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 2. It is HORIZONTAL with WAY_A then WAY_B, one item each. Unlike
     * defaultPreset, the flipHorizontal item is in WAY_A and the WAY_B item is unflipped.
     */
    fun horizontalPairPlain(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 20. It is a VERTICAL layout with both ways tagged WAY_A. The first way
     * holds [flipHorizontal, unflipped] and the second holds [unflipped, flipHorizontal], which
     * mirrors the item order of verticalPairAltReversed.
     */
    fun verticalPairPlain(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true),
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(),
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 3. It is HORIZONTAL with two ways, both tagged WAY_A, and each holds one
     * item with every flag at its default value. No slot is flipped, and WAY_B is not used.
     */
    fun horizontalPairBare(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 4. It is HORIZONTAL with WAY_A unflipped, then WAY_B with flipVertical and
     * flipHorizontal both set on its single item.
     */
    fun horizontalPairEdge(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 5. It is VERTICAL with WAY_A first, whose single item sets flipVertical,
     * and WAY_B second, unflipped. No item sets flipHorizontal.
     */
    fun verticalPairEdge(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipVertical = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 6. It is verticalPairEdge with the flag moved: WAY_A is unflipped and
     * WAY_B's item sets flipVertical. Way order and orientation are unchanged.
     */
    fun verticalPairEdgeReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipVertical = true)
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 7. It has the same ways and flags as horizontalPairEdge, with WAY_B flipped
     * both ways, but the orientation is VERTICAL instead of HORIZONTAL.
     */
    fun verticalPairEdgeAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(
                    flipVertical = true,
                    flipHorizontal = true
                )
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 8. It is VERTICAL with WAY_A then WAY_B, one item each, and every flag at
     * its default value. Unlike horizontalPairBare, the second way is tagged WAY_B.
     */
    fun verticalPairBare(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.VERTICAL,
            mirrorWaysList = mutableListOf(wayA, wayB)
        )
    }

    /**
     * Reached by index 9. It is HORIZONTAL with three ways, all tagged WAY_A, each holding one
     * item with every flag at its default value. This is the only three-way preset with no flipped
     * slot.
     */
    fun horizontalTripleBare(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC)
        )
    }

    /**
     * Reached by index 21. It has the same ways and flags as defaultPreset, with WAY_A unflipped
     * and WAY_B flipHorizontal, plus templateResId set to DrawableIds.mirror_3d_14.
     */
    fun horizontal3d14Alt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        // The layout differs from the untemplated presets only by this named templateResId
        // argument; orientation and way order follow the same rules.
        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_14
        )
    }

    /**
     * Reached by index 22. It uses the same mirror_3d_14 template as horizontal3d14Alt, but the
     * flip is moved to WAY_A and WAY_B is unflipped. Go by the flags, not by the Pair or Alt
     * suffix.
     */
    fun horizontal3d14Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_14
        )
    }

    /**
     * Reached by index 23. It is a two-way HORIZONTAL layout on mirror_3d_10, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d10Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_10
        )
    }

    /**
     * Reached by index 24. It uses the same mirror_3d_10 template as horizontal3d10Pair, with
     * flipHorizontal moved to WAY_A and WAY_B left unflipped.
     */
    fun horizontal3d10PairReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_10
        )
    }

    /**
     * Reached by index 25. It is a two-way HORIZONTAL layout on mirror_3d_13, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d13Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_13
        )
    }

    /**
     * Reached by index 26. It uses the same mirror_3d_13 template as horizontal3d13Pair, but WAY_A
     * carries flipHorizontal and WAY_B is unflipped.
     */
    fun horizontal3d13PairReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_13
        )
    }

    /**
     * Reached by index 27. It is a two-way HORIZONTAL layout on mirror_3d_11, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d11Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_11
        )
    }

    /**
     * Reached by index 28. It uses the same mirror_3d_11 template as horizontal3d11Pair, with the
     * flip moved from WAY_B to WAY_A.
     */
    fun horizontal3d11PairReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_11
        )
    }

    /**
     * Reached by index 29. It is a two-way HORIZONTAL layout on mirror_3d_1, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d1Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_1
        )
    }

    /**
     * Reached by index 30. It uses the same mirror_3d_1 template as horizontal3d1Pair, but WAY_A
     * carries flipHorizontal and WAY_B is unflipped; here the Alt suffix marks what other pairs
     * call Reversed.
     */
    fun horizontal3d1Alt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_1
        )
    }

    /**
     * Reached by index 31. It is a two-way HORIZONTAL layout on mirror_3d_3, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d3Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_3
        )
    }

    /**
     * Reached by index 32. It uses the same mirror_3d_3 template as horizontal3d3Pair, with
     * flipHorizontal on WAY_A and WAY_B unflipped.
     */
    fun horizontal3d3PairReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_3
        )
    }

    /**
     * Reached by index 33. It is a two-way HORIZONTAL layout on mirror_3d_4, with WAY_A unflipped
     * and WAY_B set to flipHorizontal. This is the arrangement most other untagged Pair factories
     * use.
     */
    fun horizontal3d4PairAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_4
        )
    }

    /**
     * Reached by index 34. It uses the same mirror_3d_4 template as horizontal3d4PairAlt, but the
     * flip is on WAY_A and WAY_B is unflipped.
     */
    fun horizontal3d4Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_4
        )
    }

    /**
     * Reached by index 35. It is a two-way HORIZONTAL layout on mirror_3d_6, with WAY_A unflipped
     * and WAY_B set to flipHorizontal.
     */
    fun horizontal3d6Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_6
        )
    }

    /**
     * Reached by index 36. It uses the same mirror_3d_6 template as horizontal3d6Pair, with
     * flipHorizontal moved to WAY_A.
     */
    fun horizontal3d6PairReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_6
        )
    }

    /**
     * Reached by index 37. It is a four-way HORIZONTAL layout on mirror_3d_15, ordered WAY_A,
     * WAY_A, WAY_B, WAY_B. Both WAY_A items set flipHorizontal and both WAY_B items are unflipped.
     */
    fun horizontal3d15Quad(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        // With four ways, the list order decides which slot gets which entry; the four presets on
        // this template differ only in this order and their flags.
        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_15
        )
    }

    /**
     * Reached by index 38. It is a four-way layout on mirror_3d_15 that alternates WAY_A, WAY_B,
     * WAY_A, WAY_B. Each WAY_B item sets flipHorizontal and each WAY_A item is unflipped.
     */
    fun horizontal3d15QuadReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_15
        )
    }

    /**
     * Reached by index 39. It keeps the alternating WAY_A, WAY_B, WAY_A, WAY_B order of
     * horizontal3d15QuadReversed but moves flipHorizontal onto the WAY_A items, leaving both WAY_B
     * items unflipped.
     */
    fun horizontal3d15QuadAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_15
        )
    }

    /**
     * Reached by index 40. It keeps the grouped WAY_A, WAY_A, WAY_B, WAY_B order of
     * horizontal3d15Quad, but the WAY_A items are unflipped and both WAY_B items set
     * flipHorizontal.
     */
    fun horizontal3d15QuadAltReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_15
        )
    }

    /**
     * Reached by index 41. It is a four-way HORIZONTAL layout on mirror_3d_16 with grouped ways
     * WAY_A, WAY_A, WAY_B, WAY_B. flipHorizontal is set on both WAY_A items, and the WAY_B items
     * are unflipped.
     */
    fun horizontal3d16Quad(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_16
        )
    }

    /**
     * Reached by index 42. It is a four-way layout on mirror_3d_16 that alternates WAY_A, WAY_B,
     * WAY_A, WAY_B, with flipHorizontal on each WAY_B item and each WAY_A item left unflipped.
     */
    fun horizontal3d16QuadReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_16
        )
    }

    /**
     * Reached by index 43. It is grouped WAY_A, WAY_A, WAY_B, WAY_B on mirror_3d_16, with
     * flipHorizontal on both WAY_A items and both WAY_B items unflipped.
     */
    fun horizontal3d16QuadAlt(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_16
        )
    }

    /**
     * Reached by index 44. It alternates WAY_A, WAY_B, WAY_A, WAY_B on mirror_3d_16, with
     * flipHorizontal on each WAY_A item and both WAY_B items unflipped.
     */
    fun horizontal3d16QuadAltReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_16
        )
    }

    /**
     * Reached by index 45. It is a two-way HORIZONTAL layout on mirror_3d_7, with WAY_A unflipped
     * and WAY_B set to flipHorizontal. This template has no second preset among the branches.
     */
    fun horizontal3d7Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_7
        )
    }

    /**
     * Reached by index 46. It is a two-way HORIZONTAL layout on mirror_3d_8, with flipHorizontal
     * on WAY_A and WAY_B unflipped. This template has no second preset among the branches.
     */
    fun horizontal3d8Pair(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB),
            templateResId = DrawableIds.mirror_3d_8
        )
    }

    /**
     * Reached by index 47. It is a four-way HORIZONTAL layout on mirror_3d_9, grouped WAY_A,
     * WAY_A, WAY_B, WAY_B, with flipHorizontal set on both WAY_A items only.
     */
    fun horizontal3d9Quad(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_9
        )
    }

    /**
     * Reached by index 48, the highest listed index. It keeps the grouped order of
     * horizontal3d9Quad on mirror_3d_9, but moves flipHorizontal to both WAY_B items and leaves
     * both WAY_A items unflipped.
     */
    fun horizontal3d9QuadReversed(): Mirror {
        val wayA = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayB = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_A,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData()
            )
        )

        val wayC = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        val wayD = MirrorBitmapList(
            mirrorWay = MirrorWay.WAY_B,
            bitmapMetadataList = mutableListOf(
                MirrorItemBitmapMetaData(flipHorizontal = true)
            )
        )

        return Mirror(
            orientation = Orientation.HORIZONTAL,
            mirrorWaysList = mutableListOf(wayA, wayB, wayC, wayD),
            templateResId = DrawableIds.mirror_3d_9
        )
    }

    /**
     * The companion object has no members in this class body.
     */
    companion object
}
