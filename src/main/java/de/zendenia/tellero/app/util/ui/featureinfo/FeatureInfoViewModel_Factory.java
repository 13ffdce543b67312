/*
 * Dagger factory that builds a FeatureInfoViewModel from a provided UserService, then runs the
 * members injector on it. Any field injection the class declares is therefore applied before the
 * instance is returned.
 */
package de.zendenia.tellero.app.util.ui.featureinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class FeatureInfoViewModel_Factory implements Factory<FeatureInfoViewModel> {
  private final MembersInjector<FeatureInfoViewModel> featureInfoViewModelMembersInjector;
  private final Provider<UserService> userServiceProvider;

  public FeatureInfoViewModel_Factory(
      MembersInjector<FeatureInfoViewModel> featureInfoViewModelMembersInjector,
      Provider<UserService> userServiceProvider) {  
    this.featureInfoViewModelMembersInjector = featureInfoViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FeatureInfoViewModel get() {  
    // The constructor runs before member injection, so injected fields are still unset while the
    // constructor executes. A new instance is made on every get().
    return MembersInjectors.injectMembers(featureInfoViewModelMembersInjector, new FeatureInfoViewModel(userServiceProvider.get()));
  }

  /**
   * Static entry point that stores both the injector and the provider; neither is used until get()
   * is called.
   */
  public static Factory<FeatureInfoViewModel> create(
      MembersInjector<FeatureInfoViewModel> featureInfoViewModelMembersInjector,
      Provider<UserService> userServiceProvider) {  
    return new FeatureInfoViewModel_Factory(featureInfoViewModelMembersInjector, userServiceProvider);
  }
}
