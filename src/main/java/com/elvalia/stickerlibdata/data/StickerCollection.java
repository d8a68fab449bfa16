package com.elvalia.stickerlibdata.data;

public interface StickerCollection {
    int getCollectionId();

    boolean isPremium();

    boolean isEmpty();

    /**
     * Default body for isEmpty, for implementers that do not supply their own.
     */
    public static final class DefaultImpls {
        public static boolean isEmpty(StickerCollection $this) {
            // A collection id of -1 is the marker for an empty collection; any real collection
            // must avoid that id.
            return $this.getCollectionId() == -1;
        }
    }
}
