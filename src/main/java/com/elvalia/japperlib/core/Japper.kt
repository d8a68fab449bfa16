package com.elvalia.japperlib.core

import android.content.Context
import com.google.gson.Gson
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.data.DataRepository
import app.resource.Resource
import java.util.concurrent.ConcurrentHashMap

/**
 * Main class of the api, extends different data sources and combine them if needed.
 * All usage should be made with this class.
 *
 */

class Japper private constructor(val repository: DataRepository) {

    private val observableCache = ConcurrentHashMap<String, Observable<Resource<*>>>()

    /**
     * Releases the resources of [Japper].
     */
    fun dispose() {
        repository.refresh()
    }

    /**
     * Fetches the json contents from local and remote sources which are given as objects of [JapperRequest].
     * Local source should be given as relative path of json file from "assets" folder.
     * Remote source should be given as url of desired json file.
     * <p>All pending requests will get the same result.
     *
     * @param japperRequest request object which holds all needed parameters to fetch json data.
     *
     * @return shared [Observable] with result.
     */
    @Synchronized
    fun <JsonModel, DataModel> fetch(japperRequest: JapperRequest<JsonModel, DataModel>): Observable<Resource<DataModel>> {
        // Synchronized fetch makes this check-then-put atomic, so concurrent callers with the same
        // key get one shared request instead of starting two.
        if (observableCache.containsKey(japperRequest.cacheKey))
            return observableCache[japperRequest.cacheKey] as Observable<Resource<DataModel>>
        else {
            // Each step is emitted once to every subscriber of the shared observable. Loading
            // steps leave the cache entry in place.
            val newObservable = repository.request(japperRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnNext { dataModelResource ->
                        //note: reset cache after completing successfully or with error
                        if (dataModelResource.isSuccess || dataModelResource.isError) {
                            if (observableCache.containsKey(japperRequest.cacheKey)) {
                                observableCache.remove(japperRequest.cacheKey)
                            }
                        }
                    }
                    .share()

            // Stored before returning so that later fetches with the same key, even with other
            // type parameters, get this observable.
            observableCache[japperRequest.cacheKey] = newObservable as Observable<Resource<*>>
            return observableCache[japperRequest.cacheKey] as Observable<Resource<DataModel>>
        }
    }

    class JapperBuilder(context: Context) {

        /**
         * Only the application context is kept, so the built Japper does not hold on to an
         * Activity.
         */
        private val appContext = context.applicationContext
        /**
         * A default FileBox is created here even if setFileBox later replaces it.
         */
        private var fileBox: FileBox = FileBoxFactory.create(appContext, FileBoxConfig.createDefault())
        private var gson: Gson = Gson()


        /**
         * Sets custom implementation of FileBox api.
         */
        fun setFileBox(fileBox: FileBox): JapperBuilder {
            this.fileBox = fileBox
            return this
        }

        /**
         * Sets gson object.
         */
        fun setGson(gson: Gson): JapperBuilder {
            this.gson = gson
            return this
        }

        fun build(): Japper {
            return Japper(DataRepository(appContext, fileBox, gson))
        }
    }
}
