package mapper

import com.elvalia.japperlib.data.Status

/**
 * Merges the asset (file) and remote (api) results of one japper request into the data model;
 * [status] is the merged status of both sources.
 */
interface CombineMapper<JsonModel, DataModel> {
    /**
     * Either result can be null; implementations must handle both being null.
     */
    fun combine(fileResult: JsonModel?, apiResult: JsonModel?, status: Status): DataModel
}
