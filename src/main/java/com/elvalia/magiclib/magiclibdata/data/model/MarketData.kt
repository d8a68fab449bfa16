/*
 * Holds a market item's preview, header and detail image URLs, and its size as text.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MarketData(
  val itemPreviewUrl: String,

  val itemSizeInKB: String,

  val itemDetailUrls: List<String>,

  val itemHeaderUrl: String,
)
