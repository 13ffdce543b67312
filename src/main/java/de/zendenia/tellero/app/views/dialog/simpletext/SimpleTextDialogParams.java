/*
 * Carries the title, text and button label of a SimpleTextDialog. Callers build it fluently with
 * create() and the setters, and toBundle turns it into a Bundle for navigation. The receiving side
 * rebuilds it with from(bundle) and copies the values into the view model through inject.
 */
package de.zendenia.tellero.app.views.dialog.simpletext;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class SimpleTextDialogParams extends NavParams implements NavParams.Injector<SimpleTextDialogViewModel> {
  /**
   * Reads the same three keys that toBundle writes, so a round trip keeps all values. A key that
   * is missing comes back as null.
   */
  public SimpleTextDialogParams(Bundle bundle) {
    this.title = bundle.getString("title");
    this.text = bundle.getString("text");
    this.buttonText = bundle.getString("buttonText");
  }
  public SimpleTextDialogParams() {
  }
  public static SimpleTextDialogParams from(Bundle bundle) {
    return new SimpleTextDialogParams(bundle);
  }
  public static SimpleTextDialogParams create() {
    return new SimpleTextDialogParams();
  }
  @Override
  public void inject(SimpleTextDialogViewModel model) {
    model.title = title;
    model.text = text;
    model.buttonText = buttonText;
  }
  private String title;
  private String text;
  private String buttonText;
  /**
   * Each setter returns this, so a call such as create().title(t).text(x) can be chained. Unset
   * values stay null.
   */
  public SimpleTextDialogParams title(String title) {
    this.title = title;
    return this;
  }
  public SimpleTextDialogParams text(String text) {
    this.text = text;
    return this;
  }
  public SimpleTextDialogParams buttonText(String buttonText) {
    this.buttonText = buttonText;
    return this;
  }
  public String title() {
    return this.title;
  }
  public String text() {
    return this.text;
  }
  public String buttonText() {
    return this.buttonText;
  }
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("text", text);
    bundle.putString("buttonText", buttonText);
    return bundle;
  }
}
