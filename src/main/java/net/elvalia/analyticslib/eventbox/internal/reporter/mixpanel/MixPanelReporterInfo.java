/*
 * Exposes the fully qualified class name of MixPanelEventReporter, computed once when the class
 * loads.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel;

public final class MixPanelReporterInfo {

    public static final String reporterClassName = MixPanelEventReporter.class.getName();

    public static final String getReporterClassName() {
        return reporterClassName;
    }
}
