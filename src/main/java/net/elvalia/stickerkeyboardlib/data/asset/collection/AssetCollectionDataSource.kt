/*
 * Builds a fixed, in-memory catalogue of bundled sticker drawables, grouped into numbered
 * collections, and offers one reactive lookup over it. Each collection is an ArrayList of
 * AssetSticker made from AppResources.Drawables references. COLLECTIONS_MAP joins each list to its
 * Int id and a display-name string resource inside an AssetStickerCollection. The ids, lists and
 * map all live in the companion object, so they are created once, when the class is first
 * initialised, and every instance reads the same data. Callers go through getStickerCollection,
 * which passes the requested id to a closure object and returns an Observable driven by that
 * closure once subscribed.
 */
package net.elvalia.stickerkeyboardlib.data.asset.collection

import io.reactivex.Observable
import net.elvalia.stickerkeyboardlib.AppResources
import com.elvalia.stickerlibdata.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection
import app.resource.Resource

/**
 * Has no instance fields. The catalogue sits in the companion object, and getStickerCollection
 * reads nothing from the instance beyond its argument. Any two instances therefore hand the
 * closure exactly the same input for the same id, and an instance needs no setup before use and no
 * teardown after it.
 */
class AssetCollectionDataSource {

    /**
     * Companion initialisers run once, top to bottom, when the class is first initialised. On the
     * JVM this happens under the class-initialisation lock, so concurrent first callers wait for
     * the finished data instead of seeing a half-built map. Order matters here: every id and every
     * sticker list is declared above COLLECTIONS_MAP because the map's initialiser reads them.
     * Moving any of them below the map would make it read a value that is not yet assigned at that
     * point of initialisation.
     */
    companion object {

        /**
         * Key 1 of COLLECTIONS_MAP, paired with EMOJI_FACE (185 stickers) and the
         * collection_name_emoji_smiley string. The id is a var with a private setter rather than a
         * const, so code outside the companion reads it through a getter and cannot assign it.
         * COLLECTIONS_MAP copies the number when it is built. Reassigning this field later from
         * inside the companion would therefore leave the map keyed by the old value. The same
         * holds for every id declared below.
         */
        var COLLECTION_ID_EMOJI_FACE = 1
            private set
        /**
         * Key 2, paired with EMOJI_ANIMALS_NATURE (108 stickers) and
         * collection_name_emoji_animals. COLLECTION_ID_FLAG in the second set also equals 2, so a
         * map read with either constant returns this same entry. The Int alone does not record
         * which constant produced it.
         */
        var COLLECTION_ID_EMOJI_ANIMALS_NATURE = 2
            private set
        /**
         * Key 3, paired with EMOJI_FOOD_DRINK (20 stickers) and collection_name_emoji_food.
         * hashMapOf inserts its pairs in order, so a new collection given a number already used
         * here would silently replace the earlier pair in COLLECTIONS_MAP rather than sit beside
         * it.
         */
        var COLLECTION_ID_EMOJI_FOOD_DRINK = 3
            private set
        /**
         * Key 4, paired with EMOJI_ACTIVITY (18 stickers) and collection_name_emoji_activity. The
         * only link between this constant and its list is that one map entry writes the constant
         * as both its key and its collectionId. Renumbering the constant moves both together.
         */
        var COLLECTION_ID_EMOJI_ACTIVITY = 4
            private set
        /**
         * Key 5, paired with EMOJI_TRAVEL_PLACES (13 stickers) and collection_name_emoji_travel.
         * Worked case: COLLECTIONS_MAP[5] yields an AssetStickerCollection whose collectionId is 5
         * and whose stickerList is EMOJI_TRAVEL_PLACES, because both fields of that entry are
         * filled from this constant.
         */
        var COLLECTION_ID_EMOJI_TRAVEL_PLACES = 5
            private set
        /**
         * Key 6, paired with EMOJI_OBJECTS (18 stickers) and collection_name_emoji_objects. The
         * number matches COLLECTION_ID_LOVE_BIRD from the second set, so that constant also
         * reaches this objects entry when it is used as a map key.
         */
        var COLLECTION_ID_EMOJI_OBJECTS = 6
            private set
        /**
         * Key 7, paired with EMOJI_SYMBOLS and collection_name_emoji_symbols. At 101 entries,
         * EMOJI_SYMBOLS is the third-longest list after EMOJI_FACE and EMOJI_ANIMALS_NATURE. The
         * value equals COLLECTION_ID_MONSTER in the second set.
         */
        var COLLECTION_ID_EMOJI_SYMBOLS = 7
            private set
        /**
         * Key 8, paired with EMOJI_FLAG (79 flag_ drawables) and collection_name_emoji_flags. This
         * is the last id whose list carries the EMOJI_ prefix. Ids from 9 upward name lists built
         * from monster_, love_, unicorn_, comic_, snap_, cat_ and careyes_ drawables. The value
         * equals COLLECTION_ID_SNAP.
         */
        var COLLECTION_ID_EMOJI_FLAG = 8
            private set
        /**
         * Key 9, paired with FUN_MONSTER (11 stickers) and collection_name_fun_monsters. It equals
         * COLLECTION_ID_FLOWER, so both constants address this entry in COLLECTIONS_MAP.
         */
        var COLLECTION_ID_FUN_MONSTER = 9
            private set
        /**
         * Key 10, paired with LOVE_HEARTS and collection_name_love_hearts. LOVE_HEARTS holds 58
         * stickers, the last eight of them love_bird_ drawables. The value equals
         * COLLECTION_ID_SNAP_2 in the second set.
         */
        var COLLECTION_ID_LOVE_HEARTS = 10
            private set
        /**
         * Key 11, paired with MISCELLANEOUS_UNICORNS (15 stickers) and
         * collection_name_miscellaneous_unicorn. The value equals COLLECTION_ID_CAT, so a map read
         * with that constant lands here.
         */
        var COLLECTION_ID_MISCELLANEOUS_UNICORNS = 11
            private set
        /**
         * Key 12, paired with RETRO_COMICS (28 stickers, comic_01 to comic_28 with no gaps) and
         * collection_name_retro_comics. The value equals COLLECTION_ID_RAINBOW.
         */
        var COLLECTION_ID_RETRO_COMICS = 12
            private set
        /**
         * Key 13, paired with SNAP_ANIMALS_1 (47 stickers) and collection_name_snap_animals_1. It
         * is the first of the ids whose lists are made mostly of snap_ drawables. The value equals
         * COLLECTION_ID_NEW.
         */
        var COLLECTION_ID_SNAP_ANIMALS_1 = 13
            private set
        /**
         * Key 14, paired with SNAP_ANIMALS_2 (33 stickers) and collection_name_snap_animals_2. The
         * value equals COLLECTION_ID_CANDY.
         */
        var COLLECTION_ID_SNAP_ANIMALS_2 = 14
            private set
        /**
         * Key 15, paired with SNAP_ANIMALS_3 (28 stickers) and collection_name_snap_animals_3. It
         * is the last id before the numbering jumps. The value equals COLLECTION_ID_COMIC.
         */
        var COLLECTION_ID_SNAP_ANIMALS_3 = 15
            private set
        /**
         * Key 17, paired with SNAP_CROWNS (29 stickers) and collection_name_snap_crowns. The
         * sequence skips 16, so COLLECTIONS_MAP has no key 16 and COLLECTIONS_MAP[16] returns
         * null. Anything that walks ids from 1 to 19 meets that hole. The value equals
         * COLLECTION_ID_WIG.
         */
        var COLLECTION_ID_SNAP_CROWNS = 17
            private set
        /**
         * Key 18, paired with SNAP_EYES (19 stickers) and collection_name_snap_eyes. The value
         * equals COLLECTION_ID_ACCESSORY, the highest id in the second set.
         */
        var COLLECTION_ID_SNAP_EYES = 18
            private set
        /**
         * Key 19, the highest key, paired with SNAP_ACCESSORIES (23 stickers) and
         * collection_name_snap_accessories. With 16 skipped, the first set gives COLLECTIONS_MAP
         * 18 keys spread over 1 to 19. No second-set id has the value 19.
         */
        var COLLECTION_ID_SNAP_ACCESSORIES = 19
            private set

        /**
         * Starts a second set of ids, 2 through 18 in steps of one, declared the same way as the
         * first. None of them is written as a key in COLLECTIONS_MAP. The map is keyed by plain
         * Int, however, so each resolves to the first-set entry with the same number. Worked case:
         * COLLECTION_ID_FLAG is 2, and COLLECTIONS_MAP[2] is the EMOJI_ANIMALS_NATURE collection,
         * while EMOJI_FLAG sits under 8.
         */
        var COLLECTION_ID_FLAG = 2
            private set
        /**
         * Value 3, the same as COLLECTION_ID_EMOJI_FOOD_DRINK. COLLECTIONS_MAP[3] is the
         * 20-sticker EMOJI_FOOD_DRINK collection named by collection_name_emoji_food.
         */
        var COLLECTION_ID_GLASSES = 3
            private set
        /**
         * Value 4, the same as COLLECTION_ID_EMOJI_ACTIVITY. A map read with it returns the
         * 18-sticker EMOJI_ACTIVITY collection.
         */
        var COLLECTION_ID_HAT = 4
            private set
        /**
         * Value 5, the same as COLLECTION_ID_EMOJI_TRAVEL_PLACES. A map read with it returns the
         * 13-sticker EMOJI_TRAVEL_PLACES collection. The love_ drawables themselves are in
         * LOVE_HEARTS under key 10.
         */
        var COLLECTION_ID_LOVE = 5
            private set
        /**
         * Value 6, the same as COLLECTION_ID_EMOJI_OBJECTS. A map read with it returns the
         * 18-sticker EMOJI_OBJECTS collection. The love_bird_ drawables are stored in LOVE_HEARTS
         * under key 10.
         */
        var COLLECTION_ID_LOVE_BIRD = 6
            private set
        /**
         * Value 7, the same as COLLECTION_ID_EMOJI_SYMBOLS. A map read with it returns the
         * 101-entry EMOJI_SYMBOLS collection. The monster_ drawables are in FUN_MONSTER under key
         * 9.
         */
        var COLLECTION_ID_MONSTER = 7
            private set
        /**
         * Value 8, the same as COLLECTION_ID_EMOJI_FLAG. A map read with it returns the 79-sticker
         * EMOJI_FLAG collection.
         */
        var COLLECTION_ID_SNAP = 8
            private set
        /**
         * Value 9, the same as COLLECTION_ID_FUN_MONSTER. A map read with it returns the
         * 11-sticker FUN_MONSTER collection. The snap_flower_ drawables are in SNAP_CROWNS under
         * key 17.
         */
        var COLLECTION_ID_FLOWER = 9
            private set
        /**
         * Value 10, the same as COLLECTION_ID_LOVE_HEARTS. A map read with it returns the
         * 58-sticker LOVE_HEARTS collection.
         */
        var COLLECTION_ID_SNAP_2 = 10
            private set
        /**
         * Value 11, the same as COLLECTION_ID_MISCELLANEOUS_UNICORNS. A map read with it returns
         * the 15-sticker unicorn collection. The cat_ drawables are in SNAP_ANIMALS_3 under key
         * 15.
         */
        var COLLECTION_ID_CAT = 11
            private set
        /**
         * Value 12, the same as COLLECTION_ID_RETRO_COMICS. A map read with it returns the
         * 28-sticker RETRO_COMICS collection. The snap_rainbow_ drawables are in SNAP_ANIMALS_1
         * under key 13.
         */
        var COLLECTION_ID_RAINBOW = 12
            private set
        /**
         * Value 13, the same as COLLECTION_ID_SNAP_ANIMALS_1. A map read with it returns the
         * 47-sticker SNAP_ANIMALS_1 collection.
         */
        var COLLECTION_ID_NEW = 13
            private set
        /**
         * Value 14, the same as COLLECTION_ID_SNAP_ANIMALS_2. A map read with it returns the
         * 33-sticker SNAP_ANIMALS_2 collection.
         */
        var COLLECTION_ID_CANDY = 14
            private set
        /**
         * Value 15, the same as COLLECTION_ID_SNAP_ANIMALS_3. A map read with it returns the
         * 28-sticker SNAP_ANIMALS_3 collection. The comic_ drawables are in RETRO_COMICS under key
         * 12.
         */
        var COLLECTION_ID_COMIC = 15
            private set
        /**
         * Value 16 is the only number in either set with no COLLECTIONS_MAP entry, because the
         * first set jumps from 15 to 17. A HashMap read with it therefore gives null rather than a
         * collection.
         */
        var COLLECTION_ID_BEARD = 16
            private set
        /**
         * Value 17, the same as COLLECTION_ID_SNAP_CROWNS. A map read with it returns the
         * 29-sticker SNAP_CROWNS collection.
         */
        var COLLECTION_ID_WIG = 17
            private set
        /**
         * Value 18, the same as COLLECTION_ID_SNAP_EYES. A map read with it returns the 19-sticker
         * SNAP_EYES collection. The second set has no counterpart for keys 1 or 19.
         */
        var COLLECTION_ID_ACCESSORY = 18
            private set

        /**
         * Sticker list behind key 1, with 185 entries. It runs emoji_001 to emoji_167 with
         * emoji_133 absent, then a blank line, then a sparser run from emoji_237 to emoji_666.
         * Blank lines are only visual grouping: arrayListOf receives one flat sequence and keeps
         * the written order. The block emoji_123 to emoji_165 also opens EMOJI_ANIMALS_NATURE,
         * emoji_259 reappears in EMOJI_SYMBOLS, and emoji_422 in EMOJI_ACTIVITY. Every occurrence
         * is its own AssetSticker object, even when two lists name the same drawable.
         */
        private val EMOJI_FACE = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_001),
            AssetSticker(emojiId = AppResources.Drawables.emoji_002),
            AssetSticker(emojiId = AppResources.Drawables.emoji_003),
            AssetSticker(emojiId = AppResources.Drawables.emoji_004),
            AssetSticker(emojiId = AppResources.Drawables.emoji_005),
            AssetSticker(emojiId = AppResources.Drawables.emoji_006),
            AssetSticker(emojiId = AppResources.Drawables.emoji_007),
            AssetSticker(emojiId = AppResources.Drawables.emoji_008),
            AssetSticker(emojiId = AppResources.Drawables.emoji_009),
            AssetSticker(emojiId = AppResources.Drawables.emoji_010),
            AssetSticker(emojiId = AppResources.Drawables.emoji_011),
            AssetSticker(emojiId = AppResources.Drawables.emoji_012),
            AssetSticker(emojiId = AppResources.Drawables.emoji_013),
            AssetSticker(emojiId = AppResources.Drawables.emoji_014),
            AssetSticker(emojiId = AppResources.Drawables.emoji_015),
            AssetSticker(emojiId = AppResources.Drawables.emoji_016),
            AssetSticker(emojiId = AppResources.Drawables.emoji_017),
            AssetSticker(emojiId = AppResources.Drawables.emoji_018),
            AssetSticker(emojiId = AppResources.Drawables.emoji_019),
            AssetSticker(emojiId = AppResources.Drawables.emoji_020),
            AssetSticker(emojiId = AppResources.Drawables.emoji_021),
            AssetSticker(emojiId = AppResources.Drawables.emoji_022),
            AssetSticker(emojiId = AppResources.Drawables.emoji_023),
            AssetSticker(emojiId = AppResources.Drawables.emoji_024),
            AssetSticker(emojiId = AppResources.Drawables.emoji_025),
            AssetSticker(emojiId = AppResources.Drawables.emoji_026),
            AssetSticker(emojiId = AppResources.Drawables.emoji_027),
            AssetSticker(emojiId = AppResources.Drawables.emoji_028),
            AssetSticker(emojiId = AppResources.Drawables.emoji_029),
            AssetSticker(emojiId = AppResources.Drawables.emoji_030),
            AssetSticker(emojiId = AppResources.Drawables.emoji_031),
            AssetSticker(emojiId = AppResources.Drawables.emoji_032),
            AssetSticker(emojiId = AppResources.Drawables.emoji_033),
            AssetSticker(emojiId = AppResources.Drawables.emoji_034),
            AssetSticker(emojiId = AppResources.Drawables.emoji_035),
            AssetSticker(emojiId = AppResources.Drawables.emoji_036),
            AssetSticker(emojiId = AppResources.Drawables.emoji_037),
            AssetSticker(emojiId = AppResources.Drawables.emoji_038),
            AssetSticker(emojiId = AppResources.Drawables.emoji_039),
            AssetSticker(emojiId = AppResources.Drawables.emoji_040),
            AssetSticker(emojiId = AppResources.Drawables.emoji_041),
            AssetSticker(emojiId = AppResources.Drawables.emoji_042),
            AssetSticker(emojiId = AppResources.Drawables.emoji_043),
            AssetSticker(emojiId = AppResources.Drawables.emoji_044),
            AssetSticker(emojiId = AppResources.Drawables.emoji_045),
            AssetSticker(emojiId = AppResources.Drawables.emoji_046),
            AssetSticker(emojiId = AppResources.Drawables.emoji_047),
            AssetSticker(emojiId = AppResources.Drawables.emoji_048),
            AssetSticker(emojiId = AppResources.Drawables.emoji_049),
            AssetSticker(emojiId = AppResources.Drawables.emoji_050),
            AssetSticker(emojiId = AppResources.Drawables.emoji_051),
            AssetSticker(emojiId = AppResources.Drawables.emoji_052),
            AssetSticker(emojiId = AppResources.Drawables.emoji_053),
            AssetSticker(emojiId = AppResources.Drawables.emoji_054),
            AssetSticker(emojiId = AppResources.Drawables.emoji_055),
            AssetSticker(emojiId = AppResources.Drawables.emoji_056),
            AssetSticker(emojiId = AppResources.Drawables.emoji_057),
            AssetSticker(emojiId = AppResources.Drawables.emoji_058),
            AssetSticker(emojiId = AppResources.Drawables.emoji_059),
            AssetSticker(emojiId = AppResources.Drawables.emoji_060),
            AssetSticker(emojiId = AppResources.Drawables.emoji_061),
            AssetSticker(emojiId = AppResources.Drawables.emoji_062),
            AssetSticker(emojiId = AppResources.Drawables.emoji_063),
            AssetSticker(emojiId = AppResources.Drawables.emoji_064),
            AssetSticker(emojiId = AppResources.Drawables.emoji_065),
            AssetSticker(emojiId = AppResources.Drawables.emoji_066),
            AssetSticker(emojiId = AppResources.Drawables.emoji_067),
            AssetSticker(emojiId = AppResources.Drawables.emoji_068),
            AssetSticker(emojiId = AppResources.Drawables.emoji_069),
            AssetSticker(emojiId = AppResources.Drawables.emoji_070),
            AssetSticker(emojiId = AppResources.Drawables.emoji_071),
            AssetSticker(emojiId = AppResources.Drawables.emoji_072),
            AssetSticker(emojiId = AppResources.Drawables.emoji_073),
            AssetSticker(emojiId = AppResources.Drawables.emoji_074),
            AssetSticker(emojiId = AppResources.Drawables.emoji_075),
            AssetSticker(emojiId = AppResources.Drawables.emoji_076),
            AssetSticker(emojiId = AppResources.Drawables.emoji_077),
            AssetSticker(emojiId = AppResources.Drawables.emoji_078),
            AssetSticker(emojiId = AppResources.Drawables.emoji_079),
            AssetSticker(emojiId = AppResources.Drawables.emoji_080),
            AssetSticker(emojiId = AppResources.Drawables.emoji_081),
            AssetSticker(emojiId = AppResources.Drawables.emoji_082),
            AssetSticker(emojiId = AppResources.Drawables.emoji_083),
            AssetSticker(emojiId = AppResources.Drawables.emoji_084),
            AssetSticker(emojiId = AppResources.Drawables.emoji_085),
            AssetSticker(emojiId = AppResources.Drawables.emoji_086),
            AssetSticker(emojiId = AppResources.Drawables.emoji_087),
            AssetSticker(emojiId = AppResources.Drawables.emoji_088),
            AssetSticker(emojiId = AppResources.Drawables.emoji_089),
            AssetSticker(emojiId = AppResources.Drawables.emoji_090),
            AssetSticker(emojiId = AppResources.Drawables.emoji_091),
            AssetSticker(emojiId = AppResources.Drawables.emoji_092),
            AssetSticker(emojiId = AppResources.Drawables.emoji_093),
            AssetSticker(emojiId = AppResources.Drawables.emoji_094),
            AssetSticker(emojiId = AppResources.Drawables.emoji_095),
            AssetSticker(emojiId = AppResources.Drawables.emoji_096),
            AssetSticker(emojiId = AppResources.Drawables.emoji_097),
            AssetSticker(emojiId = AppResources.Drawables.emoji_098),
            AssetSticker(emojiId = AppResources.Drawables.emoji_099),
            AssetSticker(emojiId = AppResources.Drawables.emoji_100),
            AssetSticker(emojiId = AppResources.Drawables.emoji_101),
            AssetSticker(emojiId = AppResources.Drawables.emoji_102),
            AssetSticker(emojiId = AppResources.Drawables.emoji_103),
            AssetSticker(emojiId = AppResources.Drawables.emoji_104),
            AssetSticker(emojiId = AppResources.Drawables.emoji_105),
            AssetSticker(emojiId = AppResources.Drawables.emoji_106),
            AssetSticker(emojiId = AppResources.Drawables.emoji_107),
            AssetSticker(emojiId = AppResources.Drawables.emoji_108),
            AssetSticker(emojiId = AppResources.Drawables.emoji_109),
            AssetSticker(emojiId = AppResources.Drawables.emoji_110),
            AssetSticker(emojiId = AppResources.Drawables.emoji_111),
            AssetSticker(emojiId = AppResources.Drawables.emoji_112),
            AssetSticker(emojiId = AppResources.Drawables.emoji_113),
            AssetSticker(emojiId = AppResources.Drawables.emoji_114),
            AssetSticker(emojiId = AppResources.Drawables.emoji_115),
            AssetSticker(emojiId = AppResources.Drawables.emoji_116),
            AssetSticker(emojiId = AppResources.Drawables.emoji_117),
            AssetSticker(emojiId = AppResources.Drawables.emoji_118),
            AssetSticker(emojiId = AppResources.Drawables.emoji_119),
            AssetSticker(emojiId = AppResources.Drawables.emoji_120),
            AssetSticker(emojiId = AppResources.Drawables.emoji_121),
            AssetSticker(emojiId = AppResources.Drawables.emoji_122),
            AssetSticker(emojiId = AppResources.Drawables.emoji_123),
            AssetSticker(emojiId = AppResources.Drawables.emoji_124),
            AssetSticker(emojiId = AppResources.Drawables.emoji_125),
            AssetSticker(emojiId = AppResources.Drawables.emoji_126),
            AssetSticker(emojiId = AppResources.Drawables.emoji_127),
            AssetSticker(emojiId = AppResources.Drawables.emoji_128),
            AssetSticker(emojiId = AppResources.Drawables.emoji_129),
            AssetSticker(emojiId = AppResources.Drawables.emoji_130),
            AssetSticker(emojiId = AppResources.Drawables.emoji_131),
            AssetSticker(emojiId = AppResources.Drawables.emoji_132),
            AssetSticker(emojiId = AppResources.Drawables.emoji_134),
            AssetSticker(emojiId = AppResources.Drawables.emoji_135),
            AssetSticker(emojiId = AppResources.Drawables.emoji_136),
            AssetSticker(emojiId = AppResources.Drawables.emoji_137),
            AssetSticker(emojiId = AppResources.Drawables.emoji_138),
            AssetSticker(emojiId = AppResources.Drawables.emoji_139),
            AssetSticker(emojiId = AppResources.Drawables.emoji_140),
            AssetSticker(emojiId = AppResources.Drawables.emoji_141),
            AssetSticker(emojiId = AppResources.Drawables.emoji_142),
            AssetSticker(emojiId = AppResources.Drawables.emoji_143),
            AssetSticker(emojiId = AppResources.Drawables.emoji_144),
            AssetSticker(emojiId = AppResources.Drawables.emoji_145),
            AssetSticker(emojiId = AppResources.Drawables.emoji_146),
            AssetSticker(emojiId = AppResources.Drawables.emoji_147),
            AssetSticker(emojiId = AppResources.Drawables.emoji_148),
            AssetSticker(emojiId = AppResources.Drawables.emoji_149),
            AssetSticker(emojiId = AppResources.Drawables.emoji_150),
            AssetSticker(emojiId = AppResources.Drawables.emoji_151),
            AssetSticker(emojiId = AppResources.Drawables.emoji_152),
            AssetSticker(emojiId = AppResources.Drawables.emoji_153),
            AssetSticker(emojiId = AppResources.Drawables.emoji_154),
            AssetSticker(emojiId = AppResources.Drawables.emoji_155),
            AssetSticker(emojiId = AppResources.Drawables.emoji_156),
            AssetSticker(emojiId = AppResources.Drawables.emoji_157),
            AssetSticker(emojiId = AppResources.Drawables.emoji_158),
            AssetSticker(emojiId = AppResources.Drawables.emoji_159),
            AssetSticker(emojiId = AppResources.Drawables.emoji_160),
            AssetSticker(emojiId = AppResources.Drawables.emoji_161),
            AssetSticker(emojiId = AppResources.Drawables.emoji_162),
            AssetSticker(emojiId = AppResources.Drawables.emoji_163),
            AssetSticker(emojiId = AppResources.Drawables.emoji_164),
            AssetSticker(emojiId = AppResources.Drawables.emoji_165),
            AssetSticker(emojiId = AppResources.Drawables.emoji_166),
            AssetSticker(emojiId = AppResources.Drawables.emoji_167),

            AssetSticker(emojiId = AppResources.Drawables.emoji_237),
            AssetSticker(emojiId = AppResources.Drawables.emoji_240),
            AssetSticker(emojiId = AppResources.Drawables.emoji_241),
            AssetSticker(emojiId = AppResources.Drawables.emoji_242),
            AssetSticker(emojiId = AppResources.Drawables.emoji_243),
            AssetSticker(emojiId = AppResources.Drawables.emoji_244),
            AssetSticker(emojiId = AppResources.Drawables.emoji_245),
            AssetSticker(emojiId = AppResources.Drawables.emoji_246),
            AssetSticker(emojiId = AppResources.Drawables.emoji_247),
            AssetSticker(emojiId = AppResources.Drawables.emoji_248),
            AssetSticker(emojiId = AppResources.Drawables.emoji_249),
            AssetSticker(emojiId = AppResources.Drawables.emoji_250),
            AssetSticker(emojiId = AppResources.Drawables.emoji_253),
            AssetSticker(emojiId = AppResources.Drawables.emoji_254),
            AssetSticker(emojiId = AppResources.Drawables.emoji_255),
            AssetSticker(emojiId = AppResources.Drawables.emoji_259),
            AssetSticker(emojiId = AppResources.Drawables.emoji_260),
            AssetSticker(emojiId = AppResources.Drawables.emoji_422),
            AssetSticker(emojiId = AppResources.Drawables.emoji_666)
        )

        /**
         * Sticker list behind key 2, with 108 entries in six blank-line-separated runs that
         * arrayListOf joins in order. The first run, emoji_123 to emoji_165 without emoji_133,
         * holds 42 drawables that EMOJI_FACE also lists. The rest, from emoji_170 to emoji_450,
         * appear in no other list here. The sequence is not contiguous: for example emoji_173,
         * emoji_174 and emoji_176 are skipped, so a drawable's number does not give its position
         * in the list.
         */
        private val EMOJI_ANIMALS_NATURE = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_123),
            AssetSticker(emojiId = AppResources.Drawables.emoji_124),
            AssetSticker(emojiId = AppResources.Drawables.emoji_125),
            AssetSticker(emojiId = AppResources.Drawables.emoji_126),
            AssetSticker(emojiId = AppResources.Drawables.emoji_127),
            AssetSticker(emojiId = AppResources.Drawables.emoji_128),
            AssetSticker(emojiId = AppResources.Drawables.emoji_129),
            AssetSticker(emojiId = AppResources.Drawables.emoji_130),
            AssetSticker(emojiId = AppResources.Drawables.emoji_131),
            AssetSticker(emojiId = AppResources.Drawables.emoji_132),
            AssetSticker(emojiId = AppResources.Drawables.emoji_134),
            AssetSticker(emojiId = AppResources.Drawables.emoji_135),
            AssetSticker(emojiId = AppResources.Drawables.emoji_136),
            AssetSticker(emojiId = AppResources.Drawables.emoji_137),
            AssetSticker(emojiId = AppResources.Drawables.emoji_138),
            AssetSticker(emojiId = AppResources.Drawables.emoji_139),
            AssetSticker(emojiId = AppResources.Drawables.emoji_140),
            AssetSticker(emojiId = AppResources.Drawables.emoji_141),
            AssetSticker(emojiId = AppResources.Drawables.emoji_142),
            AssetSticker(emojiId = AppResources.Drawables.emoji_143),
            AssetSticker(emojiId = AppResources.Drawables.emoji_144),
            AssetSticker(emojiId = AppResources.Drawables.emoji_145),
            AssetSticker(emojiId = AppResources.Drawables.emoji_146),
            AssetSticker(emojiId = AppResources.Drawables.emoji_147),
            AssetSticker(emojiId = AppResources.Drawables.emoji_148),
            AssetSticker(emojiId = AppResources.Drawables.emoji_149),
            AssetSticker(emojiId = AppResources.Drawables.emoji_150),
            AssetSticker(emojiId = AppResources.Drawables.emoji_151),
            AssetSticker(emojiId = AppResources.Drawables.emoji_152),
            AssetSticker(emojiId = AppResources.Drawables.emoji_153),
            AssetSticker(emojiId = AppResources.Drawables.emoji_154),
            AssetSticker(emojiId = AppResources.Drawables.emoji_155),
            AssetSticker(emojiId = AppResources.Drawables.emoji_156),
            AssetSticker(emojiId = AppResources.Drawables.emoji_157),
            AssetSticker(emojiId = AppResources.Drawables.emoji_158),
            AssetSticker(emojiId = AppResources.Drawables.emoji_159),
            AssetSticker(emojiId = AppResources.Drawables.emoji_160),
            AssetSticker(emojiId = AppResources.Drawables.emoji_161),
            AssetSticker(emojiId = AppResources.Drawables.emoji_162),
            AssetSticker(emojiId = AppResources.Drawables.emoji_163),
            AssetSticker(emojiId = AppResources.Drawables.emoji_164),
            AssetSticker(emojiId = AppResources.Drawables.emoji_165),

            AssetSticker(emojiId = AppResources.Drawables.emoji_170),
            AssetSticker(emojiId = AppResources.Drawables.emoji_171),
            AssetSticker(emojiId = AppResources.Drawables.emoji_172),
            AssetSticker(emojiId = AppResources.Drawables.emoji_175),
            AssetSticker(emojiId = AppResources.Drawables.emoji_177),
            AssetSticker(emojiId = AppResources.Drawables.emoji_178),
            AssetSticker(emojiId = AppResources.Drawables.emoji_179),
            AssetSticker(emojiId = AppResources.Drawables.emoji_180),
            AssetSticker(emojiId = AppResources.Drawables.emoji_181),
            AssetSticker(emojiId = AppResources.Drawables.emoji_182),
            AssetSticker(emojiId = AppResources.Drawables.emoji_183),
            AssetSticker(emojiId = AppResources.Drawables.emoji_184),

            AssetSticker(emojiId = AppResources.Drawables.emoji_209),
            AssetSticker(emojiId = AppResources.Drawables.emoji_212),
            AssetSticker(emojiId = AppResources.Drawables.emoji_213),
            AssetSticker(emojiId = AppResources.Drawables.emoji_214),
            AssetSticker(emojiId = AppResources.Drawables.emoji_215),
            AssetSticker(emojiId = AppResources.Drawables.emoji_216),
            AssetSticker(emojiId = AppResources.Drawables.emoji_217),
            AssetSticker(emojiId = AppResources.Drawables.emoji_218),
            AssetSticker(emojiId = AppResources.Drawables.emoji_219),
            AssetSticker(emojiId = AppResources.Drawables.emoji_220),
            AssetSticker(emojiId = AppResources.Drawables.emoji_221),
            AssetSticker(emojiId = AppResources.Drawables.emoji_222),
            AssetSticker(emojiId = AppResources.Drawables.emoji_223),
            AssetSticker(emojiId = AppResources.Drawables.emoji_224),
            AssetSticker(emojiId = AppResources.Drawables.emoji_226),
            AssetSticker(emojiId = AppResources.Drawables.emoji_227),
            AssetSticker(emojiId = AppResources.Drawables.emoji_228),
            AssetSticker(emojiId = AppResources.Drawables.emoji_229),
            AssetSticker(emojiId = AppResources.Drawables.emoji_230),
            AssetSticker(emojiId = AppResources.Drawables.emoji_231),
            AssetSticker(emojiId = AppResources.Drawables.emoji_232),
            AssetSticker(emojiId = AppResources.Drawables.emoji_233),
            AssetSticker(emojiId = AppResources.Drawables.emoji_234),

            AssetSticker(emojiId = AppResources.Drawables.emoji_261),
            AssetSticker(emojiId = AppResources.Drawables.emoji_263),
            AssetSticker(emojiId = AppResources.Drawables.emoji_264),
            AssetSticker(emojiId = AppResources.Drawables.emoji_265),
            AssetSticker(emojiId = AppResources.Drawables.emoji_266),
            AssetSticker(emojiId = AppResources.Drawables.emoji_267),
            AssetSticker(emojiId = AppResources.Drawables.emoji_268),
            AssetSticker(emojiId = AppResources.Drawables.emoji_269),
            AssetSticker(emojiId = AppResources.Drawables.emoji_270),
            AssetSticker(emojiId = AppResources.Drawables.emoji_271),
            AssetSticker(emojiId = AppResources.Drawables.emoji_272),
            AssetSticker(emojiId = AppResources.Drawables.emoji_273),
            AssetSticker(emojiId = AppResources.Drawables.emoji_274),
            AssetSticker(emojiId = AppResources.Drawables.emoji_275),

            AssetSticker(emojiId = AppResources.Drawables.emoji_357),
            AssetSticker(emojiId = AppResources.Drawables.emoji_378),
            AssetSticker(emojiId = AppResources.Drawables.emoji_379),
            AssetSticker(emojiId = AppResources.Drawables.emoji_387),
            AssetSticker(emojiId = AppResources.Drawables.emoji_388),
            AssetSticker(emojiId = AppResources.Drawables.emoji_389),
            AssetSticker(emojiId = AppResources.Drawables.emoji_391),
            AssetSticker(emojiId = AppResources.Drawables.emoji_392),
            AssetSticker(emojiId = AppResources.Drawables.emoji_395),
            AssetSticker(emojiId = AppResources.Drawables.emoji_396),
            AssetSticker(emojiId = AppResources.Drawables.emoji_397),
            AssetSticker(emojiId = AppResources.Drawables.emoji_398),
            AssetSticker(emojiId = AppResources.Drawables.emoji_399),
            AssetSticker(emojiId = AppResources.Drawables.emoji_400),
            AssetSticker(emojiId = AppResources.Drawables.emoji_401),

            AssetSticker(emojiId = AppResources.Drawables.emoji_449),
            AssetSticker(emojiId = AppResources.Drawables.emoji_450)
        )

        /**
         * Sticker list behind key 3, holding 20 entries: emoji_199 to emoji_205, emoji_210,
         * emoji_262, then emoji_276 to emoji_286. Two of them, emoji_280 and emoji_286, are listed
         * again in EMOJI_SYMBOLS, so those drawables show up under both key 3 and key 7.
         */
        private val EMOJI_FOOD_DRINK = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_199),
            AssetSticker(emojiId = AppResources.Drawables.emoji_200),
            AssetSticker(emojiId = AppResources.Drawables.emoji_201),
            AssetSticker(emojiId = AppResources.Drawables.emoji_202),
            AssetSticker(emojiId = AppResources.Drawables.emoji_203),
            AssetSticker(emojiId = AppResources.Drawables.emoji_204),
            AssetSticker(emojiId = AppResources.Drawables.emoji_205),
            AssetSticker(emojiId = AppResources.Drawables.emoji_210),
            AssetSticker(emojiId = AppResources.Drawables.emoji_262),
            AssetSticker(emojiId = AppResources.Drawables.emoji_276),
            AssetSticker(emojiId = AppResources.Drawables.emoji_277),
            AssetSticker(emojiId = AppResources.Drawables.emoji_278),
            AssetSticker(emojiId = AppResources.Drawables.emoji_279),
            AssetSticker(emojiId = AppResources.Drawables.emoji_280),
            AssetSticker(emojiId = AppResources.Drawables.emoji_281),
            AssetSticker(emojiId = AppResources.Drawables.emoji_282),
            AssetSticker(emojiId = AppResources.Drawables.emoji_283),
            AssetSticker(emojiId = AppResources.Drawables.emoji_284),
            AssetSticker(emojiId = AppResources.Drawables.emoji_285),
            AssetSticker(emojiId = AppResources.Drawables.emoji_286)
        )

        /**
         * Sticker list behind key 4, holding 18 entries: emoji_418 to emoji_428 in one run, then
         * seven scattered higher numbers. emoji_422 is shared with EMOJI_FACE, and emoji_733 and
         * emoji_734 are shared with EMOJI_SYMBOLS. The list order, not the numbering, fixes each
         * sticker's index.
         */
        private val EMOJI_ACTIVITY = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_418),
            AssetSticker(emojiId = AppResources.Drawables.emoji_419),
            AssetSticker(emojiId = AppResources.Drawables.emoji_420),
            AssetSticker(emojiId = AppResources.Drawables.emoji_421),
            AssetSticker(emojiId = AppResources.Drawables.emoji_422),
            AssetSticker(emojiId = AppResources.Drawables.emoji_423),
            AssetSticker(emojiId = AppResources.Drawables.emoji_424),
            AssetSticker(emojiId = AppResources.Drawables.emoji_425),
            AssetSticker(emojiId = AppResources.Drawables.emoji_426),
            AssetSticker(emojiId = AppResources.Drawables.emoji_427),
            AssetSticker(emojiId = AppResources.Drawables.emoji_428),
            AssetSticker(emojiId = AppResources.Drawables.emoji_647),
            AssetSticker(emojiId = AppResources.Drawables.emoji_664),
            AssetSticker(emojiId = AppResources.Drawables.emoji_733),
            AssetSticker(emojiId = AppResources.Drawables.emoji_734),
            AssetSticker(emojiId = AppResources.Drawables.emoji_739),
            AssetSticker(emojiId = AppResources.Drawables.emoji_740),
            AssetSticker(emojiId = AppResources.Drawables.emoji_741)
        )

        /**
         * Sticker list behind key 5, holding 13 entries from emoji_631 to emoji_745 with many
         * numbers skipped. None of its drawables appears in any other list in this companion, so
         * edits here affect only the collection under key 5.
         */
        private val EMOJI_TRAVEL_PLACES = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_631),
            AssetSticker(emojiId = AppResources.Drawables.emoji_633),
            AssetSticker(emojiId = AppResources.Drawables.emoji_635),
            AssetSticker(emojiId = AppResources.Drawables.emoji_638),
            AssetSticker(emojiId = AppResources.Drawables.emoji_640),
            AssetSticker(emojiId = AppResources.Drawables.emoji_641),
            AssetSticker(emojiId = AppResources.Drawables.emoji_642),
            AssetSticker(emojiId = AppResources.Drawables.emoji_645),
            AssetSticker(emojiId = AppResources.Drawables.emoji_646),
            AssetSticker(emojiId = AppResources.Drawables.emoji_737),
            AssetSticker(emojiId = AppResources.Drawables.emoji_738),
            AssetSticker(emojiId = AppResources.Drawables.emoji_742),
            AssetSticker(emojiId = AppResources.Drawables.emoji_745)
        )

        /**
         * Sticker list behind key 6, holding 18 entries: emoji_563 to emoji_567, then scattered
         * numbers up to emoji_748. Only emoji_699 is shared, with EMOJI_SYMBOLS. The other
         * seventeen drawables belong to this list alone.
         */
        private val EMOJI_OBJECTS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_563),
            AssetSticker(emojiId = AppResources.Drawables.emoji_564),
            AssetSticker(emojiId = AppResources.Drawables.emoji_565),
            AssetSticker(emojiId = AppResources.Drawables.emoji_566),
            AssetSticker(emojiId = AppResources.Drawables.emoji_567),
            AssetSticker(emojiId = AppResources.Drawables.emoji_650),
            AssetSticker(emojiId = AppResources.Drawables.emoji_651),
            AssetSticker(emojiId = AppResources.Drawables.emoji_652),
            AssetSticker(emojiId = AppResources.Drawables.emoji_654),
            AssetSticker(emojiId = AppResources.Drawables.emoji_656),
            AssetSticker(emojiId = AppResources.Drawables.emoji_673),
            AssetSticker(emojiId = AppResources.Drawables.emoji_675),
            AssetSticker(emojiId = AppResources.Drawables.emoji_676),
            AssetSticker(emojiId = AppResources.Drawables.emoji_699),
            AssetSticker(emojiId = AppResources.Drawables.emoji_743),
            AssetSticker(emojiId = AppResources.Drawables.emoji_746),
            AssetSticker(emojiId = AppResources.Drawables.emoji_747),
            AssetSticker(emojiId = AppResources.Drawables.emoji_748)
        )

        /**
         * Sticker list behind key 7, holding 101 entries in written order. All but the last four
         * are emoji_ drawables between emoji_256 and emoji_806. The list then ends with the four
         * tag drawables tag04, tag13, tag16 and tag19. Several drawables are shared with other
         * collections: emoji_259 with EMOJI_FACE, emoji_280 and emoji_286 with EMOJI_FOOD_DRINK,
         * emoji_699 with EMOJI_OBJECTS, and emoji_733 and emoji_734 with EMOJI_ACTIVITY.
         */
        private val EMOJI_SYMBOLS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.emoji_256),
            AssetSticker(emojiId = AppResources.Drawables.emoji_257),
            AssetSticker(emojiId = AppResources.Drawables.emoji_258),
            AssetSticker(emojiId = AppResources.Drawables.emoji_259),
            AssetSticker(emojiId = AppResources.Drawables.emoji_280),
            AssetSticker(emojiId = AppResources.Drawables.emoji_286),
            AssetSticker(emojiId = AppResources.Drawables.emoji_447),
            AssetSticker(emojiId = AppResources.Drawables.emoji_448),
            AssetSticker(emojiId = AppResources.Drawables.emoji_474),
            AssetSticker(emojiId = AppResources.Drawables.emoji_515),
            AssetSticker(emojiId = AppResources.Drawables.emoji_516),
            AssetSticker(emojiId = AppResources.Drawables.emoji_517),
            AssetSticker(emojiId = AppResources.Drawables.emoji_531),
            AssetSticker(emojiId = AppResources.Drawables.emoji_547),
            AssetSticker(emojiId = AppResources.Drawables.emoji_550),
            AssetSticker(emojiId = AppResources.Drawables.emoji_552),
            AssetSticker(emojiId = AppResources.Drawables.emoji_558),
            AssetSticker(emojiId = AppResources.Drawables.emoji_568),
            AssetSticker(emojiId = AppResources.Drawables.emoji_594),
            AssetSticker(emojiId = AppResources.Drawables.emoji_653),
            AssetSticker(emojiId = AppResources.Drawables.emoji_655),
            AssetSticker(emojiId = AppResources.Drawables.emoji_657),
            AssetSticker(emojiId = AppResources.Drawables.emoji_658),
            AssetSticker(emojiId = AppResources.Drawables.emoji_659),
            AssetSticker(emojiId = AppResources.Drawables.emoji_660),
            AssetSticker(emojiId = AppResources.Drawables.emoji_661),
            AssetSticker(emojiId = AppResources.Drawables.emoji_663),
            AssetSticker(emojiId = AppResources.Drawables.emoji_667),
            AssetSticker(emojiId = AppResources.Drawables.emoji_668),
            AssetSticker(emojiId = AppResources.Drawables.emoji_684),
            AssetSticker(emojiId = AppResources.Drawables.emoji_699),
            AssetSticker(emojiId = AppResources.Drawables.emoji_709),
            AssetSticker(emojiId = AppResources.Drawables.emoji_711),
            AssetSticker(emojiId = AppResources.Drawables.emoji_712),
            AssetSticker(emojiId = AppResources.Drawables.emoji_713),
            AssetSticker(emojiId = AppResources.Drawables.emoji_714),
            AssetSticker(emojiId = AppResources.Drawables.emoji_715),
            AssetSticker(emojiId = AppResources.Drawables.emoji_716),
            AssetSticker(emojiId = AppResources.Drawables.emoji_717),
            AssetSticker(emojiId = AppResources.Drawables.emoji_718),
            AssetSticker(emojiId = AppResources.Drawables.emoji_719),
            AssetSticker(emojiId = AppResources.Drawables.emoji_720),
            AssetSticker(emojiId = AppResources.Drawables.emoji_721),
            AssetSticker(emojiId = AppResources.Drawables.emoji_722),
            AssetSticker(emojiId = AppResources.Drawables.emoji_723),
            AssetSticker(emojiId = AppResources.Drawables.emoji_724),
            AssetSticker(emojiId = AppResources.Drawables.emoji_725),
            AssetSticker(emojiId = AppResources.Drawables.emoji_726),
            AssetSticker(emojiId = AppResources.Drawables.emoji_727),
            AssetSticker(emojiId = AppResources.Drawables.emoji_728),
            AssetSticker(emojiId = AppResources.Drawables.emoji_729),
            AssetSticker(emojiId = AppResources.Drawables.emoji_730),
            AssetSticker(emojiId = AppResources.Drawables.emoji_733),
            AssetSticker(emojiId = AppResources.Drawables.emoji_734),
            AssetSticker(emojiId = AppResources.Drawables.emoji_736),
            AssetSticker(emojiId = AppResources.Drawables.emoji_744),
            AssetSticker(emojiId = AppResources.Drawables.emoji_750),
            AssetSticker(emojiId = AppResources.Drawables.emoji_751),
            AssetSticker(emojiId = AppResources.Drawables.emoji_752),
            AssetSticker(emojiId = AppResources.Drawables.emoji_754),
            AssetSticker(emojiId = AppResources.Drawables.emoji_755),
            AssetSticker(emojiId = AppResources.Drawables.emoji_757),
            AssetSticker(emojiId = AppResources.Drawables.emoji_758),
            AssetSticker(emojiId = AppResources.Drawables.emoji_761),
            AssetSticker(emojiId = AppResources.Drawables.emoji_762),
            AssetSticker(emojiId = AppResources.Drawables.emoji_763),
            AssetSticker(emojiId = AppResources.Drawables.emoji_764),
            AssetSticker(emojiId = AppResources.Drawables.emoji_765),
            AssetSticker(emojiId = AppResources.Drawables.emoji_766),
            AssetSticker(emojiId = AppResources.Drawables.emoji_771),
            AssetSticker(emojiId = AppResources.Drawables.emoji_772),
            AssetSticker(emojiId = AppResources.Drawables.emoji_773),
            AssetSticker(emojiId = AppResources.Drawables.emoji_777),
            AssetSticker(emojiId = AppResources.Drawables.emoji_778),
            AssetSticker(emojiId = AppResources.Drawables.emoji_781),
            AssetSticker(emojiId = AppResources.Drawables.emoji_782),
            AssetSticker(emojiId = AppResources.Drawables.emoji_783),
            AssetSticker(emojiId = AppResources.Drawables.emoji_784),
            AssetSticker(emojiId = AppResources.Drawables.emoji_785),
            AssetSticker(emojiId = AppResources.Drawables.emoji_786),
            AssetSticker(emojiId = AppResources.Drawables.emoji_787),
            AssetSticker(emojiId = AppResources.Drawables.emoji_788),
            AssetSticker(emojiId = AppResources.Drawables.emoji_789),
            AssetSticker(emojiId = AppResources.Drawables.emoji_790),
            AssetSticker(emojiId = AppResources.Drawables.emoji_790),
            AssetSticker(emojiId = AppResources.Drawables.emoji_791),
            AssetSticker(emojiId = AppResources.Drawables.emoji_792),
            AssetSticker(emojiId = AppResources.Drawables.emoji_793),
            AssetSticker(emojiId = AppResources.Drawables.emoji_794),
            AssetSticker(emojiId = AppResources.Drawables.emoji_795),
            AssetSticker(emojiId = AppResources.Drawables.emoji_796),
            AssetSticker(emojiId = AppResources.Drawables.emoji_798),
            AssetSticker(emojiId = AppResources.Drawables.emoji_800),
            AssetSticker(emojiId = AppResources.Drawables.emoji_800),
            AssetSticker(emojiId = AppResources.Drawables.emoji_801),
            AssetSticker(emojiId = AppResources.Drawables.emoji_802),
            AssetSticker(emojiId = AppResources.Drawables.emoji_806),
            AssetSticker(emojiId = AppResources.Drawables.tag04),
            AssetSticker(emojiId = AppResources.Drawables.tag13),
            AssetSticker(emojiId = AppResources.Drawables.tag16),
            AssetSticker(emojiId = AppResources.Drawables.tag19)
        )

        /**
         * Sticker list behind key 8, holding 79 flag_ drawables: flag_01 to flag_50, then flag_52
         * to flag_80, with flag_51 absent. Because of that gap, from flag_52 onward a drawable's
         * number is two higher than its zero-based index. Worked case: flag_52 sits at index 50
         * and flag_80 at index 78.
         */
        private val EMOJI_FLAG = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.flag_01),
            AssetSticker(emojiId = AppResources.Drawables.flag_02),
            AssetSticker(emojiId = AppResources.Drawables.flag_03),
            AssetSticker(emojiId = AppResources.Drawables.flag_04),
            AssetSticker(emojiId = AppResources.Drawables.flag_05),
            AssetSticker(emojiId = AppResources.Drawables.flag_06),
            AssetSticker(emojiId = AppResources.Drawables.flag_07),
            AssetSticker(emojiId = AppResources.Drawables.flag_08),
            AssetSticker(emojiId = AppResources.Drawables.flag_09),
            AssetSticker(emojiId = AppResources.Drawables.flag_10),
            AssetSticker(emojiId = AppResources.Drawables.flag_11),
            AssetSticker(emojiId = AppResources.Drawables.flag_12),
            AssetSticker(emojiId = AppResources.Drawables.flag_13),
            AssetSticker(emojiId = AppResources.Drawables.flag_14),
            AssetSticker(emojiId = AppResources.Drawables.flag_15),
            AssetSticker(emojiId = AppResources.Drawables.flag_16),
            AssetSticker(emojiId = AppResources.Drawables.flag_17),
            AssetSticker(emojiId = AppResources.Drawables.flag_18),
            AssetSticker(emojiId = AppResources.Drawables.flag_19),
            AssetSticker(emojiId = AppResources.Drawables.flag_20),
            AssetSticker(emojiId = AppResources.Drawables.flag_21),
            AssetSticker(emojiId = AppResources.Drawables.flag_22),
            AssetSticker(emojiId = AppResources.Drawables.flag_23),
            AssetSticker(emojiId = AppResources.Drawables.flag_24),
            AssetSticker(emojiId = AppResources.Drawables.flag_25),
            AssetSticker(emojiId = AppResources.Drawables.flag_26),
            AssetSticker(emojiId = AppResources.Drawables.flag_27),
            AssetSticker(emojiId = AppResources.Drawables.flag_28),
            AssetSticker(emojiId = AppResources.Drawables.flag_29),
            AssetSticker(emojiId = AppResources.Drawables.flag_30),
            AssetSticker(emojiId = AppResources.Drawables.flag_31),
            AssetSticker(emojiId = AppResources.Drawables.flag_32),
            AssetSticker(emojiId = AppResources.Drawables.flag_33),
            AssetSticker(emojiId = AppResources.Drawables.flag_34),
            AssetSticker(emojiId = AppResources.Drawables.flag_35),
            AssetSticker(emojiId = AppResources.Drawables.flag_36),
            AssetSticker(emojiId = AppResources.Drawables.flag_37),
            AssetSticker(emojiId = AppResources.Drawables.flag_38),
            AssetSticker(emojiId = AppResources.Drawables.flag_39),
            AssetSticker(emojiId = AppResources.Drawables.flag_40),
            AssetSticker(emojiId = AppResources.Drawables.flag_41),
            AssetSticker(emojiId = AppResources.Drawables.flag_42),
            AssetSticker(emojiId = AppResources.Drawables.flag_43),
            AssetSticker(emojiId = AppResources.Drawables.flag_44),
            AssetSticker(emojiId = AppResources.Drawables.flag_45),
            AssetSticker(emojiId = AppResources.Drawables.flag_46),
            AssetSticker(emojiId = AppResources.Drawables.flag_47),
            AssetSticker(emojiId = AppResources.Drawables.flag_48),
            AssetSticker(emojiId = AppResources.Drawables.flag_49),
            AssetSticker(emojiId = AppResources.Drawables.flag_50),
            AssetSticker(emojiId = AppResources.Drawables.flag_52),
            AssetSticker(emojiId = AppResources.Drawables.flag_53),
            AssetSticker(emojiId = AppResources.Drawables.flag_54),
            AssetSticker(emojiId = AppResources.Drawables.flag_55),
            AssetSticker(emojiId = AppResources.Drawables.flag_56),
            AssetSticker(emojiId = AppResources.Drawables.flag_57),
            AssetSticker(emojiId = AppResources.Drawables.flag_58),
            AssetSticker(emojiId = AppResources.Drawables.flag_59),
            AssetSticker(emojiId = AppResources.Drawables.flag_60),
            AssetSticker(emojiId = AppResources.Drawables.flag_61),
            AssetSticker(emojiId = AppResources.Drawables.flag_62),
            AssetSticker(emojiId = AppResources.Drawables.flag_63),
            AssetSticker(emojiId = AppResources.Drawables.flag_64),
            AssetSticker(emojiId = AppResources.Drawables.flag_65),
            AssetSticker(emojiId = AppResources.Drawables.flag_66),
            AssetSticker(emojiId = AppResources.Drawables.flag_67),
            AssetSticker(emojiId = AppResources.Drawables.flag_68),
            AssetSticker(emojiId = AppResources.Drawables.flag_69),
            AssetSticker(emojiId = AppResources.Drawables.flag_70),
            AssetSticker(emojiId = AppResources.Drawables.flag_71),
            AssetSticker(emojiId = AppResources.Drawables.flag_72),
            AssetSticker(emojiId = AppResources.Drawables.flag_73),
            AssetSticker(emojiId = AppResources.Drawables.flag_74),
            AssetSticker(emojiId = AppResources.Drawables.flag_75),
            AssetSticker(emojiId = AppResources.Drawables.flag_76),
            AssetSticker(emojiId = AppResources.Drawables.flag_77),
            AssetSticker(emojiId = AppResources.Drawables.flag_78),
            AssetSticker(emojiId = AppResources.Drawables.flag_79),
            AssetSticker(emojiId = AppResources.Drawables.flag_80)
        )

        /**
         * Sticker list behind key 9, holding 11 monster_ drawables numbered 01 to 14, with 06, 08
         * and 10 absent. Worked case: the positions run 0 to 10, and monster_14 is at index 10.
         */
        private val FUN_MONSTER = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.monster_01),
            AssetSticker(emojiId = AppResources.Drawables.monster_02),
            AssetSticker(emojiId = AppResources.Drawables.monster_03),
            AssetSticker(emojiId = AppResources.Drawables.monster_04),
            AssetSticker(emojiId = AppResources.Drawables.monster_05),
            AssetSticker(emojiId = AppResources.Drawables.monster_07),
            AssetSticker(emojiId = AppResources.Drawables.monster_09),
            AssetSticker(emojiId = AppResources.Drawables.monster_11),
            AssetSticker(emojiId = AppResources.Drawables.monster_12),
            AssetSticker(emojiId = AppResources.Drawables.monster_13),
            AssetSticker(emojiId = AppResources.Drawables.monster_14)
        )

        /**
         * Sticker list behind key 10, holding 58 entries. It starts with 50 love_ drawables from
         * love_01 to love_55, with love_12, love_15 and love_50 to love_52 absent. These are
         * followed by love_bird_01 to love_bird_08. The two families share one list and one
         * display name, collection_name_love_hearts.
         */
        private val LOVE_HEARTS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.love_01),
            AssetSticker(emojiId = AppResources.Drawables.love_02),
            AssetSticker(emojiId = AppResources.Drawables.love_03),
            AssetSticker(emojiId = AppResources.Drawables.love_04),
            AssetSticker(emojiId = AppResources.Drawables.love_05),
            AssetSticker(emojiId = AppResources.Drawables.love_06),
            AssetSticker(emojiId = AppResources.Drawables.love_07),
            AssetSticker(emojiId = AppResources.Drawables.love_08),
            AssetSticker(emojiId = AppResources.Drawables.love_09),
            AssetSticker(emojiId = AppResources.Drawables.love_10),
            AssetSticker(emojiId = AppResources.Drawables.love_11),
            AssetSticker(emojiId = AppResources.Drawables.love_13),
            AssetSticker(emojiId = AppResources.Drawables.love_14),
            AssetSticker(emojiId = AppResources.Drawables.love_16),
            AssetSticker(emojiId = AppResources.Drawables.love_17),
            AssetSticker(emojiId = AppResources.Drawables.love_18),
            AssetSticker(emojiId = AppResources.Drawables.love_19),
            AssetSticker(emojiId = AppResources.Drawables.love_20),
            AssetSticker(emojiId = AppResources.Drawables.love_21),
            AssetSticker(emojiId = AppResources.Drawables.love_22),
            AssetSticker(emojiId = AppResources.Drawables.love_23),
            AssetSticker(emojiId = AppResources.Drawables.love_24),
            AssetSticker(emojiId = AppResources.Drawables.love_25),
            AssetSticker(emojiId = AppResources.Drawables.love_26),
            AssetSticker(emojiId = AppResources.Drawables.love_27),
            AssetSticker(emojiId = AppResources.Drawables.love_28),
            AssetSticker(emojiId = AppResources.Drawables.love_29),
            AssetSticker(emojiId = AppResources.Drawables.love_30),
            AssetSticker(emojiId = AppResources.Drawables.love_31),
            AssetSticker(emojiId = AppResources.Drawables.love_32),
            AssetSticker(emojiId = AppResources.Drawables.love_33),
            AssetSticker(emojiId = AppResources.Drawables.love_34),
            AssetSticker(emojiId = AppResources.Drawables.love_35),
            AssetSticker(emojiId = AppResources.Drawables.love_36),
            AssetSticker(emojiId = AppResources.Drawables.love_37),
            AssetSticker(emojiId = AppResources.Drawables.love_38),
            AssetSticker(emojiId = AppResources.Drawables.love_39),
            AssetSticker(emojiId = AppResources.Drawables.love_40),
            AssetSticker(emojiId = AppResources.Drawables.love_41),
            AssetSticker(emojiId = AppResources.Drawables.love_42),
            AssetSticker(emojiId = AppResources.Drawables.love_43),
            AssetSticker(emojiId = AppResources.Drawables.love_44),
            AssetSticker(emojiId = AppResources.Drawables.love_45),
            AssetSticker(emojiId = AppResources.Drawables.love_46),
            AssetSticker(emojiId = AppResources.Drawables.love_47),
            AssetSticker(emojiId = AppResources.Drawables.love_48),
            AssetSticker(emojiId = AppResources.Drawables.love_49),
            AssetSticker(emojiId = AppResources.Drawables.love_53),
            AssetSticker(emojiId = AppResources.Drawables.love_54),
            AssetSticker(emojiId = AppResources.Drawables.love_55),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_01),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_02),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_03),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_04),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_05),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_06),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_07),
            AssetSticker(emojiId = AppResources.Drawables.love_bird_08)
        )

        /**
         * Sticker list behind key 11, holding 15 unicorn_ drawables: unicorn_001 to unicorn_006,
         * unicorn_008, unicorn_012, then unicorn_015 to unicorn_021. Numbers 007, 009 to 011, 013
         * and 014 are absent.
         */
        private val MISCELLANEOUS_UNICORNS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.unicorn_001),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_002),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_003),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_004),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_005),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_006),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_008),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_012),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_015),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_016),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_017),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_018),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_019),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_020),
            AssetSticker(emojiId = AppResources.Drawables.unicorn_021)
        )

        /**
         * Sticker list behind key 12, holding 28 comic_ drawables, comic_01 to comic_28 with no
         * gaps. This is the only list here whose numbering matches its positions one to one:
         * comic_n sits at index n minus 1.
         */
        private val RETRO_COMICS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.comic_01),
            AssetSticker(emojiId = AppResources.Drawables.comic_02),
            AssetSticker(emojiId = AppResources.Drawables.comic_03),
            AssetSticker(emojiId = AppResources.Drawables.comic_04),
            AssetSticker(emojiId = AppResources.Drawables.comic_05),
            AssetSticker(emojiId = AppResources.Drawables.comic_06),
            AssetSticker(emojiId = AppResources.Drawables.comic_07),
            AssetSticker(emojiId = AppResources.Drawables.comic_08),
            AssetSticker(emojiId = AppResources.Drawables.comic_09),
            AssetSticker(emojiId = AppResources.Drawables.comic_10),
            AssetSticker(emojiId = AppResources.Drawables.comic_11),
            AssetSticker(emojiId = AppResources.Drawables.comic_12),
            AssetSticker(emojiId = AppResources.Drawables.comic_13),
            AssetSticker(emojiId = AppResources.Drawables.comic_14),
            AssetSticker(emojiId = AppResources.Drawables.comic_15),
            AssetSticker(emojiId = AppResources.Drawables.comic_16),
            AssetSticker(emojiId = AppResources.Drawables.comic_17),
            AssetSticker(emojiId = AppResources.Drawables.comic_18),
            AssetSticker(emojiId = AppResources.Drawables.comic_19),
            AssetSticker(emojiId = AppResources.Drawables.comic_20),
            AssetSticker(emojiId = AppResources.Drawables.comic_21),
            AssetSticker(emojiId = AppResources.Drawables.comic_22),
            AssetSticker(emojiId = AppResources.Drawables.comic_23),
            AssetSticker(emojiId = AppResources.Drawables.comic_24),
            AssetSticker(emojiId = AppResources.Drawables.comic_25),
            AssetSticker(emojiId = AppResources.Drawables.comic_26),
            AssetSticker(emojiId = AppResources.Drawables.comic_27),
            AssetSticker(emojiId = AppResources.Drawables.comic_28)
        )

        /**
         * Sticker list behind key 13, holding 47 entries. The first 20 are numbered snap_
         * drawables between snap_007 and snap_134. Then come grouped left, right and nose or
         * muzzle parts for several animals, kept together in that order. The list ends with
         * snap_rainbow_0 to snap_rainbow_5. Names such as snap_dash_ose must match the generated
         * resource field exactly, or the companion will not compile.
         */
        private val SNAP_ANIMALS_1 = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.snap_007),
            AssetSticker(emojiId = AppResources.Drawables.snap_008),
            AssetSticker(emojiId = AppResources.Drawables.snap_009),
            AssetSticker(emojiId = AppResources.Drawables.snap_010),
            AssetSticker(emojiId = AppResources.Drawables.snap_011),
            AssetSticker(emojiId = AppResources.Drawables.snap_012),
            AssetSticker(emojiId = AppResources.Drawables.snap_013),
            AssetSticker(emojiId = AppResources.Drawables.snap_057),
            AssetSticker(emojiId = AppResources.Drawables.snap_058),
            AssetSticker(emojiId = AppResources.Drawables.snap_059),
            AssetSticker(emojiId = AppResources.Drawables.snap_063),
            AssetSticker(emojiId = AppResources.Drawables.snap_064),
            AssetSticker(emojiId = AppResources.Drawables.snap_065),
            AssetSticker(emojiId = AppResources.Drawables.snap_069),
            AssetSticker(emojiId = AppResources.Drawables.snap_125),
            AssetSticker(emojiId = AppResources.Drawables.snap_127),
            AssetSticker(emojiId = AppResources.Drawables.snap_128),
            AssetSticker(emojiId = AppResources.Drawables.snap_132),
            AssetSticker(emojiId = AppResources.Drawables.snap_133),
            AssetSticker(emojiId = AppResources.Drawables.snap_134),
            AssetSticker(emojiId = AppResources.Drawables.snap_bunny_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_bunny_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_bunny_nose),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_ear_left_01),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_ear_right_01),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_nose_01),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_cat_muzzle),
            AssetSticker(emojiId = AppResources.Drawables.snap_dalmatian_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_dalmatian_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_dalmatian_nose),
            AssetSticker(emojiId = AppResources.Drawables.snap_dash_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_dash_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_dash_ose),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_muzzle),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_tongue),
            AssetSticker(emojiId = AppResources.Drawables.snap_fox_tongue),
            AssetSticker(emojiId = AppResources.Drawables.snap_yorkie_tongue),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_0),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_1),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_2),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_3),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_4),
            AssetSticker(emojiId = AppResources.Drawables.snap_rainbow_5)
        )

        /**
         * Sticker list behind key 14, holding 33 entries. The first 30 are numbered snap_
         * drawables from snap_017 to snap_120, mostly in runs of three. The list ends with the
         * snap_hera_ left ear, right ear and nose. None of these drawables appears in the other
         * snap_ lists here.
         */
        private val SNAP_ANIMALS_2 = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.snap_017),
            AssetSticker(emojiId = AppResources.Drawables.snap_018),
            AssetSticker(emojiId = AppResources.Drawables.snap_019),
            AssetSticker(emojiId = AppResources.Drawables.snap_023),
            AssetSticker(emojiId = AppResources.Drawables.snap_024),
            AssetSticker(emojiId = AppResources.Drawables.snap_025),
            AssetSticker(emojiId = AppResources.Drawables.snap_028),
            AssetSticker(emojiId = AppResources.Drawables.snap_029),
            AssetSticker(emojiId = AppResources.Drawables.snap_030),
            AssetSticker(emojiId = AppResources.Drawables.snap_041),
            AssetSticker(emojiId = AppResources.Drawables.snap_042),
            AssetSticker(emojiId = AppResources.Drawables.snap_043),
            AssetSticker(emojiId = AppResources.Drawables.snap_050),
            AssetSticker(emojiId = AppResources.Drawables.snap_051),
            AssetSticker(emojiId = AppResources.Drawables.snap_052),
            AssetSticker(emojiId = AppResources.Drawables.snap_099),
            AssetSticker(emojiId = AppResources.Drawables.snap_100),
            AssetSticker(emojiId = AppResources.Drawables.snap_101),
            AssetSticker(emojiId = AppResources.Drawables.snap_105),
            AssetSticker(emojiId = AppResources.Drawables.snap_106),
            AssetSticker(emojiId = AppResources.Drawables.snap_107),
            AssetSticker(emojiId = AppResources.Drawables.snap_108),
            AssetSticker(emojiId = AppResources.Drawables.snap_109),
            AssetSticker(emojiId = AppResources.Drawables.snap_110),
            AssetSticker(emojiId = AppResources.Drawables.snap_113),
            AssetSticker(emojiId = AppResources.Drawables.snap_114),
            AssetSticker(emojiId = AppResources.Drawables.snap_115),
            AssetSticker(emojiId = AppResources.Drawables.snap_116),
            AssetSticker(emojiId = AppResources.Drawables.snap_117),
            AssetSticker(emojiId = AppResources.Drawables.snap_120),
            AssetSticker(emojiId = AppResources.Drawables.snap_hera_ear_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_hera_ear_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_hera_nose)
        )

        /**
         * Sticker list behind key 15, holding 28 entries in three blocks: 13 cat_ drawables
         * between cat_001 and cat_019, then 12 numbered snap_ drawables between snap_001 and
         * snap_152, then the three snap_dog_*6 parts. The plain snap_dog_ ear, muzzle and tongue
         * parts are in SNAP_ANIMALS_1 instead.
         */
        private val SNAP_ANIMALS_3 = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.cat_001),
            AssetSticker(emojiId = AppResources.Drawables.cat_002),
            AssetSticker(emojiId = AppResources.Drawables.cat_003),
            AssetSticker(emojiId = AppResources.Drawables.cat_004),
            AssetSticker(emojiId = AppResources.Drawables.cat_005),
            AssetSticker(emojiId = AppResources.Drawables.cat_006),
            AssetSticker(emojiId = AppResources.Drawables.cat_007),
            AssetSticker(emojiId = AppResources.Drawables.cat_008),
            AssetSticker(emojiId = AppResources.Drawables.cat_010),
            AssetSticker(emojiId = AppResources.Drawables.cat_011),
            AssetSticker(emojiId = AppResources.Drawables.cat_017),
            AssetSticker(emojiId = AppResources.Drawables.cat_018),
            AssetSticker(emojiId = AppResources.Drawables.cat_019),
            AssetSticker(emojiId = AppResources.Drawables.snap_001),
            AssetSticker(emojiId = AppResources.Drawables.snap_002),
            AssetSticker(emojiId = AppResources.Drawables.snap_003),
            AssetSticker(emojiId = AppResources.Drawables.snap_090),
            AssetSticker(emojiId = AppResources.Drawables.snap_091),
            AssetSticker(emojiId = AppResources.Drawables.snap_092),
            AssetSticker(emojiId = AppResources.Drawables.snap_096),
            AssetSticker(emojiId = AppResources.Drawables.snap_097),
            AssetSticker(emojiId = AppResources.Drawables.snap_098),
            AssetSticker(emojiId = AppResources.Drawables.snap_135),
            AssetSticker(emojiId = AppResources.Drawables.snap_151),
            AssetSticker(emojiId = AppResources.Drawables.snap_152),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_ear_left6),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_ear_right6),
            AssetSticker(emojiId = AppResources.Drawables.snap_dog_muzzle6)
        )

        /**
         * Sticker list behind key 17, holding 29 entries. It opens with snap_emerald_tiara and
         * snap_flower_002 to snap_flower_010. Next come 16 snap_flower_crown_ drawables numbered 0
         * to 22 with 3 and 12 to 17 absent. It closes with snap_flower_tiara, snap_tiara_0 and
         * snap_tiara_2.
         */
        private val SNAP_CROWNS = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.snap_emerald_tiara),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_002),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_003),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_004),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_005),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_006),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_007),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_008),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_009),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_010),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_0),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_1),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_2),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_4),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_5),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_6),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_7),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_8),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_9),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_10),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_11),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_18),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_19),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_20),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_21),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_crown_22),
            AssetSticker(emojiId = AppResources.Drawables.snap_flower_tiara),
            AssetSticker(emojiId = AppResources.Drawables.snap_tiara_0),
            AssetSticker(emojiId = AppResources.Drawables.snap_tiara_2)
        )

        /**
         * Sticker list behind key 18, holding 19 entries: nine careyes_ drawables between
         * careyes_001 and careyes_021, four numbered snap_ drawables, and then left and right
         * pairs for eyes and two sets of tears. Each left and right pair stays adjacent in the
         * written order.
         */
        private val SNAP_EYES = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.careyes_001),
            AssetSticker(emojiId = AppResources.Drawables.careyes_002),
            AssetSticker(emojiId = AppResources.Drawables.careyes_003),
            AssetSticker(emojiId = AppResources.Drawables.careyes_006),
            AssetSticker(emojiId = AppResources.Drawables.careyes_008),
            AssetSticker(emojiId = AppResources.Drawables.careyes_013),
            AssetSticker(emojiId = AppResources.Drawables.careyes_015),
            AssetSticker(emojiId = AppResources.Drawables.careyes_019),
            AssetSticker(emojiId = AppResources.Drawables.careyes_021),
            AssetSticker(emojiId = AppResources.Drawables.snap_084),
            AssetSticker(emojiId = AppResources.Drawables.snap_086),
            AssetSticker(emojiId = AppResources.Drawables.snap_118),
            AssetSticker(emojiId = AppResources.Drawables.snap_119),
            AssetSticker(emojiId = AppResources.Drawables.snap_eye_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_eye_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_tears_1_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_tears_1_right),
            AssetSticker(emojiId = AppResources.Drawables.snap_tears_2_left),
            AssetSticker(emojiId = AppResources.Drawables.snap_tears_2_right)
        )

        /**
         * Sticker list behind key 19, holding 23 numbered snap_ drawables from snap_031 to
         * snap_083, with no named parts. Gaps include snap_041 to snap_054 and snap_074. The
         * numbers that are present do not appear in the other snap_ lists of this companion.
         */
        private val SNAP_ACCESSORIES = arrayListOf<AssetSticker>(
            AssetSticker(emojiId = AppResources.Drawables.snap_031),
            AssetSticker(emojiId = AppResources.Drawables.snap_032),
            AssetSticker(emojiId = AppResources.Drawables.snap_033),
            AssetSticker(emojiId = AppResources.Drawables.snap_034),
            AssetSticker(emojiId = AppResources.Drawables.snap_035),
            AssetSticker(emojiId = AppResources.Drawables.snap_036),
            AssetSticker(emojiId = AppResources.Drawables.snap_037),
            AssetSticker(emojiId = AppResources.Drawables.snap_038),
            AssetSticker(emojiId = AppResources.Drawables.snap_039),
            AssetSticker(emojiId = AppResources.Drawables.snap_040),
            AssetSticker(emojiId = AppResources.Drawables.snap_055),
            AssetSticker(emojiId = AppResources.Drawables.snap_056),
            AssetSticker(emojiId = AppResources.Drawables.snap_071),
            AssetSticker(emojiId = AppResources.Drawables.snap_072),
            AssetSticker(emojiId = AppResources.Drawables.snap_073),
            AssetSticker(emojiId = AppResources.Drawables.snap_075),
            AssetSticker(emojiId = AppResources.Drawables.snap_076),
            AssetSticker(emojiId = AppResources.Drawables.snap_077),
            AssetSticker(emojiId = AppResources.Drawables.snap_078),
            AssetSticker(emojiId = AppResources.Drawables.snap_079),
            AssetSticker(emojiId = AppResources.Drawables.snap_080),
            AssetSticker(emojiId = AppResources.Drawables.snap_081),
            AssetSticker(emojiId = AppResources.Drawables.snap_083)
        )

        /**
         * Joins the 18 first-set ids to their collections. Each entry uses the same constant as
         * its key and as its collectionId, so the key and the stored id agree by construction.
         * Keys are 1 to 15, 17, 18 and 19, and a get with any other Int, 16 included, returns
         * null. hashMapOf gives a mutable HashMap whose iteration order follows hashing rather
         * than this written order. Being internal, it is readable across the module. val fixes
         * only the reference, so entries can still be put or removed by module code, and every
         * instance would see that change.
         */
        internal val COLLECTIONS_MAP = hashMapOf(
            COLLECTION_ID_EMOJI_FACE to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_FACE,
                stickerList = EMOJI_FACE,
                collectionNameResId = AppResources.Strings.collection_name_emoji_smiley
            ),
            COLLECTION_ID_EMOJI_ANIMALS_NATURE to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_ANIMALS_NATURE,
                stickerList = EMOJI_ANIMALS_NATURE,
                collectionNameResId = AppResources.Strings.collection_name_emoji_animals
            ),
            COLLECTION_ID_EMOJI_FOOD_DRINK to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_FOOD_DRINK,
                stickerList = EMOJI_FOOD_DRINK,
                collectionNameResId = AppResources.Strings.collection_name_emoji_food
            ),
            COLLECTION_ID_EMOJI_ACTIVITY to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_ACTIVITY,
                stickerList = EMOJI_ACTIVITY,
                collectionNameResId = AppResources.Strings.collection_name_emoji_activity
            ),
            COLLECTION_ID_EMOJI_TRAVEL_PLACES to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_TRAVEL_PLACES,
                stickerList = EMOJI_TRAVEL_PLACES,
                collectionNameResId = AppResources.Strings.collection_name_emoji_travel
            ),
            COLLECTION_ID_EMOJI_OBJECTS to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_OBJECTS,
                stickerList = EMOJI_OBJECTS,
                collectionNameResId = AppResources.Strings.collection_name_emoji_objects
            ),
            COLLECTION_ID_EMOJI_SYMBOLS to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_SYMBOLS,
                stickerList = EMOJI_SYMBOLS,
                collectionNameResId = AppResources.Strings.collection_name_emoji_symbols
            ),
            COLLECTION_ID_EMOJI_FLAG to AssetStickerCollection(
                collectionId = COLLECTION_ID_EMOJI_FLAG,
                stickerList = EMOJI_FLAG,
                collectionNameResId = AppResources.Strings.collection_name_emoji_flags
            ),
            COLLECTION_ID_FUN_MONSTER to AssetStickerCollection(
                collectionId = COLLECTION_ID_FUN_MONSTER,
                stickerList = FUN_MONSTER,
                collectionNameResId = AppResources.Strings.collection_name_fun_monsters
            ),
            COLLECTION_ID_LOVE_HEARTS to AssetStickerCollection(
                collectionId = COLLECTION_ID_LOVE_HEARTS,
                stickerList = LOVE_HEARTS,
                collectionNameResId = AppResources.Strings.collection_name_love_hearts
            ),
            COLLECTION_ID_MISCELLANEOUS_UNICORNS to AssetStickerCollection(
                collectionId = COLLECTION_ID_MISCELLANEOUS_UNICORNS,
                stickerList = MISCELLANEOUS_UNICORNS,
                collectionNameResId = AppResources.Strings.collection_name_miscellaneous_unicorn
            ),
            COLLECTION_ID_RETRO_COMICS to AssetStickerCollection(
                collectionId = COLLECTION_ID_RETRO_COMICS,
                stickerList = RETRO_COMICS,
                collectionNameResId = AppResources.Strings.collection_name_retro_comics
            ),
            COLLECTION_ID_SNAP_ANIMALS_1 to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_ANIMALS_1,
                stickerList = SNAP_ANIMALS_1,
                collectionNameResId = AppResources.Strings.collection_name_snap_animals_1
            ),
            COLLECTION_ID_SNAP_ANIMALS_2 to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_ANIMALS_2,
                stickerList = SNAP_ANIMALS_2,
                collectionNameResId = AppResources.Strings.collection_name_snap_animals_2
            ),
            COLLECTION_ID_SNAP_ANIMALS_3 to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_ANIMALS_3,
                stickerList = SNAP_ANIMALS_3,
                collectionNameResId = AppResources.Strings.collection_name_snap_animals_3
            ),
            COLLECTION_ID_SNAP_CROWNS to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_CROWNS,
                stickerList = SNAP_CROWNS,
                collectionNameResId = AppResources.Strings.collection_name_snap_crowns
            ),
            COLLECTION_ID_SNAP_EYES to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_EYES,
                stickerList = SNAP_EYES,
                collectionNameResId = AppResources.Strings.collection_name_snap_eyes
            ),
            COLLECTION_ID_SNAP_ACCESSORIES to AssetStickerCollection(
                collectionId = COLLECTION_ID_SNAP_ACCESSORIES,
                stickerList = SNAP_ACCESSORIES,
                collectionNameResId = AppResources.Strings.collection_name_snap_accessories
            )
        )
    }

    /**
     * Returns a cold Observable for one collection id. Each call builds a fresh
     * AssetCollectionDataSourceGetStickerCollectionClosure holding only collectionId, and nothing
     * runs against the catalogue until someone subscribes. No instance state is read, so the
     * result depends solely on the id and on what the closure does with it, including how it
     * handles ids such as 16 that have no COLLECTIONS_MAP entry. No scheduler is applied here, so
     * the closure's subscribe work runs on the subscribing thread unless the caller adds
     * subscribeOn.
     */
    fun getStickerCollection(collectionId: Int): Observable<Resource<StickerCollection>> {
        // Observable.create invokes the closure's subscribe method once for every subscriber of
        // the returned Observable. Two subscribers therefore trigger two separate runs over the
        // same closure instance, and any state that instance keeps is shared between those runs.
        // The emitted type is Resource<StickerCollection>, while COLLECTIONS_MAP stores
        // AssetStickerCollection, so producing the emitted value is left entirely to the closure.
        return Observable.create(
            AssetCollectionDataSourceGetStickerCollectionClosure(
                collectionId
            )
        )
    }
}
