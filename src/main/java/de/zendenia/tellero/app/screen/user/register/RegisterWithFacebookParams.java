/*
 * Carries the arguments for the Facebook registration screen: the social login info, a flag for
 * showing new-account info, and an origin. Callers chain create() with the setters and call
 * toBundle(). The screen rebuilds the object with from(), and inject() copies all three values
 * onto the view model's fields. The keys read in the Bundle constructor must match those written
 * in toBundle(), or values come back as null or false.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.user.SocialLoginInfo;

@SuppressWarnings("ALL")
public final class RegisterWithFacebookParams extends NavParams implements NavParams.Injector<RegisterWithFacebookViewModel> {

  private SocialLoginInfo socialLoginInfo;
  private boolean showNewAccountInfo;
  private Origin origin;


  public RegisterWithFacebookParams(Bundle args) {
    // socialLoginInfo travels as Serializable while origin is Parcelable, so each value is read
    // with the matching getter; getSerializable needs the cast back to SocialLoginInfo.
    socialLoginInfo = (de.zendenia.tellero.app.screen.user.SocialLoginInfo) args.getSerializable("socialLoginInfo");
    // getBoolean yields false when the key is missing, so a Bundle without this flag behaves like
    // showNewAccountInfo(false).
    showNewAccountInfo = args.getBoolean("showNewAccountInfo");
    origin = args.getParcelable("origin");
  }

  public RegisterWithFacebookParams() {
  }

  public static RegisterWithFacebookParams from(Bundle args) {
    return new RegisterWithFacebookParams(args);
  }

  public static RegisterWithFacebookParams create() {
    return new RegisterWithFacebookParams();
  }

  @Override
  public void inject(RegisterWithFacebookViewModel viewModel) {
    viewModel.socialLoginInfo = socialLoginInfo;
    viewModel.showNewAccountInfo = showNewAccountInfo;
    viewModel.origin = origin;

  }

  public RegisterWithFacebookParams socialLoginInfo(de.zendenia.tellero.app.screen.user.SocialLoginInfo socialLoginInfo) {
    this.socialLoginInfo = socialLoginInfo;
    return this;
  }

  public RegisterWithFacebookParams showNewAccountInfo(boolean showNewAccountInfo) {
    this.showNewAccountInfo = showNewAccountInfo;
    return this;
  }

  public RegisterWithFacebookParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public de.zendenia.tellero.app.screen.user.SocialLoginInfo socialLoginInfo() {
    return socialLoginInfo;
  }

  public boolean showNewAccountInfo() {
    return showNewAccountInfo;
  }

  public Origin origin() {
    return origin;
  }

  @Override
  public Bundle toBundle() {
    Bundle args = new Bundle();
    args.putSerializable("socialLoginInfo", socialLoginInfo);
    // Primitive boolean, so the flag is always written, with false as the default when the setter
    // was never called.
    args.putBoolean("showNewAccountInfo", showNewAccountInfo);
    args.putParcelable("origin", origin);

    return args;
  }
}
