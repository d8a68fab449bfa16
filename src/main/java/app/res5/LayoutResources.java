/*
 * Exposes the market fragment and list item layouts as fields named like their resources. Each
 * field copies its id from the imported R, so callers inflate through these names.
 */
package app.res5;

import res.R;

/**
 * Layout ids of the market screens.
 */
public final class LayoutResources {
    public static final int fragment_fonts = R.layout.fragment_fonts;
    public static final int fragment_main_market = R.layout.fragment_main_market;
    public static final int fragment_market = R.layout.fragment_market;
    public static final int fragment_market_detail = R.layout.fragment_market_detail;
    public static final int fragment_sticker_market_detail = R.layout.fragment_sticker_market_detail;
    public static final int fragment_stickers = R.layout.fragment_stickers;
    public static final int item_fonts = R.layout.item_fonts;
    public static final int item_sticker = R.layout.item_sticker;
}
