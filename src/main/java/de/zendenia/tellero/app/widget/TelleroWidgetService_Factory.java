/*
 * Dagger factory for TelleroWidgetService. Each get constructs a new service from the provided
 * context, and each construction runs the startup scheduling check again.
 */
package de.zendenia.tellero.app.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelleroWidgetService_Factory implements Factory<TelleroWidgetService> {
  private final Provider<Context> contextProvider;

  public TelleroWidgetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelleroWidgetService get() {
    return new TelleroWidgetService(contextProvider.get());
  }

  public static Factory<TelleroWidgetService> create(Provider<Context> contextProvider) {
    return new TelleroWidgetService_Factory(contextProvider);
  }
}
