package com.elvalia.magiclib.magiclibdata.data.local.market

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A magic style the user took from the market; such styles stay in the list.
 */
@Entity(tableName = "market_magic")
data class MarketEntity(@PrimaryKey val styleId: String)
