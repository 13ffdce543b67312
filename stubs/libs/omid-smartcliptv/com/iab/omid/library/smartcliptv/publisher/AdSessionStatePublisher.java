// Stand-in for the OM SDK's per-session state publisher (missing from the tree): keeps the last
// state the tree's walking.async tasks hand it (a: full state, b: changed state).
package com.iab.omid.library.smartcliptv.publisher;

public class AdSessionStatePublisher {
    private String lastState;
    private long lastTimestamp;

    public void a(String state, long timestamp) {
        lastState = state;
        lastTimestamp = timestamp;
    }

    public void b(String state, long timestamp) {
        a(state, timestamp);
    }
}
