/*
 * Carries a ScreenContext to the register promo view model through navigation. The fluent
 * screenContext setter fills it, toBundle writes it under the key "screenContext", and the Bundle
 * constructor reads it back under that same key. inject then copies it straight into the view
 * model's public field. Renaming the key on one side only leaves the context null after the round
 * trip.
 */
package de.zendenia.tellero.app.views.registerpromo;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class RegisterPromoParams extends NavParams implements NavParams.Injector<RegisterPromoViewModel> {

  private ScreenContext screenContext;

  public RegisterPromoParams(Bundle bundle) {
    screenContext = (ScreenContext) bundle.getSerializable("screenContext");
  }

  public static RegisterPromoParams from(Bundle bundle) {
    return new RegisterPromoParams(bundle);
  }

  public static RegisterPromoParams create() {
    return new RegisterPromoParams();
  }

  public RegisterPromoParams() {
  }

  @Override
  public void inject(RegisterPromoViewModel registerPromoViewModel) {
    // Writes the field directly, so the value applies without going through the view model's
    // setScreenContext.
    registerPromoViewModel.screenContext = screenContext;
  }

  public RegisterPromoParams screenContext(ScreenContext screenContext) {
    this.screenContext = screenContext;
    return this;
  }

  public ScreenContext screenContext() {
    return screenContext;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("screenContext", screenContext);
    return bundle;
  }
}
