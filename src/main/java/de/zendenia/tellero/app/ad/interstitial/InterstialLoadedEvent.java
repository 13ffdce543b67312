/*
 * Event that carries an interstitial LoadResult across the app event bus. ListenerEvents in
 * InterstitialDisplaySupport fires it, and InterstitialSupport.load filters it by key.
 */
package de.zendenia.tellero.app.ad.interstitial;

import de.zendenia.tellero.app.event.Event;

public class InterstialLoadedEvent implements Event {

    InterstitialSupport.LoadResult loadResult;

    private InterstialLoadedEvent(InterstitialSupport.LoadResult loadResult) {
        this.loadResult = loadResult;
    }

    public static InterstialLoadedEvent of(InterstitialSupport.LoadResult loadResult) {
        return new InterstialLoadedEvent(loadResult);
    }

    public InterstitialSupport.LoadResult getLoadResult() {
        return loadResult;
    }
}
