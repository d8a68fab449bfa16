package com.elvalia.photocollageeditor;

import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * The native runtime's JniConstants (libnativehelper in libandroid_runtime) keeps the JNIEnv of
 * its first caller in one unguarded global while it looks its classes up; two threads using a
 * FileDescriptor at once for the first time (Picasso, Rx and the main thread decoding) make it look
 * them up with the other thread's JNIEnv: "Class not found: java/nio/LongBuffer" and an abort, or a
 * hang. Touching a FileDescriptor right after the load, on the loading thread, sets it up once.
 */
public class SerialJniNativeRuntimeLoader extends DefaultNativeRuntimeLoader {

    /**
     * synchronized keeps two threads from both seeing first as true and both running the warm-up.
     */
    @Override
    public synchronized void ensureLoaded() {
        // Read before super.ensureLoaded(), so only the call that does the load goes on to the
        // warm-up.
        boolean first = !loaded.get();
        super.ensureLoaded();
        if (!first) return;
        try (FileInputStream empty = new FileInputStream("/dev/null")) {
            // An empty file decodes to null; the result doesn't matter, only the FileDescriptor
            // going through JNI once.
            BitmapFactory.decodeFileDescriptor(empty.getFD());
        } catch (IOException e) {
            // ensureLoaded declares no checked exception, so the IOException is rethrown
            // unchecked.
            throw new AssertionError(e);
        }
    }
}
