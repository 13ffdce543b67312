/*
 * Creates VideoPlayerTrackingMiddleware instances from a provider of TrackingInteractor. The
 * provider is kept in a final field and queried only inside get.
 */
package de.zendenia.tellero.app.redux.video;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class VideoPlayerTrackingMiddleware_Factory implements Provider<VideoPlayerTrackingMiddleware> {
    private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

    public VideoPlayerTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
        this.trackingInteractorProvider = trackingInteractorProvider;
    }

    @Override
    public VideoPlayerTrackingMiddleware get() {
        // Each request yields a new middleware built from whatever TrackingInteractor the provider
        // returns at that moment.
        return newInstance(trackingInteractorProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a factory without resolving it.
     */
    public static VideoPlayerTrackingMiddleware_Factory create(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
        return new VideoPlayerTrackingMiddleware_Factory(trackingInteractorProvider);
    }

    public static VideoPlayerTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
        return new VideoPlayerTrackingMiddleware(trackingInteractor);
    }
}
