package com.elvalia.stickerlibdata.data;

import java.util.List;

import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata;

/**
 * A sticker category, giving its id, its display position and metadata for the collections it
 * holds.
 */
public interface StickerCategory {
    int getCategoryId();

    int getCategoryIndex();

    List<CollectionMetadata> getCollectionMetadataList();
}
