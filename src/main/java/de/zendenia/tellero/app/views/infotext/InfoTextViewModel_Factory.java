/*
 * Dagger factory for InfoTextViewModel. get() creates a new view model with the no-argument
 * constructor and passes it through the members injector, so injected fields are set before it is
 * returned. create() wraps the constructor.
 */
package de.zendenia.tellero.app.views.infotext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoTextViewModel_Factory implements Factory<InfoTextViewModel> {
  private final MembersInjector<InfoTextViewModel> infoTextViewModelMembersInjector;

  public InfoTextViewModel_Factory(MembersInjector<InfoTextViewModel> infoTextViewModelMembersInjector) {
    this.infoTextViewModelMembersInjector = infoTextViewModelMembersInjector;
  }

  @Override
  public InfoTextViewModel get() {
    // Every call returns a new instance that has already gone through member injection.
    return MembersInjectors.injectMembers(infoTextViewModelMembersInjector, new InfoTextViewModel());
  }

  public static Factory<InfoTextViewModel> create(MembersInjector<InfoTextViewModel> infoTextViewModelMembersInjector) {
    return new InfoTextViewModel_Factory(infoTextViewModelMembersInjector);
  }
}
