/*
 * Builds VideoPlayerMiddleware objects from two injected providers, one for the coroutine context
 * provider and one for the video ad URL feature. Both are stored at construction and resolved only
 * when get is called.
 */
package de.zendenia.tellero.app.redux.video;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IVideoAdUrlFeature;

public final class VideoPlayerMiddleware_Factory implements Provider<VideoPlayerMiddleware> {
    private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    private final javax.inject.Provider<IVideoAdUrlFeature> videoAdUrlFeatureProvider;

    public VideoPlayerMiddleware_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
                                         javax.inject.Provider<IVideoAdUrlFeature> videoAdUrlFeatureProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.videoAdUrlFeatureProvider = videoAdUrlFeatureProvider;
    }

    @Override
    public VideoPlayerMiddleware get() {
        // Resolves the coroutine context provider before the ad URL feature, then passes both in
        // that order to newInstance. A new middleware is built on each call.
        return newInstance(coroutineContextProvider.get(), videoAdUrlFeatureProvider.get());
    }

    public static VideoPlayerMiddleware_Factory create(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
                                                       javax.inject.Provider<IVideoAdUrlFeature> videoAdUrlFeatureProvider) {
        return new VideoPlayerMiddleware_Factory(coroutineContextProvider, videoAdUrlFeatureProvider);
    }

    /**
     * Takes already-resolved dependencies and calls the constructor with no provider lookup; get
     * delegates here, so both paths build the middleware the same way.
     */
    public static VideoPlayerMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
                                                    IVideoAdUrlFeature iVideoAdUrlFeature) {
        return new VideoPlayerMiddleware(coroutineContextProvider, iVideoAdUrlFeature);
    }
}
