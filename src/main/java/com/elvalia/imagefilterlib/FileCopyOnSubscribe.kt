/*
 * Copies srcFile into dstFile when a Completable built on it is subscribed. It first creates the
 * destination's missing parent directories and the empty file, then opens both files as channels
 * and moves the bytes with one transfer. Failures are passed to the emitter, and both channels are
 * closed whichever way the copy ends.
 */
package com.elvalia.imagefilterlib

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class FileCopyOnSubscribe internal constructor(
        private val dstFile: File,
        private val srcFile: File) : CompletableOnSubscribe {

    @Throws(Exception::class)
    override fun subscribe(e: CompletableEmitter) {

        if (dstFile.parentFile != null && !dstFile.parentFile.exists()) {
            dstFile.parentFile?.mkdirs()
        }

        if (!dstFile.exists()) {
            dstFile.createNewFile()
        }

        var source: FileChannel? = null
        var destination: FileChannel? = null

        try {
            source = FileInputStream(srcFile).channel
            destination = FileOutputStream(dstFile).channel
            // The transfer starts at position 0 and asks for the source's full size.
            // FileOutputStream is opened without append, so an existing destination is truncated
            // and overwritten.
            destination.transferFrom(source, 0, source!!.size())
        } catch (ex: Exception) {
            e.onError(ex)
        } finally {
            if (source != null) {
                source.close()
            }

            if (destination != null) {
                destination.close()
            }

            e.onComplete()
        }
    }
}
