/*
 * Event fired on the event bus when a native ad load for the given slot ends as EMPTY or ERROR.
 */
package de.zendenia.tellero.app.ad.fb;

import de.zendenia.tellero.app.event.Event;

public class FbNativeAdNoFillEvent implements Event {

    private final String slotId;

    public FbNativeAdNoFillEvent(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}
