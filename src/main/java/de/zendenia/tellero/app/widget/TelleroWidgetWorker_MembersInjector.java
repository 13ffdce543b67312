/*
 * Dagger members injector for TelleroWidgetWorker. A null target is refused with a
 * NullPointerException. Otherwise the API service and the widget service are set through their
 * public setters, each taken from its provider on every call. Both must be set before doWork runs,
 * because the load uses the API service and the rescheduling uses the widget service.
 */
package de.zendenia.tellero.app.widget;

import dagger.MembersInjector;

import de.zendenia.tellero.app.service.ApiService;

import javax.inject.Provider;

public final class TelleroWidgetWorker_MembersInjector implements MembersInjector<TelleroWidgetWorker> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TelleroWidgetService> widgetServiceProvider;

  public TelleroWidgetWorker_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<TelleroWidgetService> widgetServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.widgetServiceProvider = widgetServiceProvider;
  }

  public static MembersInjector<TelleroWidgetWorker> create(
      Provider<ApiService> apiServiceProvider,
      Provider<TelleroWidgetService> widgetServiceProvider) {
    return new TelleroWidgetWorker_MembersInjector(apiServiceProvider, widgetServiceProvider);
  }

  @Override
  public void injectMembers(TelleroWidgetWorker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setApiService(apiServiceProvider.get());
    instance.setWidgetService(widgetServiceProvider.get());
  }
}
