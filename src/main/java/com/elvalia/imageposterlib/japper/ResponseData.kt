package com.elvalia.imageposterlib.japper

/**
 * Root shape of the asset and remote poster item JSON.
 */
data class ResponseData(val items: List<BaseItem>?)
