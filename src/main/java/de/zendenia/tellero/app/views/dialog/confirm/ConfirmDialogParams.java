/*
 * Carries the four confirm-dialog texts through navigation. Callers chain create() and the
 * setters, and toBundle writes each text under its own key. The Bundle constructor (or from) reads
 * them back by the same keys, and inject copies them into the public fields of
 * ConfirmDialogViewModel. The key strings in the constructor and in toBundle have to match, or a
 * value is lost on the way.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ConfirmDialogParams extends NavParams implements NavParams.Injector<ConfirmDialogViewModel> {
  private String title;
  private String text;
  private String okText;
  private String cancelText;

  /**
   * Keys absent from the bundle read as null; the view model later replaces a null okText or
   * cancelText with the common button labels.
   */
  public ConfirmDialogParams(Bundle data) {
    title = data.getString("title");
    text = data.getString("text");
    okText = data.getString("okText");
    cancelText = data.getString("cancelText");
  }

  public ConfirmDialogParams() {
  }

  public static ConfirmDialogParams from(Bundle data) {
    return new ConfirmDialogParams(data);
  }

  public static ConfirmDialogParams create() {
    return new ConfirmDialogParams();
  }

  @Override
  public void inject(ConfirmDialogViewModel viewModel) {
    viewModel.title = title;
    viewModel.text = text;
    viewModel.okText = okText;
    viewModel.cancelText = cancelText;
  }

  /**
   * Each setter returns this so calls can be chained, e.g. create().title(t).text(m).okText(o).
   */
  public ConfirmDialogParams title(String title) {
    this.title = title;
    return this;
  }

  public ConfirmDialogParams text(String text) {
    this.text = text;
    return this;
  }

  public ConfirmDialogParams okText(String okText) {
    this.okText = okText;
    return this;
  }

  public ConfirmDialogParams cancelText(String cancelText) {
    this.cancelText = cancelText;
    return this;
  }

  public String title() {
    return title;
  }

  public String text() {
    return text;
  }

  public String okText() {
    return okText;
  }

  public String cancelText() {
    return cancelText;
  }


  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("text", text);
    bundle.putString("okText", okText);
    bundle.putString("cancelText", cancelText);
    return bundle;
  }
}
