/*
 * Dagger factory for NewProFeatureInfoViewModel: the view model has no constructor dependencies,
 * so get builds it with the no-argument constructor, runs the stored members injector over it and
 * returns a new instance on each call.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewProFeatureInfoViewModel_Factory
    implements Factory<NewProFeatureInfoViewModel> {
  private final MembersInjector<NewProFeatureInfoViewModel> newProFeatureInfoViewModelMembersInjector;

  public NewProFeatureInfoViewModel_Factory(
      MembersInjector<NewProFeatureInfoViewModel> newProFeatureInfoViewModelMembersInjector) {
    this.newProFeatureInfoViewModelMembersInjector = newProFeatureInfoViewModelMembersInjector;
  }

  @Override
  public NewProFeatureInfoViewModel get() {
    // Members are injected after construction, on the newly created view model.
    return MembersInjectors.injectMembers(
        newProFeatureInfoViewModelMembersInjector, new NewProFeatureInfoViewModel());
  }

  public static Factory<NewProFeatureInfoViewModel> create(
      MembersInjector<NewProFeatureInfoViewModel> newProFeatureInfoViewModelMembersInjector) {
    return new NewProFeatureInfoViewModel_Factory(newProFeatureInfoViewModelMembersInjector);
  }
}
