package app.icons;

/** Placeholder for an icon whose vector art is not in the sources: drawn as {@link PathIcon}. */
public class IconVariant06 extends PathIcon {
}
