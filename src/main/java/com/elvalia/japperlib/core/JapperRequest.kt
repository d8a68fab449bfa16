package com.elvalia.japperlib.core

import mapper.CombineMapper

/**
 * All info needed for (json -> data model) conversion.
 * [mapper] is required; [assetJsonPath] and [remoteJsonPath] default to empty.
 * For combination of both local and remote assets fill both fields.
 */
class JapperRequest<JsonModel, DataModel> private constructor(
        val assetJsonPath: String,
        val remoteJsonPath: String,
        val mapper: CombineMapper<JsonModel, DataModel>,
        val jsonModelClass: Class<JsonModel>
) {

    class JapperRequestBuilder<JsonModel, DataModel>(private val jsonModelClass: Class<JsonModel>) {

        /**
         * Both paths start as empty strings and are only changed by the setters.
         */
        private var assetJsonPath = ""
        private var remoteJsonPath = ""
        private var mapper: CombineMapper<JsonModel, DataModel>? = null

        /**
         * Sets json file path from relative directory of "assets".
         */
        fun setAssetJsonPath(assetJsonPath: String): JapperRequestBuilder<JsonModel, DataModel> {
            this.assetJsonPath = assetJsonPath
            return this
        }

        /**
         * Sets json file path which will be downloaded from remote.
         */
        fun setRemoteJsonPath(remoteJsonPath: String): JapperRequestBuilder<JsonModel, DataModel> {
            this.remoteJsonPath = remoteJsonPath
            return this
        }

        /**
         * Sets json model to data model mapper for result.
         */
        fun setCombineMapper(mapper: CombineMapper<JsonModel, DataModel>): JapperRequestBuilder<JsonModel, DataModel> {
            this.mapper = mapper
            return this
        }

        fun build(): JapperRequest<JsonModel, DataModel> {
            // Throws IllegalArgumentException if setCombineMapper was never called.
            requireNotNull(mapper)
            return JapperRequest(assetJsonPath, remoteJsonPath, mapper!!, jsonModelClass)
        }
    }

    /**
     * Paths are joined with no separator, e.g. asset "cats.json" and remote "" give "cats.json".
     * Requests with equal paths share one observable whatever their mapper.
     */
    val cacheKey: String
        get() = assetJsonPath + remoteJsonPath
}
