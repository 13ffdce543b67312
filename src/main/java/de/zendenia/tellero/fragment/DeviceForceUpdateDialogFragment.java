/*
 * Dialog fragment that tells the user an app update is required and shows the reason passed as a
 * fragment argument. The update button dismisses the dialog and opens the store listing. The other
 * button dismisses it and finishes the hosting activity, so declining leaves that screen.
 */
package de.zendenia.tellero.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

@EFragment(R.layout.fragment_device_force_update_dialog)
public class DeviceForceUpdateDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public TextView notificationText;

    @FragmentArg
    public String reason;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The style has to be applied before super.onCreate creates the dialog, or the
        // TelleroDialog theme is not used.
        setStyle(STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.app_update);
        buttonPositive.setText(R.string.update);
        buttonNegative.setText(R.string.finish);

        notificationText.setText(reason);
    }

    @Click(R.id.button_positive)
    public void buttonClick() {
        final Intent i = new Intent(Intent.ACTION_VIEW);
        // Always the listing for de.zendenia. The dialog is dismissed first so it is gone on
        // return.
        i.setData(Uri.parse("market://details?id=de.zendenia"));
        dismiss();
        try {
            // Unlike the feedback screen, there is no browser fallback here. Without a store app,
            // the tap only closes the dialog.
            startActivity(i);
        } catch (final ActivityNotFoundException e) {
            // No installed app can open the store listing.
        }
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
        // Finishes the host activity as well, so choosing finish leaves the screen that required
        // the update.
        getActivity().finish();
    }
}
