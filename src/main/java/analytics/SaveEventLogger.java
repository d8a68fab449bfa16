/*
 * Sends fixed-name analytics events through the shared EventBox singleton, each with an empty
 * parameter list; callers reach both methods through the static instance.
 */
package analytics;

import net.elvalia.analyticslib.eventbox.EventBox;
import net.elvalia.analyticslib.eventbox.EventRequest;

public final class SaveEventLogger {

    public static final SaveEventLogger instance = new SaveEventLogger();

    public final void logFirstSave() {

        EventBox.INSTANCE.send(new EventRequest.EventRequestBuilder("first_save", java.util.Collections.emptyList()).build());
    }

    public final void logAppLevelSave() {

        EventBox.INSTANCE.send(new EventRequest.EventRequestBuilder("app_level_save", java.util.Collections.emptyList()).build());
    }
}
