/*
 * Creates VideoAdUrlFeature for dependency injection from two providers: an Android Context and a
 * ResourcesService. The constructor and create store them. get resolves both, context first, and
 * newInstance passes them to the feature constructor.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

public final class VideoAdUrlFeature_Factory implements Provider<VideoAdUrlFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public VideoAdUrlFeature_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Each call requests both dependencies again and returns a new feature rather than a cached one.
   */
  @Override
  public VideoAdUrlFeature get() {
    return newInstance(contextProvider.get(), resourcesServiceProvider.get());
  }

  public static VideoAdUrlFeature_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new VideoAdUrlFeature_Factory(contextProvider, resourcesServiceProvider);
  }

  /**
   * The argument order follows the feature constructor.
   */
  public static VideoAdUrlFeature newInstance(Context context, ResourcesService resourcesService) {
    return new VideoAdUrlFeature(context, resourcesService);
  }
}
