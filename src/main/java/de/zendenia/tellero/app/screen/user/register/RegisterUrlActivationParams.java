/*
 * Carries the activation token into RegisterUrlActivationViewModel. The token is read from or
 * written to a Bundle under the key "activationToken", and inject copies it onto the view model's
 * package-private field.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RegisterUrlActivationParams extends NavParams implements NavParams.Injector<RegisterUrlActivationViewModel> {

  private String activationToken;

  public RegisterUrlActivationParams(final Bundle bundle) {

    // A missing key leaves the token null, and the view model then passes that null to activate as
    // is.
    activationToken = bundle.getString("activationToken");
  }
  public RegisterUrlActivationParams() {
  }
  public static RegisterUrlActivationParams from(Bundle bundle) {
    return new RegisterUrlActivationParams(bundle);
  }

  public static RegisterUrlActivationParams create() {
    return new RegisterUrlActivationParams();
  }

  @Override
  public void inject(RegisterUrlActivationViewModel viewModel) {
    viewModel.activationToken = activationToken;
  }

  /**
   * Fluent setter that returns this, for chains such as create().activationToken(token).
   */
  public RegisterUrlActivationParams activationToken(String activationToken) {
    this.activationToken = activationToken;
    return this;
  }
/**
* Token for account activation
*/
  public String activationToken() {
    return activationToken;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();


    bundle.putString("activationToken", activationToken);
    return bundle;
  }
}
