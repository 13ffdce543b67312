/*
 * Builds IntentDispatcherViewModel instances for Dagger. Each get call takes an
 * ExternalIntentToAction from its provider, passes it to the constructor and then runs the members
 * injector on the new view model. create is a static wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntentDispatcherViewModel_Factory implements Factory<IntentDispatcherViewModel> {
  private final MembersInjector<IntentDispatcherViewModel> intentDispatcherViewModelMembersInjector;

  private final Provider<ExternalIntentToAction> externalIntentToActionProvider;

  public IntentDispatcherViewModel_Factory(
      MembersInjector<IntentDispatcherViewModel> intentDispatcherViewModelMembersInjector,
      Provider<ExternalIntentToAction> externalIntentToActionProvider) {
    this.intentDispatcherViewModelMembersInjector = intentDispatcherViewModelMembersInjector;
    this.externalIntentToActionProvider = externalIntentToActionProvider;
  }

  @Override
  public IntentDispatcherViewModel get() {
    // Injects fields only after construction. injectMembers hands back the same instance, so the
    // result is the fully injected view model.
    return MembersInjectors.injectMembers(
        intentDispatcherViewModelMembersInjector,
        new IntentDispatcherViewModel(externalIntentToActionProvider.get()));
  }

  /**
   * Returns a new factory on each call, unlike ExternalIntentToAction_Factory, which shares one
   * instance. The two injectors it holds differ per caller.
   */
  public static Factory<IntentDispatcherViewModel> create(
      MembersInjector<IntentDispatcherViewModel> intentDispatcherViewModelMembersInjector,
      Provider<ExternalIntentToAction> externalIntentToActionProvider) {
    return new IntentDispatcherViewModel_Factory(
        intentDispatcherViewModelMembersInjector, externalIntentToActionProvider);
  }
}
