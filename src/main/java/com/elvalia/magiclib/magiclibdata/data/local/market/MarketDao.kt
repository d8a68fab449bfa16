package com.elvalia.magiclib.magiclibdata.data.local.market

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface MarketDao {

    @Query("SELECT COUNT(*) FROM market_magic")
    fun getCount(): Int

    @Query("SELECT * FROM market_magic")
    fun observeAll(): Flowable<List<MarketEntity>>
}
