package com.elvalia.stickerlibdata.data.remote

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The Retrofit service of the sticker data sources, built on API_URL as it stands when read.
 */
internal object ServiceProvider {


    //region Constants


    //basic url of stickers; read each time the service is built, so it can be pointed elsewhere
    var API_URL = "https://stickers.example/stickerkeyboard/v2/"

    //directory name of collections
    const val API_DIRECTORY_COLLECTIONS = "collection/"


    //endregion


    //region Variables


    //okhttp builder
    private val okhttpBuilder = OkHttpClient.Builder()

    //service builder
    private val stickerServiceBuilder get() = Retrofit.Builder()
        .client(okhttpBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(API_URL)
        .build()

    //sticker service
    val stickerService: StickerService get() = stickerServiceBuilder.create(StickerService::class.java)


    //endregion


}
