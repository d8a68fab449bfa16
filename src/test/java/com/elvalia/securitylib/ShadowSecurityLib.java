package com.elvalia.securitylib;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library scrty behind SecurityLib (not available on the host): the
 * library is not loaded, and getModel hands back an empty placeholder buffer, since the
 * segmentation stand-in (org.tensorflow.lite.Interpreter in stubs/) runs no model; the sketch
 * request gets a plain token and no certificate pinning.
 */
@Implements(SecurityLib.class)
public class ShadowSecurityLib {

    /**
     * The empty body replaces the real constructor, so the native library is never loaded.
     */
    @Implementation
    protected void __constructor__() {
    }

    /** A plain token for the sketch request's path; the replacement server does not check it. */
    @Implementation
    protected static String generateToken(Context context) {
        return "token";
    }

    /** No pinning: the sketch replacement server on this machine speaks plain http. */
    @Implementation
    protected static void applyCertificatePinning(Context context, okhttp3.OkHttpClient.Builder builder) {
    }

    @Implementation
    protected MappedByteBuffer getModel(Context context, int modelId) {
        try {
            // A new empty temp file gives a zero-length mapping; the file is removed when the JVM
            // exits.
            File file = File.createTempFile("model", ".tflite");
            file.deleteOnExit();
            // A mapping stays valid after its channel is closed, so returning it from inside
            // try-with-resources is fine.
            try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, 0);
            }
        } catch (IOException e) {
            // getModel declares no checked exception, so an I/O failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
