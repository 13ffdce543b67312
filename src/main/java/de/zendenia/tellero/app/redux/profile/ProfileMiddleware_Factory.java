/*
 * Builds ProfileMiddleware objects for Dagger from a single ISharingFeature dependency: get()
 * pulls the feature from the held provider and hands it to newInstance, which calls the
 * constructor.
 */
package de.zendenia.tellero.app.redux.profile;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature;

public final class ProfileMiddleware_Factory implements Provider<ProfileMiddleware> {
  private final javax.inject.Provider<ISharingFeature> sharingFeatureProvider;

  public ProfileMiddleware_Factory(javax.inject.Provider<ISharingFeature> sharingFeatureProvider) {
    this.sharingFeatureProvider = sharingFeatureProvider;
  }

  @Override
  public ProfileMiddleware get() {
    // A new middleware is made on every call; whether the sharing feature object is shared between
    // them depends on the provider passed in.
    return newInstance(sharingFeatureProvider.get());
  }

  public static ProfileMiddleware_Factory create(
      javax.inject.Provider<ISharingFeature> sharingFeatureProvider) {
    return new ProfileMiddleware_Factory(sharingFeatureProvider);
  }

  public static ProfileMiddleware newInstance(ISharingFeature sharingFeature) {
    return new ProfileMiddleware(sharingFeature);
  }
}
