/*
 * Supplies the fixed catalogs of 2D and 3D mirror choices and wraps them into preview view states
 * for a list. Each catalog method builds a new fixed-size list on every call, with a none entry of
 * id -1 first, followed by numbered entries that each pair an id with an icon drawable and a label
 * string. The preview methods walk a catalog in order and create one view state per entry, tagged
 * with the matching list type and carrying the given width and height unchanged. The preview list
 * therefore has the same length and order as its catalog.
 */
package ui.mirror;

import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorListType;
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState;

import app.resources.DrawableIds;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MirrorListProvider {

    /**
     * Returns 21 entries: the none entry and ids 1 to 20, so the 2D ids never collide with the 3D
     * ids, which start at 21.
     */
    public List<MirrorItem> getMirrors2D() {

        // listOf over an array yields a fixed-size list, so adding to or removing from the result
        // throws UnsupportedOperationException.
        return CollectionsKt.listOf(new MirrorItem[]{
                new MirrorItem(-1, DrawableIds.ic_mirror_none, StringResources.mirror_2d_none),
                new MirrorItem(1, DrawableIds.mirror_2d_1, StringResources.mirror_2d_1),
                new MirrorItem(2, DrawableIds.mirror_2d_2, StringResources.mirror_2d_2),
                new MirrorItem(3, DrawableIds.mirror_2d_3, StringResources.mirror_2d_3),
                new MirrorItem(4, DrawableIds.mirror_2d_4, StringResources.mirror_2d_4),
                new MirrorItem(5, DrawableIds.mirror_2d_5, StringResources.mirror_2d_5),
                new MirrorItem(6, DrawableIds.mirror_2d_6, StringResources.mirror_2d_6),
                new MirrorItem(7, DrawableIds.mirror_2d_7, StringResources.mirror_2d_7),
                new MirrorItem(8, DrawableIds.mirror_2d_8, StringResources.mirror_2d_8),
                new MirrorItem(9, DrawableIds.mirror_2d_9, StringResources.mirror_2d_9),
                new MirrorItem(10, DrawableIds.mirror_2d_10, StringResources.mirror_2d_10),
                new MirrorItem(11, DrawableIds.mirror_2d_11, StringResources.mirror_2d_11),
                new MirrorItem(12, DrawableIds.mirror_2d_12, StringResources.mirror_2d_12),
                new MirrorItem(13, DrawableIds.mirror_2d_13, StringResources.mirror_2d_13),
                new MirrorItem(14, DrawableIds.mirror_2d_14, StringResources.mirror_2d_14),
                new MirrorItem(15, DrawableIds.mirror_2d_15, StringResources.mirror_2d_15),
                new MirrorItem(16, DrawableIds.mirror_2d_16, StringResources.mirror_2d_16),
                new MirrorItem(17, DrawableIds.mirror_2d_17, StringResources.mirror_2d_17),
                new MirrorItem(18, DrawableIds.mirror_2d_18, StringResources.mirror_2d_18),
                new MirrorItem(19, DrawableIds.mirror_2d_19, StringResources.mirror_2d_19),
                new MirrorItem(20, DrawableIds.mirror_2d_20, StringResources.mirror_2d_20)
        });
    }

    /**
     * The width and height are passed to every view state as given, without checks, so zero or
     * negative sizes reach each preview item unchanged.
     */
    public List<MirrorPreviewItemViewState> getMirrorLists2D(
            int _originalWidth,
            int _originalHeight) {
        // A mutable list is built here, unlike the catalog, so callers may change the preview
        // list.
        ArrayList<MirrorPreviewItemViewState> _list = new ArrayList<>();
        for (MirrorItem mirrorList : getMirrors2D()) {
            // Every item gets false as its second argument and the TWO_D type, whatever its id.
            MirrorPreviewItemViewState listItem = new MirrorPreviewItemViewState(mirrorList, false, MirrorListType.TWO_D, _originalWidth, _originalHeight);
            _list.add(listItem);
        }
        return _list;
    }

    /**
     * Returns 29 entries: the none entry, reusing the 2D none icon and label, then ids 21 to 48 in
     * one unbroken run.
     */
    public List<MirrorItem> getMirrors3D() {
        return CollectionsKt.listOf(new MirrorItem[]{
                new MirrorItem(-1, DrawableIds.ic_mirror_none, StringResources.mirror_2d_none),
                new MirrorItem(21, DrawableIds.mirror_3d_14_icon_left, StringResources.mirror_3d_1),
                new MirrorItem(22, DrawableIds.mirror_3d_14_icon_right, StringResources.mirror_3d_2),
                new MirrorItem(23, DrawableIds.mirror_3d_10_icon_left, StringResources.mirror_3d_3),
                new MirrorItem(24, DrawableIds.mirror_3d_10_icon, StringResources.mirror_3d_4),
                new MirrorItem(25, DrawableIds.mirror_3d_13_icon, StringResources.mirror_3d_5),
                new MirrorItem(26, DrawableIds.mirror_3d_13_icon_right, StringResources.mirror_3d_6),
                new MirrorItem(27, DrawableIds.mirror_3d_11_icon_left, StringResources.mirror_3d_7),
                new MirrorItem(28, DrawableIds.mirror_3d_11_icon, StringResources.mirror_3d_8),
                new MirrorItem(29, DrawableIds.mirror_3d_1_icon_left, StringResources.mirror_3d_9),
                new MirrorItem(30, DrawableIds.mirror_3d_1_icon, StringResources.mirror_3d_10),

                new MirrorItem(31, DrawableIds.mirror_3d_3_icon_left, StringResources.mirror_3d_11),
                new MirrorItem(32, DrawableIds.mirror_3d_3_icon_right, StringResources.mirror_3d_12),
                new MirrorItem(33, DrawableIds.mirror_3d_4_icon_left, StringResources.mirror_3d_13),
                new MirrorItem(34, DrawableIds.mirror_3d_4_icon, StringResources.mirror_3d_14),
                new MirrorItem(35, DrawableIds.mirror_3d_6_icon_left, StringResources.mirror_3d_15),
                new MirrorItem(36, DrawableIds.mirror_3d_6_icon, StringResources.mirror_3d_16),
                new MirrorItem(37, DrawableIds.mirror_3d_15_icon, StringResources.mirror_3d_17),
                new MirrorItem(38, DrawableIds.mirror_3d_15_icon2, StringResources.mirror_3d_18),
                new MirrorItem(39, DrawableIds.mirror_3d_15_icon3, StringResources.mirror_3d_19),
                new MirrorItem(40, DrawableIds.mirror_3d_15_icon4, StringResources.mirror_3d_20),
                new MirrorItem(41, DrawableIds.mirror_3d_16_icon, StringResources.mirror_3d_21),
                new MirrorItem(42, DrawableIds.mirror_3d_16_icon2, StringResources.mirror_3d_22),
                new MirrorItem(43, DrawableIds.mirror_3d_16_icon3, StringResources.mirror_3d_23),
                new MirrorItem(44, DrawableIds.mirror_3d_16_icon4, StringResources.mirror_3d_24),
                new MirrorItem(45, DrawableIds.mirror_3d_7_left, StringResources.mirror_3d_24),
                new MirrorItem(46, DrawableIds.mirror_3d_8_right, StringResources.mirror_3d_24),
                new MirrorItem(47, DrawableIds.mirror_3d_9_left, StringResources.mirror_3d_24),
                new MirrorItem(48, DrawableIds.mirror_3d_9_right, StringResources.mirror_3d_24)
        });
    }

    /**
     * Same as getMirrorLists2D but over the 3D catalog and with the THREE_D type, so the result
     * has 29 items for any size.
     */
    public List<MirrorPreviewItemViewState> getMirrorLists3D(
            int _originalWidth,
            int _originalHeight) {
        ArrayList<MirrorPreviewItemViewState> _list = new ArrayList<>();
        for (MirrorItem mirrorList : getMirrors3D()) {
            // Only the type differs from the 2D loop; the none entry at id -1 gets a view state
            // like every other entry.
            MirrorPreviewItemViewState listItem = new MirrorPreviewItemViewState(mirrorList, false, MirrorListType.THREE_D, _originalWidth, _originalHeight);
            _list.add(listItem);
        }
        return _list;
    }


}
