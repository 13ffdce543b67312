/*
 * Drives the post-purchase feedback dialog. The view reports the chosen radio button, whose label
 * is kept; send tracks that label as an analytics event and then navigates back, while cancel only
 * navigates back. origin comes from AfterBuyParams.inject and, when present, adds screen context
 * to the event. The commands are wired in onViewModelCreated, so they have no subscribers before
 * that callback.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;
import android.widget.RadioButton;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class AfterBuyViewModel extends BaseViewModel {
  public final Command<Void> sendCommand = createAndBindCommand();
  public final Command<Void> cancelCommand = createAndBindCommand();
  public Command<RadioButton> checkedRadioButton = createAndBindCommand();
  public Value<String> checkedButtonLabel = Value.create();

  private TrackingInteractor trackingInteractor;

  /**
   * Package-private so AfterBuyParams can assign it. It stays null when no origin was passed.
   */
  Origin origin;

  public AfterBuyViewModel(TrackingInteractor trackingInteractor) {
    this.trackingInteractor = trackingInteractor;
  }

  @Override protected void onViewModelCreated(Bundle savedInstanceState) {
    super.onViewModelCreated(savedInstanceState);
    bindCommands();
  }

  private void bindCommands() {
    sendCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
      @Override public void onNext(Void aVoid) {
        trackFeedback();
        navigate().back();
      }
    });

    cancelCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
      @Override public void onNext(Void aVoid) {
        navigate().back();
      }
    });

    checkedRadioButton.asObservable().subscribe(new SubscriberAdapter<RadioButton>() {
      @Override public void onNext(RadioButton view) {
        // A null button clears the stored label, which makes trackFeedback fall back to its fixed
        // default label.
        checkedButtonLabel.set((view != null) ? view.getText().toString() : null);
      }
    });
  }

  private void trackFeedback() {
    AnalyticsAction action = AnalyticsAction.create("feedback", "post-purchase");
    action.label((checkedButtonLabel.get() != null) ? checkedButtonLabel.get() : "Keine Angabe");
    if (origin != null) {
      origin.applyTo(action);
    }

    trackingInteractor.track(action.asEvent());
  }

  public Observable<Integer> getFeatureList() {
    // defer builds and shuffles a new list for each subscriber, so each resume gets its own order
    // of the four ids.
    return Observable.defer(() -> {
      List<Integer> list = new ArrayList<>();

      list.add(R.string.afterbuy_feature_adfree);
      list.add(R.string.afterbuy_feature_offline);
      list.add(R.string.afterbuy_feature_ingredientssearch);
      list.add(R.string.afterbuy_feature_rdt_archiv);

      Collections.shuffle(list);

      return Observable.from(list);
    });
  }
}
