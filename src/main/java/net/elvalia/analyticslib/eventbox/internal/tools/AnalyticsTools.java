package net.elvalia.analyticslib.eventbox.internal.tools;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.elvalia.analyticslib.eventbox.Reporter;
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseAnalyticsProvider;
import net.elvalia.analyticslib.eventbox.internal.tools.mixpanel.MixPanelInstanceProvider;

/**
 * Holds the Firebase and MixPanel providers created for the configured reporters.
 */
public final class AnalyticsTools {

    public FirebaseAnalyticsProvider firebaseAnalytics;

    public MixPanelInstanceProvider mixPanelInstanceProvider;

    /**
     * Firebase Analytics API getter with safety checks.
     * <p>
     * Throws an IllegalStateException if Firebase has not been initialized yet.
     *
     * @return The initialized FirebaseAnalyticsProvider instance.
     */
    public final FirebaseAnalyticsProvider getFirebaseAnalytics() {
        // Reads the field once so that the null check and the return see the same value.
        FirebaseAnalyticsProvider analytics = firebaseAnalytics;
        if (analytics == null) {
            throw new IllegalStateException("FirebaseAnalytics is null. Did you forget to initialize Tools?");
        }

        return analytics;
    }

    /**
     * MixPanel API instance.
     * <p>
     * Throws an exception if not initialized properly.
     */
    public final MixPanelInstanceProvider getMixPanelInstanceProvider() {
        MixPanelInstanceProvider mixPanelInstanceProvider = this.mixPanelInstanceProvider;

        if (mixPanelInstanceProvider == null) {
            throw new IllegalStateException("MixPanel API is null. Did you forget to initialize Tools? Call Tools.initialize()");
        }

        return mixPanelInstanceProvider;
    }

    /**
     * Creates at most one provider of each kind. The first matching reporter wins, and later ones
     * of the same kind are ignored, also across repeated calls. Reporters with any other data type
     * are skipped.
     */
    public final void initialize(final Context context, List<Reporter> reporterList) {
        for (Reporter reporter: reporterList) {
            if (reporter.getReporterData() instanceof Reporter.ReporterData.NoReporterData) {
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = new FirebaseAnalyticsProvider(
                            context,
                            ((Reporter.ReporterData.NoReporterData) reporter.getReporterData())
                    );
                }
            }
            else if (reporter.getReporterData() instanceof Reporter.ReporterData.MixPanelData) {
                if (mixPanelInstanceProvider == null) {
                    mixPanelInstanceProvider =
                            new MixPanelInstanceProvider(context, (Reporter.ReporterData.MixPanelData) reporter.getReporterData());
                }
            }
        }

        // Set to true even when no reporter matched. Observers can then see true while both
        // getters still throw.
        initializedState.setValue(Boolean.TRUE);
    }

    /**
     * MutableStateFlow to track whether the Tools has been initialized.
     */
    public final MutableStateFlow<Boolean> initializedState = StateFlowKt.MutableStateFlow(false);

    /**
     * Same object as initializedState, not a copy, so it starts as false and follows every update.
     */
    public final StateFlow<Boolean> initializedFlow = initializedState;

    /**
     * Flow to observe initialization state of the Tools.
     */
    public final StateFlow<Boolean> getInitializedFlow() {
        return initializedFlow;
    }
}
