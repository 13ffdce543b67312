/*
 * Decides when the ad-free banner info appears during video playback and what a click on it does.
 * It listens on the EventBus for VideoPlayerEvents: a preroll start sets show to true, and
 * reaching the preroll third quartile while the banner is shown sets show to false after two
 * seconds. show is split into two streams by the legacy shop flow flag, and a click dispatches
 * ShopOpen to the app store.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class VideoBannerFreeInfoViewModel extends BaseViewModel {

  private final EventBus eventBus;

  private FeatureFlagInteractor featureFlagInteractor;

  private final Value<Boolean> show = Value.create();

  public final Command<Void> click = createAndBindCommand();

  /**
   * The flag is read on each emission, not at construction, so each value of show reaches
   * whichever stream matches the flag at that moment.
   */
  public final Observable<Boolean> showAdFreeBannerLegacy = show.asObservable().filter(visible -> featureFlagInteractor.isLegacyShopFlowEnabled());
  public final Observable<Boolean> showAdFreeBannerPUR = show.asObservable().filter(visible -> !featureFlagInteractor.isLegacyShopFlowEnabled());

  public VideoBannerFreeInfoViewModel(EventBus eventBus, FeatureFlagInteractor featureFlagInteractor) {
    this.eventBus = eventBus;
    this.featureFlagInteractor = featureFlagInteractor;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    super.onViewModelCreated(savedInstanceState);

    eventBus.observe(VideoPlayerEvent.class)
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<VideoPlayerEvent>() {

          @Override
          public void onNext(VideoPlayerEvent event) {
            if(VideoPlayerState.OnPrerollPlay == event.getState()) {
              show.set(true);
            } else if(VideoPlayerState.OnPrerollThridQuartil == event.getState() && show.get()) {
              fadeOut();
            }
          }

        });

    click.subscribe(aVoid -> TelleRoApplication.appComponent.provideStore().getDispatch()
        .invoke(new ShopOpen(Origin.from("video-player", "video-bannerfree-info"))));
  }

  private void fadeOut() {
    // Emits false on the main thread after a two-second delay, so the banner stays visible briefly
    // after the third quartile.
    Observable.just(false)
        .compose(bindToLifecycle())
        .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe(new SubscriberAdapter<Boolean>() {

          @Override
          public void onNext(Boolean visible) {
            show.set(false);
          }
        });
  }

}
