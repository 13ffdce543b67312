/*
 * Sets CkApplication's store field for Hilt. Each injectMembers call takes a fresh value from the
 * provider and assigns it through injectStore; the Object overload casts first, so any other type
 * raises ClassCastException.
 */
package de.zendenia.tellero.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.obratra.TypedStore;

public final class CkApplication_MembersInjector implements MembersInjector {
  private final Provider<TypedStore> storeProvider;

  public CkApplication_MembersInjector(Provider<TypedStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector create(Provider<TypedStore> storeProvider) {
    return new CkApplication_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CkApplication) instance);
  }

  public void injectMembers(CkApplication instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(CkApplication instance, TypedStore store) {
    instance.store = store;
  }
}
