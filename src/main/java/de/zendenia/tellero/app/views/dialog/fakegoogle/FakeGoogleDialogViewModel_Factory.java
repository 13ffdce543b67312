/*
 * Dagger factory that builds the fake Google dialog's view model. Each get call takes a
 * TrackingInteractor from its provider, passes it to the constructor, and then runs the members
 * injector on the new instance before returning it. The static create method only wraps the
 * constructor.
 */
package de.zendenia.tellero.app.views.dialog.fakegoogle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class FakeGoogleDialogViewModel_Factory implements Factory<FakeGoogleDialogViewModel> {
  private final MembersInjector<FakeGoogleDialogViewModel> fakeGoogleDialogViewModelMembersInjector;

  /**
   * Read on every get call, so each new view model receives whatever the provider returns at that
   * moment.
   */
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public FakeGoogleDialogViewModel_Factory(
      MembersInjector<FakeGoogleDialogViewModel> fakeGoogleDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.fakeGoogleDialogViewModelMembersInjector = fakeGoogleDialogViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public FakeGoogleDialogViewModel get() {
    // Constructor injection comes first and member injection second, so injected members are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        fakeGoogleDialogViewModelMembersInjector,
        new FakeGoogleDialogViewModel(trackingInteractorProvider.get()));
  }

  public static Factory<FakeGoogleDialogViewModel> create(
      MembersInjector<FakeGoogleDialogViewModel> fakeGoogleDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new FakeGoogleDialogViewModel_Factory(
        fakeGoogleDialogViewModelMembersInjector, trackingInteractorProvider);
  }
}
