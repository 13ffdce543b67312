/*
 * Dagger factory for FourTileViewModel. get() creates a new view model with the no-argument
 * constructor and passes it through the members injector, so injected fields are set before it is
 * returned. create() wraps the constructor.
 */
package de.zendenia.tellero.app.views.fourtile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FourTileViewModel_Factory implements Factory<FourTileViewModel> {
  private final MembersInjector<FourTileViewModel> fourTileViewModelMembersInjector;

  public FourTileViewModel_Factory(MembersInjector<FourTileViewModel> fourTileViewModelMembersInjector) {
    this.fourTileViewModelMembersInjector = fourTileViewModelMembersInjector;
  }

  @Override
  public FourTileViewModel get() {
    // Every call returns a new instance that has already gone through member injection.
    return MembersInjectors.injectMembers(fourTileViewModelMembersInjector, new FourTileViewModel());
  }

  public static Factory<FourTileViewModel> create(MembersInjector<FourTileViewModel> fourTileViewModelMembersInjector) {
    return new FourTileViewModel_Factory(fourTileViewModelMembersInjector);
  }
}
