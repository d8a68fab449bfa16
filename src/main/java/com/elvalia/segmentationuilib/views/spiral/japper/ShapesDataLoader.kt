/*
 * Builds one Japper request per loader that reads a bundled asset JSON and a remote JSON of the
 * same ShapeResponse form and merges them with ShapeCombineMapper. loadShapesData hands that
 * request to the injected Japper and returns its stream of Resource-wrapped results.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import android.content.Context

import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

import io.reactivex.Observable

import app.resource.Resource

class ShapesDataLoader(
    private val japper: Japper,
    appContext: Context
) {

    /**
     * Built once at construction; the app context goes to the mapper for its stored shape ids.
     */
    private val japperSpiralRequest: JapperRequest<ShapeResponse, ShapeResponse?> =
        JapperRequest.JapperRequestBuilder<ShapeResponse, ShapeResponse?>(ShapeResponse::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(ShapeCombineMapper(appContext))
            .build()

    fun loadShapesData(): Observable<Resource<ShapeResponse?>> {
        return japper.fetch(japperSpiralRequest)
    }

    companion object {
        private const val ASSET_PATH = "asset_spiral_v3.json"
        private const val REMOTE_PATH = "https://assets.example/spiral_bin/spiral_v3.json"
    }
}
