/*
 * Fills OfflineSyncRequestReceiver's setter-injected dependency. injectMembers rejects a null
 * instance with a NullPointerException carrying the given message, then passes a manager from the
 * provider to setOfflineSyncManager. The receiver's onReceive needs that field set before it calls
 * start.
 */
package de.zendenia.tellero.app.service.offline.sync;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OfflineSyncRequestReceiver_MembersInjector implements MembersInjector<OfflineSyncRequestReceiver> {
  private final Provider<OfflineSyncManager> offlineSyncManagerProvider;

  public OfflineSyncRequestReceiver_MembersInjector(Provider<OfflineSyncManager> offlineSyncManagerProvider) {
    this.offlineSyncManagerProvider = offlineSyncManagerProvider;
  }

  public static MembersInjector<OfflineSyncRequestReceiver> create(
      Provider<OfflineSyncManager> offlineSyncManagerProvider) {
    return new OfflineSyncRequestReceiver_MembersInjector(offlineSyncManagerProvider);
  }

  @Override
  public void injectMembers(OfflineSyncRequestReceiver instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setOfflineSyncManager(offlineSyncManagerProvider.get());
  }
}
