/*
 * Injection hook that the singleton component implements to inject CkApplication.
 */
package de.zendenia.tellero.app;

public interface CkApplication_GeneratedInjector {
  void injectCkApplication(CkApplication ckApplication);
}
