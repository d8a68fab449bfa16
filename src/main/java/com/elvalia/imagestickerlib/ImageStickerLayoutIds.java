package com.elvalia.imagestickerlib;

import res.R;

/**
 * Layout ids of the sticker screen.
 */
public final class ImageStickerLayoutIds {
    public static final int fragment_image_sticker = R.layout.fragment_image_sticker;
}
