/*
 * Declares the one hook that a component implements to fill an AuthCompletedActivity's injected
 * fields.
 */
package de.zendenia.tellero.app.screen.user.oauth;

public interface AuthCompletedActivity_GeneratedInjector {
  void injectAuthCompletedActivity(AuthCompletedActivity authCompletedActivity);
}
