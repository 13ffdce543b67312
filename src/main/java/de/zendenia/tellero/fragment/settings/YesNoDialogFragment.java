/*
 * Small confirmation dialog whose title, message and button labels come in as fragment arguments.
 * Instead of calling back to its caller, it fires a YesNoDialogButtonClickedEvent on the Events
 * bus and then dismisses itself. The event carries 0 for the positive button or 1 for the negative
 * one, plus the actionId the dialog was built with. Listeners such as SettingsFragment use the
 * actionId to tell apart dialogs that share this class.
 */
package de.zendenia.tellero.fragment.settings;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.YesNoDialogButtonClickedEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_delete_dialog)
public class YesNoDialogFragment extends DialogFragment {

    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView tvDialogMessage;

    @FragmentArg
    String title;

    @FragmentArg
    String message;

    @FragmentArg
    String yesButtonText;

    @FragmentArg
    String noButtonText;

    /**
     * With this actionId, the source for the button click can be identified
     */
    @FragmentArg
    String actionId;

    @Bean
    Events events;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The style has to be set before super.onCreate and before the dialog is created, or it
        // has no effect.
        setStyle(android.support.v4.app.DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);

        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Drops the window's own title bar so that only the layout's dialogTitle is shown.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(title);
        tvDialogMessage.setText(message);
        buttonPositive.setText(yesButtonText);
        buttonNegative.setText(noButtonText);
    }

    @Click(R.id.buttonPositive)
    public void yesButtonClicked() {
        //"yes" equals "ok"
        events.fire( new YesNoDialogButtonClickedEvent(0, actionId) );

        dismiss();
    }

    @Click(R.id.buttonNegative)
    public void noButtonClicked() {
        // The negative button sends 1, which SettingsFragment's onEvent ignores.
        events.fire( new YesNoDialogButtonClickedEvent(1, actionId) );

        dismiss();
    }


}
