/*
 * Shows the current terms of use and makes the user confirm or decline them. On first view the
 * terms are fetched through UserController behind a progress bar. They are kept in instance state,
 * so a recreated dialog renders them without a new request. Confirming posts the confirmation: a
 * success notification informs every registered listener and dismisses, while declining or
 * cancelling the dialog informs the listeners and logs the user out. An expired token on confirm
 * is handed to UserSingleton, which may retry the confirmation.
 */
package de.zendenia.tellero.fragment.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.tellero.api.model.TermsOfUse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CurrentTermsOfUseConfirmed;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_confirm_new_terms_of_use_dialog)
public class ConfirmNewTermsOfUseDialogFragment extends DialogFragment implements
    UserController.UserTermsOfUseListener, UserController.UserTermsOfUseConfirmListener {

  @ViewById public TextView dialogTitle;
  @ViewById public TextView buttonPositive;
  @ViewById public TextView buttonNegative;
  @ViewById public View dialogContent;
  @ViewById public ProgressBar progress;
  @ViewById public TextView newTosIntroduction;
  @ViewById public TextView newTosText;

  @Bean public UserController userController;
  @Bean public UserSingleton userSingleton;

  /**
   * Saved with the instance state; null means the terms have not been loaded yet.
   */
  @InstanceState public TermsOfUse tos;


  /**
   * Emptied in onDetach, so listeners have to be added again after each attach.
   */
  private List<ConfirmNewTermsOfUseDialogListener> listeners = new ArrayList<>();

  /**
   * True only when onStop cut off a terms fetch still in flight, with no terms held and the
   * spinner showing.
   */
  private boolean termsRequestCancelled;

  @Override
  public void onStart() {
    super.onStart();
    // A terms load cancelled in onStop is requested again.
    if (termsRequestCancelled) {
      termsRequestCancelled = false;
      userController.getTermsOfUse(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Evaluated before the requests are cancelled. During a confirm request tos is already set, so
    // the flag stays false and a cancelled confirm is not retried on start.
    termsRequestCancelled = tos == null && progress.getVisibility() == View.VISIBLE;
    // Cancels every controller request, a pending confirmation included.
    userController.cancelAllRequests();
  }


  @Override
  public void onDetach() {
    super.onDetach();
    listeners.clear();
  }


  public void addDialogListener(ConfirmNewTermsOfUseDialogListener listener) {
    // Removing first keeps a single entry per listener, so adding the same listener twice still
    // notifies it once.
    deleteDialogListener(listener);
    listeners.add(listener);
  }


  public void deleteDialogListener(ConfirmNewTermsOfUseDialogListener listener) {
    listeners.remove(listener);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
    super.onCreate(savedInstanceState);
  }


  @AfterViews public void init() {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialogTitle.setText(R.string.user_confirm_new_tos_dialog_title);
    buttonPositive.setText(R.string.action_confirm);
    buttonNegative.setText(R.string.action_cancel);

    // Restored terms are rendered directly, without a request.
    if (tos != null) {
      userTermsOfUseResponse(tos);
    } else {
      progress.setVisibility(View.VISIBLE);
      dialogContent.setVisibility(View.GONE);
      userController.getTermsOfUse(this);
    }
  }


  @Override
  public void userTermsOfUseResponse(TermsOfUse tos) {
    // Stored both for instance state and for the check in onStop.
    this.tos = tos;
    newTosIntroduction.setText(
        getString(R.string.user_confirm_new_tos_dialog_introduction,
            DateFormat.format("dd.MM.yyyy", tos.getActiveFrom())));
    newTosText.setText(Html.fromHtml(tos.getText()));
    progress.setVisibility(View.GONE);
    dialogContent.setVisibility(View.VISIBLE);
  }


  @Override
  public void userTermsOfUseError(VolleyError error) {
    Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG)
        .show();
    // dismiss does not trigger onCancel, so a failed load closes the dialog without declining or
    // logging out.
    dismiss();
  }


  @Click(R.id.dialog_button_positive) public void confirm() {
    // The content is hidden while the request runs, so the buttons cannot be pressed again.
    dialogContent.setVisibility(View.GONE);
    progress.setVisibility(View.VISIBLE);
    userController.confirmTermsOfUse(this);
  }


  @Click(R.id.dialog_button_negative) public void decline() {
    for (ConfirmNewTermsOfUseDialogListener listener : listeners) {
      if (listener != null) {
        listener.newTermsOfUseDeclined();
      }
    }
    // The logout happens only after every listener has been told of the decline.
    userSingleton.logout();
    dismiss();
  }


  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // Cancelling the dialog, for example with back, counts as declining and logs the user out.
    decline();
  }


  @Override
  public void userTermsOfUseConfirmResponse(AbstractNotification abstractNotification) {
    // Success requires a CurrentTermsOfUseConfirmed message in the notification. Any other
    // notification restores the content and shows a generic error, so the user can try again.
    if (abstractNotification.getNotification().getMessage(CurrentTermsOfUseConfirmed.class)
            != null) {
      for (ConfirmNewTermsOfUseDialogListener listener : listeners) {
        if (listener != null) {
          listener.newTermsOfUseConfirmed();
        }
      }
      dismiss();

    } else {
      dialogContent.setVisibility(View.VISIBLE);
      progress.setVisibility(View.GONE);
      Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
    }
  }


  @Override
  public void userTermsOfUseConfirmError(VolleyError volleyError) {

    // The content is restored first, so whichever branch follows leaves the buttons usable.
    dialogContent.setVisibility(View.VISIBLE);
    progress.setVisibility(View.GONE);
    // A null result means the error carried no parseable notification, and it is treated as a
    // connection failure.
    AbstractNotification abstractNotification = NotificationParser.byVolleyError(volleyError);
    if (abstractNotification != null) {

      // Gets the child fragment manager, so anything it shows belongs to this dialog. On
      // resolution the callbacks either repeat the confirmation or dismiss with an authentication
      // message.
      boolean handledExpiredToken = userSingleton.handleExpiredToken(abstractNotification,
          getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {

            @Override
            public void expiredTokenResolved() {
              userController.confirmTermsOfUse(ConfirmNewTermsOfUseDialogFragment.this);
            }


            @Override
            public void expiredTokenNotResolved() {
              Toast.makeText(getActivity(), R.string.common_authentication_required,
                  Toast.LENGTH_LONG).show();
              dismiss();
            }
          });

      // The notification was not an expired-token case, so only a generic error is shown.
      if (!handledExpiredToken) {
        Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG)
          .show();
    }
  }


  /**
   * Listeners are registered through addDialogListener rather than resolved from the host.
   */
  public interface ConfirmNewTermsOfUseDialogListener {

    public void newTermsOfUseConfirmed();

    public void newTermsOfUseDeclined();
  }
}
