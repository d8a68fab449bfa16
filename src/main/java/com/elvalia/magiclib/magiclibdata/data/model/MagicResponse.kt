/*
 * Wraps a list of magic items. empty() builds a response for which isEmpty is true.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MagicResponse(val magicItems: List<MagicItem>) {

  val isEmpty: Boolean
    get() = magicItems.isEmpty()

  companion object {

    fun empty(): MagicResponse {
      return MagicResponse(ArrayList())
    }
  }
}
