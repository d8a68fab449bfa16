package sticker.matching;

import com.elvalia.stickerlibdata.data.AppType;

import java.util.List;

import app.res6.StickerConfigHolder;

import kotlin.text.StringsKt;

public final class AppTypeMatcher {

    public static final AppTypeMatcher instance;

    /**
     * Returns false for a null or empty list or an empty catalog. Otherwise it returns true at the
     * first name that matches, ignoring case, against any type name.
     */
    public static boolean containsAppType(List<String> configNames) {
        if (configNames == null) {
            return false;
        }
        // The catalog is fetched once per call, so every name is checked against the same catalog.
        StickerConfigHolder.Configuration catalog = StickerConfigHolder.getConfiguration();
        for (String configName : configNames) {
            for (AppType appType : catalog.getAppTypeList()) {
                if (StringsKt.equals(configName, appType.getTypeName(), true)) {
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
