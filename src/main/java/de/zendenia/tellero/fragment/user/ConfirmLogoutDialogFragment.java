/*
 * Asks the user to confirm logging out. On confirm it clears stored user data through the DAO,
 * tells the listener and dismisses; cancel only dismisses. The listener is the parent fragment
 * when the dialog is nested, otherwise the host activity. It is resolved in onAttach and dropped
 * in onDetach, so whichever one shows the dialog must implement ConfirmLogoutDialogListener.
 */
package de.zendenia.tellero.fragment.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.UiDao;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_confirm_logout_dialog)
public class ConfirmLogoutDialogFragment extends DialogFragment {

  @ViewById TextView dialogTitle;
  @ViewById TextView buttonPositive;
  @ViewById TextView buttonNegative;
  @Bean UiDao uiDao;
  @Bean Events events;

  private ConfirmLogoutDialogListener confirmLogoutDialogListener;


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement ConfirmLogoutDialogListener fails here with a
    // ClassCastException at attach time, not later on click.
    if (getParentFragment() != null) {
      confirmLogoutDialogListener = (ConfirmLogoutDialogListener) getParentFragment();
    } else {
      confirmLogoutDialogListener = (ConfirmLogoutDialogListener) activity;
    }
  }


  @Override
  public void onDetach() {
    super.onDetach();
    // Dropping the reference stops the dialog from holding on to a host it is no longer attached
    // to.
    confirmLogoutDialogListener = null;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
    super.onCreate(savedInstanceState);
  }


  @AfterViews public void init() {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialogTitle.setText(R.string.user_confirm_logout_dialog_title);
    buttonPositive.setText(R.string.action_logout);
    buttonNegative.setText(R.string.action_cancel);
  }


  @Click(R.id.dialog_button_positive) public void logout() {
    // User data is cleared before the listener is told, so the host reacts to an already
    // logged-out state.
    uiDao.clearUserData();
    confirmLogoutDialogListener.logoutConfirmed();
    dismiss();
  }


  @Click(R.id.dialog_button_negative) public void cancel() {
    dismiss();
  }

  /**
   * Implemented by the parent fragment or activity that shows this dialog.
   */
  public interface ConfirmLogoutDialogListener {

    public void logoutConfirmed();
  }
}
