/*
 * Dialog fragment showing one device notification taken from app config. The title, the text and
 * the action button label all come from the AppConfigDataDeviceNotification argument. Either
 * button marks the notification as read by storing its title in preferences and then dismisses.
 * The positive button first opens the action URL, but only when it is a valid web URL.
 */
package de.zendenia.tellero.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.datastore.AppConfigDataDeviceNotification;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EFragment(R.layout.fragment_device_notification_dialog)
public class DeviceNotificationDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public TextView notificationText;

    /**
     * Must be non-null, because init and both click handlers use it without a check.
     */
    @FragmentArg
    public AppConfigDataDeviceNotification deviceNotification;

    @Pref
    TelleroPreferences_ prefs;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(deviceNotification.getTitle());
        buttonPositive.setText(deviceNotification.getButtonText());
        buttonNegative.setText(R.string.action_cancel);

        notificationText.setText(deviceNotification.getText());
    }


    @Click(R.id.button_positive)
    public void buttonClick() {
        // A null or non-URL action value skips the launch, but the notification is still marked
        // read and the dialog closed.
        if (deviceNotification.getActionUrl() != null && Patterns.WEB_URL.matcher(deviceNotification.getActionUrl()).matches()) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            String url = deviceNotification.getActionUrl();
            // WEB_URL also accepts links without a scheme ("example.com", "example.com:8080/x");
            // Uri.parse takes everything before the first ':' as scheme, so the prefix is tested.
            if (!url.matches("(?i)(https?|rtsp)://.*")) {
                url = "http://" + url;
            }
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        saveRead();
        dismiss();
    }

    @Click(R.id.button_negative)
    public void cancel() {
        saveRead();
        dismiss();
    }

    private void saveRead() {
        // SharedPreferences apply writes asynchronously, so dismiss can follow at once without
        // waiting for the disk.
        prefs
                .edit()
                .last_read_device_notification()
                .put(deviceNotification.getTitle())
                .apply();
    }
}
