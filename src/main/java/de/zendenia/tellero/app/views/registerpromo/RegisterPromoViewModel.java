/*
 * View model of the register promo. On creation it wires the register command, so a tap navigates
 * to the login route with an origin built from screenContext's tracking name. It also reads the
 * remote-config variant once to set showVariantA. The screenContext must be set by the params
 * injection or setScreenContext before the command fires. Display models arrive through update and
 * are republished on displayModel.
 */
package de.zendenia.tellero.app.views.registerpromo;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogParams;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;

public class RegisterPromoViewModel extends BaseUpdatableViewModel<RegisterPromoDisplayModel> {

  public Command<Void> registerNowCommand = createAndBindCommand();

  public Value<Boolean> showVariantA = Value.create();
  public ScreenContext screenContext;
  Value<RegisterPromoDisplayModel> displayModel = Value.create();
  private final RemoteConfigService remoteConfigService;

  public RegisterPromoViewModel(RemoteConfigService remoteConfigService) {
    this.remoteConfigService = remoteConfigService;
  }

  @Override
  protected void onViewModelCreated(Bundle bundle) {
    super.onViewModelCreated(bundle);

    // Runs after the base setup, so the command subscription exists before the view can fire the
    // command.
    bindCommands();
    bindAbTest();
  }

  private void bindAbTest() {
    // Observable.just reads the variant once, at creation. A later change in remote config does
    // not update showVariantA until a new view model is built.
    Observable.just(remoteConfigService.getFeatureVariant(FeatureFlag.AbTest951_FavoritesRegisterPromoText.key()))
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<String>() {
          @Override
          public void onNext(String variant) {
            // Only the exact string "variantA" turns the alternative text on; any other variant,
            // the default included, sets false.
            if (variant.equals("variantA")) {
              showVariantA.set(true);
            } else {
              showVariantA.set(false);
            }
          }
        });
  }

  private void bindCommands() {
    registerNowCommand.asObservable().subscribe(new SubscriberAdapter<Void>() {
      @Override
      public void onNext(Void aVoid) {
        // The tracking name of the current screenContext becomes the login dialog's origin. For
        // example, a context from the favorites screen passes that screen's tracking name on.
        navigate().to(Routes.login().requestWith(LoginOrRegisterDialogParams.create()
            .origin(Origin.from(screenContext.trackingName()))));
      }
    });
  }

  @Override
  public void update(RegisterPromoDisplayModel displayModel) {
    this.displayModel.set(displayModel);
  }

  public void setScreenContext(ScreenContext screenContext) {
    this.screenContext = screenContext;
  }

}
