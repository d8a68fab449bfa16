/*
 * Creates one process-wide StickerService from an OkHttpClient and the base API_URL, built once
 * when the object is first accessed; the collection data source also imports API_URL and
 * API_DIRECTORY_COLLECTIONS to build full file URLs.
 */
package net.elvalia.stickerkeyboardlib.data.remote

import okhttp3.OkHttpClient

import retrofit2.a.a.a_2
import retrofit2.adapter.rxjava2.g
import retrofit2.r

object ServiceProvider {

    const val API_URL = "https://dhzsqqtiu991d.cloudfront.net/stickerkeyboard/stickers/"
    const val API_DIRECTORY_COLLECTIONS = "collection/"

    private val okhttpBuilder = OkHttpClient.Builder()

    private val stickerServiceBuilder = r.a_2()
        .a(okhttpBuilder.build())
        .a(g.a())
        .a(a_2.a())
        .a(API_URL)
        .a()

    val stickerService: StickerService = stickerServiceBuilder
        .a(StickerService::class.java)
}
