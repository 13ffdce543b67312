/*
 * Declares the hook that injects dependencies into a CkFirebaseMessagingService instance.
 */
package de.zendenia.tellero.app.push;

public interface CkFirebaseMessagingService_GeneratedInjector {
  void injectCkFirebaseMessagingService(CkFirebaseMessagingService ckFirebaseMessagingService);
}
