/*
 * Dagger member injector that fills an already constructed TelleRoApplication with a FileLogTree
 * and a RevenueCatService taken from the two stored providers. The constructor and create only
 * store the providers, and all work happens in injectMembers.
 */
package de.zendenia.tellero.app;

import dagger.MembersInjector;

import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.service.RevenueCatService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills TelleRoApplication's injected fields. Each injectMembers call asks both providers again,
 * so scoping decides whether the application gets a shared or a fresh instance.
 */
public final class TelleRoApplication_MembersInjector implements MembersInjector<TelleRoApplication> {
  private final Provider<FileLogTree> fileLogTreeProvider;

  private final Provider<RevenueCatService> revenueCatServiceProvider;

  public TelleRoApplication_MembersInjector(Provider<FileLogTree> fileLogTreeProvider,
      Provider<RevenueCatService> revenueCatServiceProvider) {
    this.fileLogTreeProvider = fileLogTreeProvider;
    this.revenueCatServiceProvider = revenueCatServiceProvider;
  }

  public static MembersInjector<TelleRoApplication> create(
      Provider<FileLogTree> fileLogTreeProvider,
      Provider<RevenueCatService> revenueCatServiceProvider) {
    return new TelleRoApplication_MembersInjector(fileLogTreeProvider, revenueCatServiceProvider);
  }

  @Override
  public void injectMembers(TelleRoApplication instance) {
    // Rejects a null target before any provider is asked, so a null instance fails with this
    // message instead of at the first field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The log tree is assigned first; if the second provider throws, fileLogTree is already set
    // while revenueCatService keeps its old value.
    instance.fileLogTree = fileLogTreeProvider.get();
    instance.revenueCatService = revenueCatServiceProvider.get();
  }
}
