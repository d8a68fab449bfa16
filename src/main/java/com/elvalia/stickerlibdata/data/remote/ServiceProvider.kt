package com.elvalia.stickerlibdata.data.remote

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * One process-wide Retrofit service, built on first access and shared by every data source.
 */
internal object ServiceProvider {


    //region Constants


    //basic url of stickers
    const val API_URL = "https://stickers.example/stickerkeyboard/v2/"

    //directory name of collections
    const val API_DIRECTORY_COLLECTIONS = "collection/"


    //endregion


    //region Variables


    //okhttp builder
    private val okhttpBuilder = OkHttpClient.Builder()

    //service builder
    private val stickerServiceBuilder = Retrofit.Builder()
        .client(okhttpBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(API_URL)
        .build()

    //sticker service
    val stickerService: StickerService = stickerServiceBuilder.create(StickerService::class.java)


    //endregion


}
