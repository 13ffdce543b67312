package de.zendenia.tellero.app.tracking.fb;

import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent;

/**
 * Performs action ID to name mappings for {@link FacebookTrackingModule}.
 * <p>
 * To create a mapping you could just add one line for
 * each {@link TrackingEvent.ActionId}.
 */
public class FacebookTrackingMappings {

    public static void setupActionIdMapping(BaseTrackingModule module) {
        // Only PURCHASED is mapped, and it maps to its enum name.
        // FacebookTrackingModule.trackAction compares against that exact name.
        module.map(TrackingEvent.ActionId.PURCHASED, TrackingEvent.ActionId.PURCHASED.name());
    }
}
