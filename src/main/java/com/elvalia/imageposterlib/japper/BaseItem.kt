/*
 * One catalogue item, with its data and an origin that the mapper sets after parsing.
 */
package com.elvalia.imageposterlib.japper

import com.elvalia.imageposterlib.model.Origin
import json.LocalField

data class BaseItem(
    val itemId: String,
    val groupId: String,
    val iconUrl: String,
    val availableType: AvailableType,
    val data: BaseData,
    @LocalField var origin: Origin = Origin.NONE // INFO: local field
)
