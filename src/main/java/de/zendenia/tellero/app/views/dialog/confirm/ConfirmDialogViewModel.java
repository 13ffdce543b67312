/*
 * Backs the confirm dialog. ConfirmDialogParams.inject fills the four plain String fields, and
 * onViewModelCreated copies them into observable Values for the layout and then subscribes the two
 * button commands. Either button puts a boolean under RESULT_KEY into a result bundle, returns it
 * to the caller and closes the dialog, so the caller reads true for OK and false for cancel.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.service.ResourcesService;

import rx.functions.Action1;

public class ConfirmDialogViewModel extends BaseViewModel {

  public static final String RESULT_KEY = "ConfirmDialogResultKey";
  private final ResourcesService resources;

  public String title;
  public String text;
  public String okText;
  public String cancelText;

  public Value<String> titleValue = Value.create();
  public Value<String> textValue = Value.create();
  public Value<String> okTextValue = Value.create();
  public Value<String> cancelTextValue = Value.create();

  public Command<Void> cancelClick = createAndBindCommand();
  public Command<Void> okClick = createAndBindCommand();

  public ConfirmDialogViewModel(ResourcesService resources) {
    this.resources = resources;
  }

  @Override
  protected void onViewModelCreated(Bundle params) {

    titleValue.set(title);
    textValue.set(text);
    // A null okText falls back to the common_ok string; likewise for cancel below, so params with
    // only a title and text still show standard labels.
    okTextValue.set(okText == null ? resources.string(R.string.common_ok) : okText);
    cancelTextValue.set(cancelText == null ? resources.string(R.string.common_cancel) : cancelText);

    bindCommands();
  }

  private void bindCommands() {

    okClick.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {

        Bundle result = new Bundle();
        result.putBoolean(RESULT_KEY, true);

        // The result is returned first and the dialog is closed afterwards; the cancel path keeps
        // the same order.
        navigate().returnResult(ResultValue.of(result));
        navigate().back();
      }
    });

    cancelClick.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {

        Bundle result = new Bundle();
        result.putBoolean(RESULT_KEY, false);

        navigate().returnResult(ResultValue.of(result));
        navigate().back();
      }
    });

  }

}
