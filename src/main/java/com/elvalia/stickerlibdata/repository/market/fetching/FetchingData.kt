/*
 * Value holder pairing a market id with downloaded and total item counts.
 */
package com.elvalia.stickerlibdata.repository.market.fetching

data class FetchingData(
     val marketId: String,
     val downloadedCollectionItemCount: Int,
     val totalCollectionItemCount: Int
)
