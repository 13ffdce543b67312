/*
 * Shows a title-less dialog telling the user their account is locked, with one OK button that only
 * dismisses it; AndroidAnnotations inflates the layout, binds both text views and wires the click
 * handler.
 */
package de.zendenia.tellero.fragment.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account_locked_dialog)
public class AccountLockedDialogFragment extends DialogFragment {

  @ViewById public TextView dialogTitle;
  @ViewById public TextView buttonNegative;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The dialog theme is set here, before the dialog itself is created from it.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
    super.onCreate(savedInstanceState);
  }


  @AfterViews public void init() {
    // Hides the window title bar, so the heading comes only from the layout's own dialogTitle
    // view.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialogTitle.setText(R.string.user_locked_dialog_title);
    buttonNegative.setText(R.string.common_ok);
  }


  /**
   * The negative button carries the OK label, so pressing OK simply closes the dialog.
   */
  @Click(R.id.dialog_button_negative) public void cancel() {
    dismiss();
  }

}
