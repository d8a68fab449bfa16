/*
 * Static pass-throughs to android.os.Trace; each beginSection needs a matching endSection.
 */
package trace.components;

import android.os.Trace;

public final class TraceSections {
    public static void endSection() {
        Trace.endSection();
    }

    public static void beginSection(String componentName) {
        Trace.beginSection(componentName);
    }

}
