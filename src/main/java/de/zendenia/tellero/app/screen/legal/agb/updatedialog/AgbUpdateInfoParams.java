/*
 * Holds the canDelayConfirmation flag passed when navigating to the update-info screen. It can be
 * set fluently through create().canDelayConfirmation(...) and is carried through a Bundle under
 * the "canDelayConfirmation" key by toBundle and the Bundle constructor.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class AgbUpdateInfoParams extends NavParams
    implements NavParams.Injector<AgbUpdateInfoViewModel> {
  public AgbUpdateInfoParams(Bundle bundle) {
    // getBoolean yields false when the key is missing, so a Bundle without it reads as
    // canDelayConfirmation false.
    this.canDelayConfirmation = bundle.getBoolean("canDelayConfirmation");
  }

  public AgbUpdateInfoParams() {
  }

  public static AgbUpdateInfoParams from(Bundle bundle) {
    return new AgbUpdateInfoParams(bundle);
  }

  public static AgbUpdateInfoParams create() {
    return new AgbUpdateInfoParams();
  }

  @Override
  public void inject(AgbUpdateInfoViewModel target) {
  }

  private boolean canDelayConfirmation;

  public AgbUpdateInfoParams canDelayConfirmation(boolean canDelayConfirmation) {
    this.canDelayConfirmation = canDelayConfirmation;
    return this;
  }

  public boolean canDelayConfirmation() {
    return canDelayConfirmation;
  }


  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("canDelayConfirmation", canDelayConfirmation);
    return bundle;
  }
}
