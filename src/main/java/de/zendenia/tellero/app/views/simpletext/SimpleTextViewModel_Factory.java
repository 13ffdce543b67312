/*
 * Dagger factory that hands out a new SimpleTextViewModel on each get and runs the members
 * injector on it before returning it. The static create only wraps the injector, and
 * MembersInjectors.injectMembers returns the same instance it injected into.
 */
package de.zendenia.tellero.app.views.simpletext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleTextViewModel_Factory implements Factory<SimpleTextViewModel> {
  private final MembersInjector<SimpleTextViewModel> simpleTextViewModelMembersInjector;

  public SimpleTextViewModel_Factory(
      MembersInjector<SimpleTextViewModel> simpleTextViewModelMembersInjector) {
    this.simpleTextViewModelMembersInjector = simpleTextViewModelMembersInjector;
  }

  @Override
  public SimpleTextViewModel get() {
    return MembersInjectors.injectMembers(simpleTextViewModelMembersInjector, new SimpleTextViewModel());
  }

  public static Factory<SimpleTextViewModel> create(
      MembersInjector<SimpleTextViewModel> simpleTextViewModelMembersInjector) {
    return new SimpleTextViewModel_Factory(simpleTextViewModelMembersInjector);
  }
}
