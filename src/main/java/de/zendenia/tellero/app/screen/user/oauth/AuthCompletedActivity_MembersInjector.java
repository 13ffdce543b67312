/*
 * Fills two fields of an AuthCompletedActivity: the OAuth feature and the dispatcher. create()
 * stores one provider for each. injectMembers asks each provider for a value and passes it to its
 * static setter. The setters can also be called on their own with ready values.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;

import javax.inject.Provider;

public final class AuthCompletedActivity_MembersInjector implements MembersInjector<AuthCompletedActivity> {
  private final Provider<IOAuthFeature> oAuthFeatureProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public AuthCompletedActivity_MembersInjector(Provider<IOAuthFeature> oAuthFeatureProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.oAuthFeatureProvider = oAuthFeatureProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<AuthCompletedActivity> create(
      Provider<IOAuthFeature> oAuthFeatureProvider, Provider<Dispatcher> dispatcherProvider) {
    return new AuthCompletedActivity_MembersInjector(oAuthFeatureProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(AuthCompletedActivity instance) {
    // The feature is set before the dispatcher. Each provider is asked exactly once per
    // injectMembers call.
    injectOAuthFeature(instance, oAuthFeatureProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectOAuthFeature(AuthCompletedActivity instance,
      IOAuthFeature oAuthFeature) {
    // This is a direct field write, so the field must not be private in AuthCompletedActivity.
    instance.oAuthFeature = oAuthFeature;
  }

  public static void injectDispatcher(AuthCompletedActivity instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
