/*
 * Dialog fragment showing a title, a text and a single close button, with all three strings passed
 * as fragment arguments. The themed style is set in onCreate, and the texts are set in init once
 * the views are bound. The button only dismisses the dialog.
 */
package de.zendenia.tellero.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_alert_dialog)
public class AlertDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView dialogText;
    @ViewById
    public TextView buttonNegative;

    /**
     * An argument that was not supplied stays null, and TextView.setText(null) then shows an empty
     * view.
     */
    @FragmentArg
    public String alertDialogTitle;
    @FragmentArg
    public String alertDialogText;
    @FragmentArg
    public String alertDialogButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setStyle has to come before super.onCreate so the dialog is built with the
        // TelleroDialog theme.
        setStyle(STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Removes the window's own title bar, so the only heading shown is the layout's
        // dialogTitle view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(alertDialogTitle);
        dialogText.setText(alertDialogText);
        buttonNegative.setText(alertDialogButton);
    }

    @Click(R.id.button_negative)
    public void close() {
        dismiss();
    }


}
