package rating;

import android.app.Activity;
import android.content.Context;

import app.rating.RatingPreferencesKt;
import app.store.StoreLauncherKt;

/**
 * The rating request's store and rated-state helpers (written from its calls).
 */
public final class RateHelper {

    /**
     * There are no instances; the class holds static helpers only.
     */
    private RateHelper() {
    }

    /** Marks the app rated, in the preference that the rate dialog reads. */
    public static void markRated(Context context) {
        RatingPreferencesKt.setRated(context, true);
    }

    /** True when the app was installed from the Amazon app store. */
    public static boolean isAmazon(Context context) {
        // The installer name can be null, for example for a sideloaded app. Calling equals on the
        // constant then returns false instead of throwing.
        return "com.amazon.venezia".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    /** Opens the store page of this app (packageName is its own). */
    public static void openStore(Activity activity, String packageName) {
        StoreLauncherKt.openAppStore(activity);
    }
}
