package net.elvalia.stickerkeyboardlib.data;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * A sticker category, giving its id, its display position and metadata for the collections it
 * holds.
 */
public interface StickerCategory {
    int getCategoryId();

    int getCategoryIndex();

    List<CollectionMetadata> getCollectionMetadataList();
}
