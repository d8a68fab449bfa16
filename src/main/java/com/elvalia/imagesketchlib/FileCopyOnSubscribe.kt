/*
 * Copies one file into another when a Completable created from it is subscribed. Missing parent
 * directories and the destination file are created first, then the source's whole length goes
 * through file channels. An exception from opening or transferring reaches the emitter, and both
 * channels are closed afterwards.
 */
package com.elvalia.imagesketchlib

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/**
 * RX kopyalama metodu
 */
internal class FileCopyOnSubscribe(
    private val dst: File,
    private val src: File,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        //oluşturulcak path dizini yoksa oluşturuluyor
        val dstParent = dst.parentFile
        if (dstParent != null) {
            if (!dstParent.exists()) {
                dstParent.mkdirs()
            }
        }

        //kopyalanacak dosya yoksa oluşturuluyor
        if (!dst.exists()) {
            dst.createNewFile()
        }
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(src).channel
            // Opening this stream truncates an existing destination, so no older bytes remain past
            // the copied ones.
            outChannel = FileOutputStream(dst).channel

            outChannel.transferFrom(inChannel, 0, inChannel.size())
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            inChannel?.close()
            outChannel?.close()

            emitter.onComplete()
        }
    }
}
