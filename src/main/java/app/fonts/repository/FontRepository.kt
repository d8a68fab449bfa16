/*
 * Loads the font list through Japper. Japper reads the bundled fonts_data.json asset and the
 * remote JSON and hands both to FontResponseMerger to combine. The client and the request are
 * built once per repository and reused by every fetchFonts call.
 */
package app.fonts.repository

import android.content.Context
import app.resource.Resource
import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import com.elvalia.fontslib.model.FontResponse
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

class FontRepository(context: Context) {

    private val japper =
        Japper.JapperBuilder(context)
            .setFileBox(FileBoxFactory.create(context, FileBoxConfig.createDefault()))
            .build()

    /**
     * Both type arguments are FontResponse, so the merger receives and returns the same model.
     */
    private val fontsRequest = JapperRequest.JapperRequestBuilder<FontResponse, FontResponse>(FontResponse::class.java)
        .setAssetJsonPath("fonts_data.json") //asset json path
        .setRemoteJsonPath(REMOTE_JSON_URL) //remote json
        .setCombineMapper(FontResponseMerger())
        .build()

    /**
     * Each call reuses the same request object built at construction.
     */
    fun fetchFonts(): Observable<Resource<FontResponse>> {
        return japper.fetch(fontsRequest)
    }

    companion object {
        //remote font list; read when a repository is built, so it can be pointed elsewhere
        var REMOTE_JSON_URL = "https://cdn.example/fontslibdata_v2/fonts_data_v2.json"
    }

}
