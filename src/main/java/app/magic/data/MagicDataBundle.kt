/*
 * Holds the magic-item repository and the local market source together, so both can be passed
 * around as one object.
 */
package app.magic.data

import com.elvalia.magiclib.magiclibdata.data.local.market.MarketLocalDataSource
import com.elvalia.magiclib.magiclibdata.repository.MagicDataRepository

class MagicDataBundle(
    val magicDataRepository: MagicDataRepository,
    val marketLocalDataSource: MarketLocalDataSource
)
