/*
 * Holds the ScreenContext that the register promo view model receives through update, with a
 * getter and a setter to replace it.
 */
package de.zendenia.tellero.app.views.registerpromo;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public class RegisterPromoDisplayModel {

  private ScreenContext screenContext;

  public RegisterPromoDisplayModel(ScreenContext screenContext) {
    this.screenContext = screenContext;
  }

  public ScreenContext getScreenContext() {
    return screenContext;
  }

  public void setScreenContext(ScreenContext screenContext) {
    this.screenContext = screenContext;
  }

}
