package com.elvalia.imageposterlib.model

import com.elvalia.imageposterlib.japper.BaseItem

/**
 * Poster items of the asset and remote lists, asset items first.
 */
data class MappedResponseData(val items: List<BaseItem>)
