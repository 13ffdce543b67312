/*
 * Holds six strings for an OK/cancel dialog and moves them through navigation. create() and the
 * chained setters fill them, toBundle stores each under a key named like its field, and the Bundle
 * constructor or from reads them back. Besides the texts it carries context and contextParams, two
 * strings passed along as given. Its inject method leaves the target untouched, so the values
 * reach a consumer only through the getters or the bundle.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class OkCancelDialogParams extends NavParams implements NavParams.Injector<OkCancelDialogParamsDef> {
  private String title;
  private String text;
  private String okText;
  private String cancelText;
  private String context;
  private String contextParams;

  /**
   * Missing keys read as null, and the key strings here must stay identical to those used in
   * toBundle.
   */
  public OkCancelDialogParams(Bundle data) {
    title = data.getString("title");
    text = data.getString("text");
    okText = data.getString("okText");
    cancelText = data.getString("cancelText");
    context = data.getString("context");
    contextParams = data.getString("contextParams");
  }

  public OkCancelDialogParams() {
  }

  public static OkCancelDialogParams from(Bundle data) {
    return new OkCancelDialogParams(data);
  }

  public static OkCancelDialogParams create() {
    return new OkCancelDialogParams();
  }

  @Override
  public void inject(OkCancelDialogParamsDef viewModel) {
  }

  public OkCancelDialogParams title(String title) {
    this.title = title;
    return this;
  }

  public OkCancelDialogParams text(String text) {
    this.text = text;
    return this;
  }

  public OkCancelDialogParams okText(String okText) {
    this.okText = okText;
    return this;
  }

  public OkCancelDialogParams cancelText(String cancelText) {
    this.cancelText = cancelText;
    return this;
  }

  /**
   * context and contextParams are stored and returned exactly as given, with no parsing or
   * checking of their content.
   */
  public OkCancelDialogParams context(String context) {
    this.context = context;
    return this;
  }

  public OkCancelDialogParams contextParams(String contextParams) {
    this.contextParams = contextParams;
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

  public String context() {
    return context;
  }

  public String contextParams() {
    return contextParams;
  }


  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("text", text);
    bundle.putString("okText", okText);
    bundle.putString("cancelText", cancelText);
    bundle.putString("context", context);
    bundle.putString("contextParams", contextParams);
    return bundle;
  }
}
