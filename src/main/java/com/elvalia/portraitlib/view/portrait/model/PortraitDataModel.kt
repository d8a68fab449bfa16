package com.elvalia.portraitlib.view.portrait.model

import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem

/**
 * Portrait data model.
 *
 * @param portrait: Portrait item.
 *
 * @param origin: Used to indicate, from which source this portrait loaded
 */
class PortraitDataModel(val portrait: PortraitItem, val origin: Origin) {

    /**
     * Used to check whether the portrait is empty.
     *
     * @return boolean: Return true if portrait is empty.
     */
    fun isEmpty(): Boolean = portrait.isEmpty()

    /**
     * The empty model uses Origin.NONE, but isEmpty() checks only the portrait item, so the origin
     * never affects it.
     */
    companion object {

        /**
         * Create empty portrait data model.
         */
        fun empty(): PortraitDataModel = PortraitDataModel(PortraitItem.empty(), Origin.NONE)
    }
}
