package com.elvalia.filebox.core

import android.content.Context
import app.download2.DirectoryProviderFactory
import network.HttpClientConfig
import network.HttpClientFactory

object FileBoxFactory {

    private val downloader by lazy { HttpClientFactory.create(HttpClientConfig(10_000L, 10_000L)) }

    fun create(context: Context, fileBoxConfig: FileBoxConfig = FileBoxConfig.createDefault()): FileBox {
        val directory = DirectoryProviderFactory
            .createProvider(context.applicationContext, fileBoxConfig.directoryType)
            .resolveFile("filebox")
        return FileBox(directory, fileBoxConfig.timeToLive, downloader)
    }
}
