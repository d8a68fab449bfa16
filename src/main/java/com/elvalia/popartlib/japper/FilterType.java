/*
 * Lists the pop-art filter variants. Gson serializes each one under its own constant name, and
 * each carries a suffix string that several variants share. hasDottedBg and isDuo sort a variant
 * into a group by checking it against a fixed set of constants.
 */
package com.elvalia.popartlib.japper;

import com.google.gson.annotations.SerializedName;

public enum FilterType {
  @SerializedName("SATURATION_SCREEN")
  SATURATION_SCREEN("_hdr"),

  @SerializedName("SATURATION_SCREEN_DOTTED")
  SATURATION_SCREEN_DOTTED("_dotted"),

  @SerializedName("SATURATION_MULTIPLY")
  SATURATION_MULTIPLY("_hdr"),

  @SerializedName("SATURATION_MULTIPLY_DOTTED")
  SATURATION_MULTIPLY_DOTTED("_dotted"),

  @SerializedName("SATURATION_DUO")
  SATURATION_DUO("_hdr"),

  @SerializedName("SATURATION_DUO_DOTTED")
  SATURATION_DUO_DOTTED("_dotted"),

  @SerializedName("THRESHOLD_ADD")
  THRESHOLD_ADD("_threshold"),

  @SerializedName("THRESHOLD_MULTIPLY")
  THRESHOLD_MULTIPLY("_threshold"),

  @SerializedName("THRESHOLD_DUO")
  THRESHOLD_DUO("_threshold"),;

  /**
   * For example, SATURATION_SCREEN and SATURATION_DUO both give "_hdr", so the suffix does not
   * identify a single variant.
   */
  private final String eventSuffix;

  FilterType(String eventSuffix) {
    this.eventSuffix = eventSuffix;
  }

  public final String getEventSuffix() {
    return eventSuffix;
  }

  public final boolean hasDottedBg() {
    return this == SATURATION_SCREEN_DOTTED
        || this == SATURATION_MULTIPLY_DOTTED
        || this == SATURATION_DUO_DOTTED;
  }

  /**
   * THRESHOLD_DUO counts as duo but not as dotted, since hasDottedBg lists only the three
   * SATURATION_*_DOTTED constants.
   */
  public final boolean isDuo() {
    return this == THRESHOLD_DUO
        || this == SATURATION_DUO_DOTTED
        || this == SATURATION_DUO;
  }
}
