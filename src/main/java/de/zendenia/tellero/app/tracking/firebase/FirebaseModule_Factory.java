/*
 * Dagger factory for FirebaseModule. get() builds a new module from the provided Context and then
 * passes it through the members injector, so any injected fields are filled only after the
 * constructor has run.
 */
package de.zendenia.tellero.app.tracking.firebase;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirebaseModule_Factory implements Factory<FirebaseModule> {
  private final MembersInjector<FirebaseModule> firebaseModuleMembersInjector;

  private final Provider<Context> contextProvider;

  public FirebaseModule_Factory(
      MembersInjector<FirebaseModule> firebaseModuleMembersInjector,
      Provider<Context> contextProvider) {
    this.firebaseModuleMembersInjector = firebaseModuleMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseModule get() {
    // The constructor runs before member injection, so it can rely only on the Context it is
    // passed.
    return MembersInjectors.injectMembers(
        firebaseModuleMembersInjector, new FirebaseModule(contextProvider.get()));
  }

  public static Factory<FirebaseModule> create(
      MembersInjector<FirebaseModule> firebaseModuleMembersInjector,
      Provider<Context> contextProvider) {
    return new FirebaseModule_Factory(firebaseModuleMembersInjector, contextProvider);
  }
}
