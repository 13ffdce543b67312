// Stand-in for the EMS mobile ad SDK's YieldLab bidding (de.guj.ems.mobile.sdk; not served): keeps
// the slots; no bid server is reached, so a request wins no bid.
package de.guj.ems.mobile.sdk.util;

import java.util.HashMap;
import java.util.Map;

public final class YieldLab {
    private static final Map<String, String> SLOTS = new HashMap<>();
    private static int slotCount;

    private YieldLab() {
    }

    public static synchronized void init(Map<String, String> slots, int count) {
        SLOTS.clear();
        SLOTS.putAll(slots);
        slotCount = count;
    }

    public static void request() {
    }
}
