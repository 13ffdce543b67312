/*
 * Creates VideoPlayerTrackingMiddlewareNew instances, each wired to an analytics tracker obtained
 * from the provider given to create or the constructor.
 */
package de.zendenia.tellero.app.redux.video;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class VideoPlayerTrackingMiddlewareNew_Factory implements Provider<VideoPlayerTrackingMiddlewareNew> {
    private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

    public VideoPlayerTrackingMiddlewareNew_Factory(javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public VideoPlayerTrackingMiddlewareNew get() {
        // Every call resolves the tracker anew and builds a fresh middleware; this factory caches
        // no instance.
        return newInstance(analyticsTrackerProvider.get());
    }

    public static VideoPlayerTrackingMiddlewareNew_Factory create(javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new VideoPlayerTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
    }

    /**
     * Static path that skips the provider and constructs the middleware from a tracker the caller
     * already has.
     */
    public static VideoPlayerTrackingMiddlewareNew newInstance(IAnalyticsTracker iAnalyticsTracker) {
        return new VideoPlayerTrackingMiddlewareNew(iAnalyticsTracker);
    }
}
