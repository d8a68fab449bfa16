/*
 * Sends poster-module analytics events through the shared EventBox singleton. Each method builds
 * one EventRequest with a fixed event name and an empty list as the builder's second argument. It
 * adds key-value pairs made with Kotlin's Pair helper and sends the request at once, keeping no
 * state between calls. Item events carry the item id, while the lib_ events carry module "poster"
 * and ref "home".
 */
package com.elvalia.imageposterlib.ui;

import net.elvalia.analyticslib.eventbox.EventBox;
import net.elvalia.analyticslib.eventbox.EventRequest.EventRequestBuilder;

public final class PosterEventLogger {

    /**
     * The class holds no fields, so this single instance carries no state of its own.
     */
    public static final PosterEventLogger INSTANCE = new PosterEventLogger();

    public final void logItemClicked(String itemId) {
        String itemName;

        // A null id is sent as the literal "unknown", so the event always carries an item_id
        // value; e.g. logItemClicked(null) sends item_id=unknown.
        if (itemId != null) {
            itemName = itemId;
        } else {
            itemName = "unknown";
        }

        EventBox.INSTANCE.send(
                new EventRequestBuilder("image_poster_item_clicked", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "item_id",
                                itemName
                        )
                ).build()
        );
    }

    /**
     * Same null handling as logItemClicked, but the event is named image_poster_item_saved.
     */
    public final void logItemSaved(String itemId) {
        String itemName;

        if (itemId != null) {
            itemName = itemId;
        } else {
            itemName = "unknown";
        }

        EventBox.INSTANCE.send(
                new EventRequestBuilder("image_poster_item_saved", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "item_id",
                                itemName
                        )
                ).build()
        );
    }

    /**
     * The four lib_ events differ only in event name; each tags module=poster and ref=home, with
     * ref fixed whatever the caller.
     */
    public final void logApply() {
        EventBox.INSTANCE.send(
                new EventRequestBuilder("lib_apply", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "module",
                                "poster"
                        )
                ).addData(
                        kotlin.TuplesKt.to(
                                "ref",
                                "home"
                        )
                ).build()
        );
    }

    /**
     * Takes no details about the failure, so only the fact that an error happened is recorded.
     */
    public final void logError() {
        EventBox.INSTANCE.send(
                new EventRequestBuilder("lib_error", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "module",
                                "poster"
                        )
                ).addData(
                        kotlin.TuplesKt.to(
                                "ref",
                                "home"
                        )
                ).build()
        );
    }

    public final void logCancel() {
        EventBox.INSTANCE.send(
                new EventRequestBuilder("lib_cancel", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "module",
                                "poster"
                        )
                ).addData(
                        kotlin.TuplesKt.to(
                                "ref",
                                "home"
                        )
                ).build()
        );
    }

    public final void logClick() {
        EventBox.INSTANCE.send(
                new EventRequestBuilder("lib_click", java.util.Collections.emptyList()).addData(
                        kotlin.TuplesKt.to(
                                "module",
                                "poster"
                        )
                ).addData(
                        kotlin.TuplesKt.to(
                                "ref",
                                "home"
                        )
                ).build()
        );
    }

}
