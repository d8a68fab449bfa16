package sticker.matching;

import com.elvalia.stickerlibdata.data.AppType;

import java.util.List;

import app.res6.StickerConfigHolder;

import kotlin.text.l_2;

public final class AppTypeMatcher {

    public static final AppTypeMatcher instance;

    /**
     * Returns false for a null or empty list or an empty catalog. Otherwise it returns true at the
     * first name that l_2.s matches against any type name.
     */
    public final boolean containsAppType(List<String> configNames) {
        if (configNames == null) {
            return false;
        }
        // The catalog is fetched once per call, so every name is checked against the same catalog.
        StickerConfigHolder.AppTypeCatalog catalog = StickerConfigHolder.configuration();
        for (String configName : configNames) {
            for (AppType appType : catalog.getAppTypes()) {
                if (l_2.s(configName, appType.getTypeName(), true)) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        AppTypeMatcher matcher = new AppTypeMatcher();
        instance = matcher;
    }
}
