package com.elvalia.filebox.core

import android.content.Context
import app.download2.DirectoryProviderFactory
import okhttp3.OkHttpClient

object FileBoxFactory {

    private val client by lazy { OkHttpClient() }

    fun create(context: Context, fileBoxConfig: FileBoxConfig = FileBoxConfig.createDefault()): FileBox {
        val directory = DirectoryProviderFactory
            .createProvider(context.applicationContext, fileBoxConfig.directoryType)
            .resolveFile("filebox")
        return FileBox(directory, fileBoxConfig.timeToLive, client)
    }
}
