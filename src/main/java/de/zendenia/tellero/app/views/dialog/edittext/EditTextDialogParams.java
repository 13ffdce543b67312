/*
 * Carries the edit-text dialog's settings through navigation: the starting text, the dialog title,
 * the line count and whether an empty entry may be saved. Chained setters fill it, toBundle writes
 * each value under a key named like its field, the Bundle constructor reads them back, and inject
 * copies them into EditTextDialogViewModel.
 */
package de.zendenia.tellero.app.views.dialog.edittext;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class EditTextDialogParams extends NavParams implements NavParams.Injector<EditTextDialogViewModel> {
  private String text;
  private String dialogtitle;
  private int lines;
  private boolean allowEmpty;

  /**
   * Absent keys yield null for the strings, 0 for lines and false for allowEmpty.
   */
  public EditTextDialogParams(Bundle data) {
    text = data.getString("text");
    dialogtitle = data.getString("dialogtitle");
    lines = data.getInt("lines");
    allowEmpty = data.getBoolean("allowEmpty");
  }

  public EditTextDialogParams() {
  }

  public static EditTextDialogParams from(Bundle data) {
    return new EditTextDialogParams(data);
  }

  public static EditTextDialogParams create() {
    return new EditTextDialogParams();
  }

  @Override
  public void inject(EditTextDialogViewModel viewModel) {
    viewModel.text = text;
    viewModel.dialogtitle = dialogtitle;
    // Always overwrites the view model's default of 1, so params built without calling lines()
    // pass 0.
    viewModel.lines = lines;
    viewModel.allowEmpty = allowEmpty;
  }

  public EditTextDialogParams text(String text) {
    this.text = text;
    return this;
  }

  public EditTextDialogParams dialogtitle(String dialogtitle) {
    this.dialogtitle = dialogtitle;
    return this;
  }

  public EditTextDialogParams lines(int lines) {
    this.lines = lines;
    return this;
  }

  public EditTextDialogParams allowEmpty(boolean allowEmpty) {
    this.allowEmpty = allowEmpty;
    return this;
  }

  public String text() {
    return text;
  }

  public String dialogtitle() {
    return dialogtitle;
  }

  public int lines() {
    return lines;
  }

  public boolean allowEmpty() {
    return allowEmpty;
  }


  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("text", text);
    bundle.putString("dialogtitle", dialogtitle);
    bundle.putInt("lines", lines);
    bundle.putBoolean("allowEmpty", allowEmpty);
    return bundle;
  }
}
