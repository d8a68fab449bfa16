/*
 * Chooses the Random implementation by platform level. BuildVersion reads the SDK level by
 * reflection once, at class initialization. createRandom takes the thread-local provider at level
 * 34 or above, otherwise the superclass's.
 */
package random.compat;

import app.compat.SuppressingThrowables;
import app.random.ThreadLocalRandomProvider;

import kotlin.random.Random;

public class RandomCompat extends SuppressingThrowables {

    private final boolean isSdkAtLeast2(int i) {
        Integer sdkInt = BuildVersion.SDK_INT;
        // An unknown level (null) counts as new enough, so a failed lookup also takes the
        // thread-local branch.
        return sdkInt == null || sdkInt.intValue() >= i;
    }

    @Override
    public Random createRandom() {
        return isSdkAtLeast2(34) ? new ThreadLocalRandomProvider() : super.createRandom();
    }

    public static final class BuildVersion {
        public static final BuildVersion INSTANCE = new BuildVersion();
        public static final Integer SDK_INT;

        static {
            Integer num;
            Integer num2;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (!(obj instanceof Integer)) {
                    num2 = null;
                } else {
                    num2 = (Integer) obj;
                }
                num = num2;
            } catch (Throwable unused) {
                num = null;
            }
            Integer num3 = null;
            // Any lookup failure, non-Integer or non-positive value collapses to null.
            SDK_INT = (num == null || num.intValue() <= 0) ? num3 : num;
        }
    }
}
