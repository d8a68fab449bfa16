/*
 * Serves a fixed, in-memory catalogue of thirteen sticker collections built from bundled image
 * resource ids, looked up by an integer id and delivered through an RxJava Observable. The
 * companion object builds one sticker list per collection from ImageResourceIds entries. It wraps
 * each list with its id and a StringRes name in an AssetStickerCollection and files those in
 * COLLECTIONS_MAP under the same id. getStickerCollection is the only read path: on each
 * subscription it looks the id up and emits either the stored collection or
 * AssetStickerCollection.empty(), wrapped in Resource.success. All state belongs to the companion,
 * is built once, is shared by every instance, and is never added to or removed from after it is
 * built. Companion properties initialize from top to bottom, so the id constants and the lists
 * must stay declared above COLLECTIONS_MAP.
 */
package com.elvalia.stickerlibdata.data.asset.collection

import app.resource.Resource

import app.res6.ImageResourceIds
import app.res6.StringRes
import com.elvalia.stickerlibdata.data.asset.model.AssetSticker
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCollection
import io.reactivex.Observable

// Collection id constants, the sticker lists for each asset collection,
// and the map that ties each id to its collection.
class AssetCollectionDataSource {

    /**
     * Returns a cold Observable, so calling this method does no lookup by itself; the map is read
     * only when something subscribes, and again for every further subscription. The work runs
     * synchronously on the subscribing thread unless the caller applies a scheduler. Ids 1 to 13
     * resolve to the stored collections, for example 3 gives the 36-sticker food list and 13 gives
     * the 30-sticker watercolor list. Any other Int, such as 0, 14 or -1, takes the fallback
     * branch instead of producing an error.
     */
    fun getStickerCollection(collectionId: Int): Observable<Resource<StickerCollection>> {
        // The lambda passed to create is the subscribe-time body. The emitter it receives is the
        // channel to the current subscriber only, which is why each subscriber gets its own lookup
        // and its own emitted value.
        return Observable.create { emitter ->
            // Unknown ids fall back to an empty collection
            val stickerCollection = COLLECTIONS_MAP[collectionId] ?: AssetStickerCollection.empty()
            // Emits exactly one value per subscription, and it is always a success, including for
            // an unknown id that fell back to AssetStickerCollection.empty(). A subscriber
            // therefore cannot use the Resource status to tell a missing id from a real one; it
            // has to inspect the collection itself. The AssetStickerCollection found in the map is
            // passed as a StickerCollection, which compiles only because the declared return type
            // accepts it.
            emitter.onNext(Resource.success(stickerCollection))
        }
    }

    /**
     * Holds every piece of state the class uses: the public id constants, the private sticker
     * lists and the private lookup map. All of them are created once, when the companion is first
     * initialized, and are shared by every AssetCollectionDataSource instance. Properties here are
     * initialized in the order they are written. The lists reference nothing but ImageResourceIds,
     * while COLLECTIONS_MAP reads both the ids and the lists, so the map has to remain the last
     * declaration. All 848 AssetSticker objects across the thirteen lists are built at that point,
     * whichever collection is later requested.
     */
    companion object {

        /**
         * The ids are plain public vals, not const vals. Kotlin callers read them as
         * AssetCollectionDataSource.COLLECTION_ID_EMOJI_FACE, Java callers go through the
         * Companion getter, and they cannot be used where a compile-time constant is required,
         * such as an annotation argument. They run 1 to 13 with no gaps or repeats, and each is
         * used twice in COLLECTIONS_MAP: once as the map key and once as the collection's
         * collectionId. Id 1 selects the 139-entry EMOJI_FACE list, named by
         * StringRes.collection_name_emoji_smiley.
         */
        val COLLECTION_ID_EMOJI_FACE = 1
        /**
         * Id 2 selects EMOJI_ANIMALS_NATURE, 100 stickers numbered 1 to 100, named by
         * StringRes.collection_name_emoji_animals. getStickerCollection(2) emits that collection.
         */
        val COLLECTION_ID_EMOJI_ANIMALS_NATURE = 2
        /**
         * Id 3 selects EMOJI_FOOD_DRINK, named by StringRes.collection_name_emoji_food. That list
         * holds 36 entries, fewer than its highest resource suffix of 38.
         */
        val COLLECTION_ID_EMOJI_FOOD_DRINK = 3
        /**
         * Id 4 selects EMOJI_ACTIVITY, 49 stickers numbered 1 to 49, named by
         * StringRes.collection_name_emoji_activity.
         */
        val COLLECTION_ID_EMOJI_ACTIVITY = 4
        /**
         * Id 5 selects EMOJI_TRAVEL_PLACES, named by StringRes.collection_name_emoji_travel. That
         * list holds 58 entries although its resource suffixes reach 60.
         */
        val COLLECTION_ID_EMOJI_TRAVEL_PLACES = 5
        /**
         * Id 6 selects EMOJI_OBJECTS, 44 stickers numbered 1 to 44, named by
         * StringRes.collection_name_emoji_objects.
         */
        val COLLECTION_ID_EMOJI_OBJECTS = 6
        /**
         * Id 7 selects EMOJI_SYMBOLS, 85 stickers numbered 1 to 85, named by
         * StringRes.collection_name_emoji_symbols.
         */
        val COLLECTION_ID_EMOJI_SYMBOLS = 7
        /**
         * Id 8 selects EMOJI_FLAG, 79 stickers drawn from the emojis_flags_sticker resources,
         * named by StringRes.collection_name_emoji_flags. This is the last of the eight
         * emoji-prefixed ids, which occupy 1 to 8.
         */
        val COLLECTION_ID_EMOJI_FLAG = 8

        /**
         * The non-emoji collections continue the same numbering at 9 rather than starting a
         * separate range, so the map's keys stay unique across both groups. Id 9 selects
         * CUTE_SELFIES, the largest list at 143 stickers, named by
         * StringRes.collection_name_cute_selfies.
         */
        val COLLECTION_ID_CUTE_SELFIES = 9
        /**
         * Id 10 selects the list declared as LOVE_AIR_1, 30 stickers, named by
         * StringRes.collection_name_love_air_1. The constant's name and the list's name differ, so
         * search by the list name when tracing this pairing in COLLECTIONS_MAP.
         */
        val COLLECTION_ID_LOVE_IS_IN_THE_AIR_1 = 10
        /**
         * Id 11 selects GRIME_ART, 30 stickers numbered 1 to 30, named by
         * StringRes.collection_name_grime_art.
         */
        val COLLECTION_ID_GRIME_ART = 11
        /**
         * Id 12 selects ANGELIC, the smallest list at 25 stickers, named by
         * StringRes.collection_name_angelic.
         */
        val COLLECTION_ID_ANGELIC = 12
        /**
         * Id 13 selects WATERCOLOR_1, 30 stickers, named by
         * StringRes.collection_name_watercolor_1. It is the highest mapped id, so any id above 13
         * takes the empty fallback in getStickerCollection unless a new pair is added to
         * COLLECTIONS_MAP.
         */
        val COLLECTION_ID_WATERCOLOR_1 = 13

        /**
         * A mutable ArrayList of 139 stickers whose resource suffixes run 1 to 139 without gaps,
         * so index i holds emojis_face_sticker_(i + 1); for example index 0 is sticker_1 and index
         * 138 is sticker_139. Entries keep the order written here. Every AssetSticker is built
         * with only the image argument, so any other constructor parameters take their defaults.
         * The list is private and is reachable from outside only through the collection stored
         * under COLLECTION_ID_EMOJI_FACE.
         */
        private val EMOJI_FACE = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_49),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_50),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_51),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_52),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_53),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_54),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_55),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_56),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_57),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_58),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_59),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_60),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_61),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_62),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_63),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_64),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_65),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_66),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_67),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_68),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_69),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_70),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_71),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_72),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_73),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_74),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_75),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_76),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_77),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_78),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_79),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_80),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_81),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_82),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_83),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_84),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_85),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_86),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_87),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_88),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_89),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_90),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_91),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_92),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_93),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_94),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_95),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_96),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_97),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_98),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_99),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_100),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_101),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_102),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_103),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_104),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_105),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_106),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_107),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_108),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_109),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_110),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_111),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_112),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_113),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_114),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_115),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_116),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_117),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_118),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_119),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_120),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_121),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_122),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_123),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_124),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_125),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_126),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_127),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_128),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_129),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_130),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_131),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_132),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_133),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_134),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_135),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_136),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_137),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_138),
            AssetSticker(image = ImageResourceIds.emojis_face_sticker_139)
        )

        /**
         * Holds 100 stickers with suffixes 1 to 100 in order, so index i maps to
         * emojis_animals_nature_sticker_(i + 1). Like every list here it is created once with the
         * companion and then handed to the AssetStickerCollection for id 2 in COLLECTIONS_MAP.
         */
        private val EMOJI_ANIMALS_NATURE = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_49),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_50),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_51),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_52),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_53),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_54),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_55),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_56),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_57),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_58),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_59),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_60),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_61),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_62),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_63),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_64),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_65),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_66),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_67),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_68),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_69),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_70),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_71),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_72),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_73),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_74),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_75),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_76),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_77),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_78),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_79),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_80),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_81),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_82),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_83),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_84),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_85),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_86),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_87),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_88),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_89),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_90),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_91),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_92),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_93),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_94),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_95),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_96),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_97),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_98),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_99),
            AssetSticker(image = ImageResourceIds.emojis_animals_nature_sticker_100)
        )

        /**
         * Holds 36 stickers, not 38: the suffixes run 1 to 5 and then jump to 8, so sticker_6 and
         * sticker_7 are absent. Because of that jump, position and suffix differ from the sixth
         * entry on; index 5 holds sticker_8, and index 35 holds sticker_38. Code that derives a
         * resource from a list position must account for the offset of two after index 4.
         */
        private val EMOJI_FOOD_DRINK = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_food_drink_sticker_38)
        )

        /**
         * Holds 49 stickers with suffixes 1 to 49 in order, so index i holds
         * emojis_activity_sticker_(i + 1). It backs the collection stored under id 4.
         */
        private val EMOJI_ACTIVITY = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_activity_sticker_49)
        )

        /**
         * Holds 58 stickers: suffixes 1 to 30, then 33 to 60, with 31 and 32 absent. Up to index
         * 29 the position matches suffix minus one. From index 30 on the suffix is position plus
         * three; for example index 30 holds sticker_33 and index 57 holds sticker_60.
         */
        private val EMOJI_TRAVEL_PLACES = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_49),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_50),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_51),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_52),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_53),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_54),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_55),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_56),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_57),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_58),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_59),
            AssetSticker(image = ImageResourceIds.emojis_travel_places_sticker_60)
        )

        /**
         * Holds 44 stickers with suffixes 1 to 44 in order, so index i holds
         * emojis_objects_sticker_(i + 1). It backs the collection stored under id 6.
         */
        private val EMOJI_OBJECTS = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_objects_sticker_44)
        )

        /**
         * Holds 85 stickers with suffixes 1 to 85 in order, so index i holds
         * emojis_symbols_sticker_(i + 1). It backs the collection stored under id 7.
         */
        private val EMOJI_SYMBOLS = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_49),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_50),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_51),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_52),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_53),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_54),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_55),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_56),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_57),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_58),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_59),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_60),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_61),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_62),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_63),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_64),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_65),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_66),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_67),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_68),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_69),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_70),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_71),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_72),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_73),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_74),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_75),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_76),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_77),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_78),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_79),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_80),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_81),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_82),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_83),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_84),
            AssetSticker(image = ImageResourceIds.emojis_symbols_sticker_85)
        )

        /**
         * Holds 79 stickers with suffixes 1 to 79 in order, read from the emojis_flags_sticker
         * resources (plural flags, unlike the list name). Index i holds sticker_(i + 1). It backs
         * the collection stored under id 8.
         */
        private val EMOJI_FLAG = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_1),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_2),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_3),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_4),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_5),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_6),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_7),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_8),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_9),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_10),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_11),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_12),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_13),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_14),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_15),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_16),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_17),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_18),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_19),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_20),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_21),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_22),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_23),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_24),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_25),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_26),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_27),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_28),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_29),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_30),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_31),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_32),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_33),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_34),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_35),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_36),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_37),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_38),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_39),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_40),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_41),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_42),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_43),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_44),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_45),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_46),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_47),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_48),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_49),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_50),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_51),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_52),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_53),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_54),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_55),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_56),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_57),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_58),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_59),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_60),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_61),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_62),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_63),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_64),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_65),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_66),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_67),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_68),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_69),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_70),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_71),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_72),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_73),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_74),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_75),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_76),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_77),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_78),
            AssetSticker(image = ImageResourceIds.emojis_flags_sticker_79)
        )

        /**
         * The largest list, with 143 stickers whose suffixes run 1 to 143 without gaps, so index i
         * holds cute_selfies_sticker_(i + 1). Being created eagerly with the companion, its
         * entries are built even when only another collection is ever requested.
         */
        private val CUTE_SELFIES = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_1),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_2),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_3),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_4),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_5),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_6),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_7),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_8),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_9),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_10),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_11),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_12),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_13),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_14),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_15),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_16),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_17),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_18),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_19),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_20),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_21),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_22),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_23),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_24),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_25),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_26),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_27),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_28),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_29),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_30),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_31),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_32),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_33),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_34),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_35),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_36),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_37),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_38),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_39),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_40),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_41),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_42),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_43),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_44),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_45),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_46),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_47),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_48),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_49),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_50),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_51),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_52),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_53),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_54),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_55),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_56),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_57),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_58),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_59),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_60),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_61),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_62),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_63),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_64),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_65),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_66),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_67),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_68),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_69),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_70),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_71),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_72),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_73),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_74),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_75),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_76),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_77),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_78),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_79),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_80),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_81),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_82),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_83),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_84),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_85),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_86),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_87),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_88),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_89),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_90),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_91),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_92),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_93),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_94),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_95),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_96),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_97),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_98),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_99),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_100),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_101),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_102),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_103),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_104),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_105),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_106),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_107),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_108),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_109),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_110),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_111),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_112),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_113),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_114),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_115),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_116),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_117),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_118),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_119),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_120),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_121),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_122),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_123),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_124),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_125),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_126),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_127),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_128),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_129),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_130),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_131),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_132),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_133),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_134),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_135),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_136),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_137),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_138),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_139),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_140),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_141),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_142),
            AssetSticker(image = ImageResourceIds.cute_selfies_sticker_143)
        )

        /**
         * Holds 30 stickers read from the love_air1 resources, whose names carry no sticker infix,
         * with suffixes 1 to 30 in order. It is stored under COLLECTION_ID_LOVE_IS_IN_THE_AIR_1,
         * id 10.
         */
        private val LOVE_AIR_1 = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.love_air1_1),
            AssetSticker(image = ImageResourceIds.love_air1_2),
            AssetSticker(image = ImageResourceIds.love_air1_3),
            AssetSticker(image = ImageResourceIds.love_air1_4),
            AssetSticker(image = ImageResourceIds.love_air1_5),
            AssetSticker(image = ImageResourceIds.love_air1_6),
            AssetSticker(image = ImageResourceIds.love_air1_7),
            AssetSticker(image = ImageResourceIds.love_air1_8),
            AssetSticker(image = ImageResourceIds.love_air1_9),
            AssetSticker(image = ImageResourceIds.love_air1_10),
            AssetSticker(image = ImageResourceIds.love_air1_11),
            AssetSticker(image = ImageResourceIds.love_air1_12),
            AssetSticker(image = ImageResourceIds.love_air1_13),
            AssetSticker(image = ImageResourceIds.love_air1_14),
            AssetSticker(image = ImageResourceIds.love_air1_15),
            AssetSticker(image = ImageResourceIds.love_air1_16),
            AssetSticker(image = ImageResourceIds.love_air1_17),
            AssetSticker(image = ImageResourceIds.love_air1_18),
            AssetSticker(image = ImageResourceIds.love_air1_19),
            AssetSticker(image = ImageResourceIds.love_air1_20),
            AssetSticker(image = ImageResourceIds.love_air1_21),
            AssetSticker(image = ImageResourceIds.love_air1_22),
            AssetSticker(image = ImageResourceIds.love_air1_23),
            AssetSticker(image = ImageResourceIds.love_air1_24),
            AssetSticker(image = ImageResourceIds.love_air1_25),
            AssetSticker(image = ImageResourceIds.love_air1_26),
            AssetSticker(image = ImageResourceIds.love_air1_27),
            AssetSticker(image = ImageResourceIds.love_air1_28),
            AssetSticker(image = ImageResourceIds.love_air1_29),
            AssetSticker(image = ImageResourceIds.love_air1_30)
        )

        /**
         * Holds 30 stickers with suffixes 1 to 30 in order, so index i holds grime_art_sticker_(i
         * + 1). It backs the collection stored under id 11.
         */
        private val GRIME_ART = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.grime_art_sticker_1),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_2),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_3),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_4),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_5),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_6),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_7),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_8),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_9),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_10),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_11),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_12),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_13),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_14),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_15),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_16),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_17),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_18),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_19),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_20),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_21),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_22),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_23),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_24),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_25),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_26),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_27),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_28),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_29),
            AssetSticker(image = ImageResourceIds.grime_art_sticker_30)
        )

        /**
         * The smallest list, with 25 stickers whose suffixes run 1 to 25 in order, so index i
         * holds angelic_sticker_(i + 1). It backs the collection stored under id 12.
         */
        private val ANGELIC = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.angelic_sticker_1),
            AssetSticker(image = ImageResourceIds.angelic_sticker_2),
            AssetSticker(image = ImageResourceIds.angelic_sticker_3),
            AssetSticker(image = ImageResourceIds.angelic_sticker_4),
            AssetSticker(image = ImageResourceIds.angelic_sticker_5),
            AssetSticker(image = ImageResourceIds.angelic_sticker_6),
            AssetSticker(image = ImageResourceIds.angelic_sticker_7),
            AssetSticker(image = ImageResourceIds.angelic_sticker_8),
            AssetSticker(image = ImageResourceIds.angelic_sticker_9),
            AssetSticker(image = ImageResourceIds.angelic_sticker_10),
            AssetSticker(image = ImageResourceIds.angelic_sticker_11),
            AssetSticker(image = ImageResourceIds.angelic_sticker_12),
            AssetSticker(image = ImageResourceIds.angelic_sticker_13),
            AssetSticker(image = ImageResourceIds.angelic_sticker_14),
            AssetSticker(image = ImageResourceIds.angelic_sticker_15),
            AssetSticker(image = ImageResourceIds.angelic_sticker_16),
            AssetSticker(image = ImageResourceIds.angelic_sticker_17),
            AssetSticker(image = ImageResourceIds.angelic_sticker_18),
            AssetSticker(image = ImageResourceIds.angelic_sticker_19),
            AssetSticker(image = ImageResourceIds.angelic_sticker_20),
            AssetSticker(image = ImageResourceIds.angelic_sticker_21),
            AssetSticker(image = ImageResourceIds.angelic_sticker_22),
            AssetSticker(image = ImageResourceIds.angelic_sticker_23),
            AssetSticker(image = ImageResourceIds.angelic_sticker_24),
            AssetSticker(image = ImageResourceIds.angelic_sticker_25)
        )

        /**
         * Holds 30 stickers from the watercolor1 resources with suffixes 1 to 30 in order. It is
         * the last list declared, and it must stay above COLLECTIONS_MAP so that it is initialized
         * by the time the map reads it.
         */
        private val WATERCOLOR_1 = arrayListOf<AssetSticker>(
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_1),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_2),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_3),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_4),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_5),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_6),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_7),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_8),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_9),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_10),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_11),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_12),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_13),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_14),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_15),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_16),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_17),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_18),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_19),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_20),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_21),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_22),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_23),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_24),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_25),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_26),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_27),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_28),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_29),
            AssetSticker(image = ImageResourceIds.watercolor1_sticker_30)
        )

        /**
         * The only lookup table getStickerCollection consults. hashMapOf inserts the pairs in the
         * order written, so a repeated key would silently replace the earlier entry and leave one
         * collection unreachable. The key of each Pair and the collectionId inside it are written
         * separately and must be kept equal; otherwise a lookup by key returns a collection
         * reporting a different id. Adding a collection takes three edits: an id constant, a
         * sticker list declared above this map, and a Pair here. The thirteen distinct keys 1 to
         * 13 are all the ids that resolve to something other than the empty fallback.
         */
        private val COLLECTIONS_MAP: HashMap<Int, AssetStickerCollection> = hashMapOf(
            Pair(
                COLLECTION_ID_EMOJI_FACE, AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_FACE,
                    stickerList = EMOJI_FACE,
                    collectionNameRes = StringRes.collection_name_emoji_smiley
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_ANIMALS_NATURE,
                AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_ANIMALS_NATURE,
                    stickerList = EMOJI_ANIMALS_NATURE,
                    collectionNameRes = StringRes.collection_name_emoji_animals
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_FOOD_DRINK,
                AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_FOOD_DRINK,
                    stickerList = EMOJI_FOOD_DRINK,
                    collectionNameRes = StringRes.collection_name_emoji_food
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_ACTIVITY, AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_ACTIVITY,
                    stickerList = EMOJI_ACTIVITY,
                    collectionNameRes = StringRes.collection_name_emoji_activity
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_TRAVEL_PLACES,
                AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_TRAVEL_PLACES,
                    stickerList = EMOJI_TRAVEL_PLACES,
                    collectionNameRes = StringRes.collection_name_emoji_travel
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_OBJECTS, AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_OBJECTS,
                    stickerList = EMOJI_OBJECTS,
                    collectionNameRes = StringRes.collection_name_emoji_objects
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_SYMBOLS,
                AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_SYMBOLS,
                    stickerList = EMOJI_SYMBOLS,
                    collectionNameRes = StringRes.collection_name_emoji_symbols
                )
            ),
            Pair(
                COLLECTION_ID_EMOJI_FLAG, AssetStickerCollection(
                    collectionId = COLLECTION_ID_EMOJI_FLAG,
                    stickerList = EMOJI_FLAG,
                    collectionNameRes = StringRes.collection_name_emoji_flags
                )
            ),

            Pair(
                COLLECTION_ID_CUTE_SELFIES, AssetStickerCollection(
                    collectionId = COLLECTION_ID_CUTE_SELFIES,
                    stickerList = CUTE_SELFIES,
                    collectionNameRes = StringRes.collection_name_cute_selfies
                )
            ),

            Pair(
                COLLECTION_ID_LOVE_IS_IN_THE_AIR_1, AssetStickerCollection(
                    collectionId = COLLECTION_ID_LOVE_IS_IN_THE_AIR_1,
                    stickerList = LOVE_AIR_1,
                    collectionNameRes = StringRes.collection_name_love_air_1
                )
            ),

            Pair(
                COLLECTION_ID_GRIME_ART, AssetStickerCollection(
                    collectionId = COLLECTION_ID_GRIME_ART,
                    stickerList = GRIME_ART,
                    collectionNameRes = StringRes.collection_name_grime_art
                )
            ),
            Pair(
                COLLECTION_ID_ANGELIC, AssetStickerCollection(
                    collectionId = COLLECTION_ID_ANGELIC,
                    stickerList = ANGELIC,
                    collectionNameRes = StringRes.collection_name_angelic
                )
            ),
            Pair(
                COLLECTION_ID_WATERCOLOR_1, AssetStickerCollection(
                    collectionId = COLLECTION_ID_WATERCOLOR_1,
                    stickerList = WATERCOLOR_1,
                    collectionNameRes = StringRes.collection_name_watercolor_1
                )
            )
        )
    }
}
