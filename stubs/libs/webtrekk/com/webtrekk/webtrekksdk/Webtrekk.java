// Stand-in for the Webtrekk tracking SDK, v4 API (webtrekksdk; not served): keeps the opt-out flag;
// tracked requests go nowhere.
package com.webtrekk.webtrekksdk;

public class Webtrekk {
    private static final Webtrekk INSTANCE = new Webtrekk();
    private volatile boolean optout;

    public static Webtrekk getInstance() {
        return INSTANCE;
    }

    public void setOptout(boolean optout) {
        this.optout = optout;
    }

    /** There is no tracking server to send to, opted out or not. */
    public void track(TrackingParameter parameter) {
    }
}
