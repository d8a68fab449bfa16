/*
 * Models the state of an item load as a sealed hierarchy: Combined holds HDR plus file download,
 * Loaded holds HDR alone, and Failed holds neither. Each subclass derives isReady and isInProgress
 * from the states it holds rather than storing them.
 */
package com.elvalia.duotonelib.fenritro

import com.elvalia.duotonelib.hdr.HdrResult
import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.filebox.core.FileBoxResponse

sealed class ItemLoadResult(
    open val itemDataModel: ItemDataModel?,
    open val hdrResult: HdrResult?
) {

    abstract val isInProgress: Boolean
    abstract val isReady: Boolean

    class Combined(
        override val itemDataModel: ItemDataModel,
        override val hdrResult: HdrResult,
        val fileBoxResponse: FileBoxResponse
    ) : ItemLoadResult(itemDataModel, hdrResult) {

        /**
         * Ready only when both sides have finished: the HDR result is segmented and the download
         * has completed.
         */
        override val isReady: Boolean
            get() = hdrResult is HdrResult.SegmentedResult &&
                    fileBoxResponse is FileBoxResponse.Completed

        /**
         * In progress if either side is still working. Other combinations, such as a segmented HDR
         * result with a download that is neither downloading nor completed, leave both flags
         * false.
         */
        override val isInProgress: Boolean
            get() = hdrResult is HdrResult.Idle ||
                    fileBoxResponse is FileBoxResponse.Downloading
    }

    class Loaded(
        override val itemDataModel: ItemDataModel,
        override val hdrResult: HdrResult
    ) : ItemLoadResult(itemDataModel, hdrResult) {

        /**
         * A segmented HDR result counts as ready and Idle counts as in progress. Any other HDR
         * state is neither, so both flags can be false at once.
         */
        override val isReady: Boolean
            get() = hdrResult is HdrResult.SegmentedResult

        override val isInProgress: Boolean
            get() = hdrResult is HdrResult.Idle
    }

    /**
     * Failed carries no item or HDR result and reports ready and never in progress, so isReady
     * alone does not tell a failure from a success.
     */
    class Failed protected constructor() : ItemLoadResult(null, null) {

        override val isInProgress: Boolean
            get() = false

        override val isReady: Boolean
            get() = true

        /**
         * Mutable, so an item can be attached after construction; it starts null like the value
         * passed to the base class.
         */
        override var itemDataModel: ItemDataModel? = null
    }
}
