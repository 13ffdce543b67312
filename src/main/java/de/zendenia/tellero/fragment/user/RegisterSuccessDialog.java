/*
 * Confirms a successful registration in a titled dialog whose only button is labelled OK and
 * dismisses it. A page view is tracked once the views are bound.
 */
package de.zendenia.tellero.fragment.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_register_success_dialog)
public class RegisterSuccessDialog extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonNegative;
    @Bean
    TrackingSingleton trackingSingleton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // As in the register dialog, the title feature must be removed before the view is placed
        // into the dialog window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.user_register_success_title);
        buttonNegative.setText(R.string.common_ok);
        trackingSingleton.trackPage("de.app.register.success");
    }

    @Click(R.id.buttonNegative)
    public void ok() {
        dismiss();
    }
}
