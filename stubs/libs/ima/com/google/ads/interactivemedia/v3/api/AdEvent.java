// Stand-in for the IMA SDK's ad events (interactivemedia 3.x before media info; not served): what
// an ad player tells its listeners.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    enum AdEventType {
        /** No ad is playing (any more): the content may go on. */
        CONTENT_RESUME_REQUESTED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
