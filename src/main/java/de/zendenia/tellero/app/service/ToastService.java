/*
 * Turns ToastEvents from the event bus into on-screen toasts, but only after init() has been
 * called. Constructing the service only stores its dependencies and subscribes to nothing.
 */
package de.zendenia.tellero.app.service;

import android.widget.Toast;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Simple service that subscribes to {@link ToastEvent}s to show {@link Toast}s
 */
public class ToastService {

  private final ContextProvider contextProvider;
  private final EventBus eventBus;

  public ToastService(ContextProvider contextProvider, EventBus eventBus) {
    this.contextProvider = contextProvider;
    this.eventBus = eventBus;
  }


  public void init() {
    // Toasts are built on the main thread because observeOn moves delivery there.
    eventBus.observe(ToastEvent.class)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(event -> {
        // Events that arrive while there is no current context are dropped, not queued.
        if (contextProvider.getCurrentContext() != null) {
          // A length of 0 maps to LENGTH_SHORT. Any other value, for example 1, gives LENGTH_LONG.
          Toast.makeText(contextProvider.getCurrentContext(), event.getText(),
            event.getLength() == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
      });
  }
}
