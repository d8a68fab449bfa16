package app.icons2;

import app.icons.PathIcon;

/** Placeholder for an icon whose vector art is not in the sources: drawn as {@link PathIcon}. */
public class ExtIcon70 extends PathIcon {
}
