/*
 * Carries the dialog text into the teaser dialog. create() and the fluent dialogText(String) set
 * it, toBundle writes it under "dialogText", from(Bundle) reads it under the same key, and inject
 * copies it onto the view model's package-private field.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ProTeaserParams extends NavParams implements NavParams.Injector<ProTeaserViewModel> {
  private String dialogText;

  public ProTeaserParams(Bundle bundle) {
    // A bundle without the key leaves dialogText null, and the view model then skips it.
    dialogText = bundle.getString("dialogText");
  }

  public ProTeaserParams() {
  }

  public static ProTeaserParams from(Bundle bundle) {
    return new ProTeaserParams(bundle);
  }

  public static ProTeaserParams create() {
    return new ProTeaserParams();
  }

  @Override
  public void inject(ProTeaserViewModel target) {
    target.dialogText = this.dialogText;
  }

  public ProTeaserParams dialogText(String dialogText) {
    this.dialogText = dialogText;
    return this;
  }

  public String dialogText() {
    return this.dialogText;
  }
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("dialogText", this.dialogText);
    return bundle;
  }
}
