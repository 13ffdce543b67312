/*
 * Builds CKAppReviewManager objects for Dagger injection: get() asks the stored provider for a
 * CkActivityProvider and passes it to newInstance, which calls the manager's constructor, so each
 * call returns a new manager.
 */
package de.zendenia.tellero.app.redux.apprating;

import dagger.internal.Provider;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class CKAppReviewManager_Factory implements Provider<CKAppReviewManager> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public CKAppReviewManager_Factory(javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CKAppReviewManager get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; no manager is built until get() is
   * called.
   */
  public static CKAppReviewManager_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new CKAppReviewManager_Factory(activityProvider);
  }

  public static CKAppReviewManager newInstance(CkActivityProvider activityProvider) {
    return new CKAppReviewManager(activityProvider);
  }
}
