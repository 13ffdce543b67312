/*
 * Dagger members injector for TelleroWidgetProvider. A null target is refused with a
 * NullPointerException. Otherwise the widget service is set through the public setter, with a
 * value taken from the provider on each call. Whether that value is a new service depends on how
 * the provider is scoped.
 */
package de.zendenia.tellero.app.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelleroWidgetProvider_MembersInjector implements MembersInjector<TelleroWidgetProvider> {
  private final Provider<TelleroWidgetService> telleroWidgetServiceProvider;

  public TelleroWidgetProvider_MembersInjector(
      Provider<TelleroWidgetService> telleroWidgetServiceProvider) {
    this.telleroWidgetServiceProvider = telleroWidgetServiceProvider;
  }

  public static MembersInjector<TelleroWidgetProvider> create(
      Provider<TelleroWidgetService> telleroWidgetServiceProvider) {
    return new TelleroWidgetProvider_MembersInjector(telleroWidgetServiceProvider);
  }

  @Override
  public void injectMembers(TelleroWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setTelleroWidgetService(telleroWidgetServiceProvider.get());
  }
}
