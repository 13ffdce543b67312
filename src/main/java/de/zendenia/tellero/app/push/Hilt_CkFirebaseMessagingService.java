/*
 * Base service that adds Hilt injection to a FirebaseMessagingService. onCreate injects the
 * CkFirebaseMessagingService subclass through the service component; componentManager creates that
 * component lazily, and both generatedComponent and inject share it.
 */
package de.zendenia.tellero.app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CkFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
  /**
   * Volatile, so the double-checked read in componentManager sees a fully created manager written
   * by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component injects this service at most once.
   */
  private boolean injected = false;

  Hilt_CkFirebaseMessagingService() {
    super();
  }

  /**
   * Injection runs before FirebaseMessagingService.onCreate, so the dispatcher is set before any
   * message or token callback.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook for supplying a different manager; componentManager calls it at most once per
   * instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CkFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectCkFirebaseMessagingService(UnsafeCasts.<CkFirebaseMessagingService>unsafeCast(this));
    }
  }
}
