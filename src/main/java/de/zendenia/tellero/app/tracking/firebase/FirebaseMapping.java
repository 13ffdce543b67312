/*
 * Registers the single action-id mapping Firebase tracking uses: AB_TEST is mapped to its own enum
 * name.
 */
package de.zendenia.tellero.app.tracking.firebase;

import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent;

public class FirebaseMapping {

    public static void setupActionIdMapping(final BaseTrackingModule m) {
        m.map(TrackingEvent.ActionId.AB_TEST, TrackingEvent.ActionId.AB_TEST.name());
    }
}
