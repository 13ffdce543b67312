/*
 * Declares the entry point that fills a MainActivity's injected members.
 */
package de.zendenia.tellero.app.screen;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
