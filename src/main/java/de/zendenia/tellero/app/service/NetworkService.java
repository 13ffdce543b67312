/*
 * Tracks whether the device can reach the internet, as a stream that replays the latest answer.
 * The constructor listens for network connectivity changes. For each available network it runs one
 * socket probe, maps an unavailable network straight to false, and pushes only changed results
 * into a subject that isOnline() exposes.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.internet.observing.strategy.SocketInternetObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.internet.observing.strategy.WalledGardenInternetObservingStrategy;

import de.zendenia.tellero.app.inject.AppContext;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class NetworkService {

  /**
   * Replays the latest state to each new subscriber. It has no default, so it stays empty until
   * the first probe or offline result arrives.
   */
  private final BehaviorSubject<Boolean> isOnline = BehaviorSubject.create();

  public NetworkService(@AppContext Context context) {
    // switchMap cancels a probe that is still running when a new connectivity change arrives, so a
    // stale answer cannot overwrite a newer one.
    ReactiveNetwork.observeNetworkConnectivity(context)
      .subscribeOn(Schedulers.io())
      .distinctUntilChanged()
      .doOnError(e -> {
        // The error is only logged here, not swallowed. It still reaches the subject, which then
        // terminates.
        if (e instanceof SecurityException) {
          Timber.e(e);
        }
      })
      .switchMap(connectivity -> connectivity.isAvailable()
        ? ReactiveNetwork.observeInternetConnectivity(new SocketInternetObservingStrategy())
        .subscribeOn(Schedulers.io()).take(1)
        : Observable.just(false))
      .distinctUntilChanged()
      .subscribe(isOnline);
  }

  @Deprecated
  public Observable<Boolean> isAvailable(final String host) {
    // Runs one walled-garden check against the given host, emits its result and completes.
    return ReactiveNetwork.observeInternetConnectivity(new WalledGardenInternetObservingStrategy(), host)
      .subscribeOn(Schedulers.io())
      .take(1);
  }

  public Observable<Boolean> isOnline() {
    return isOnline.asObservable();
  }
}
