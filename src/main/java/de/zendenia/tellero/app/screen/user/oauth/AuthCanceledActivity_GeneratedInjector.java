/*
 * Declares the one hook that a component implements to fill an AuthCanceledActivity's injected
 * fields.
 */
package de.zendenia.tellero.app.screen.user.oauth;

public interface AuthCanceledActivity_GeneratedInjector {
  void injectAuthCanceledActivity(AuthCanceledActivity authCanceledActivity);
}
