/*
 * Lets the user switch three privacy preferences and reacts to their changes. init registers the
 * fragment as a SharedPreferences listener and wires each checkbox row through
 * SettingsFragment.wireCheckbox, whose put on a tap fires onSharedPreferenceChanged here. That
 * callback starts or ends the IOLSession for the szm key and sets the Webtrekk opt-out for the
 * webtrekk key, tracking each switch; the crash report key has no branch and is only stored. The
 * listener lives from init to onDestroyView, matching the lifetime of the view.
 */
package de.zendenia.tellero.fragment.settings;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import de.infonline.lib.IOLSession;
import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EFragment(R.layout.fragment_settings_privacy)
public class SettingsPrivacyFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @ViewById
    RelativeLayout coPrefAllowCrashreportsAutoSubmit;
    @ViewById
    CheckBox cbPrefAllowCrashreportsAutoSubmit;

    @ViewById
    RelativeLayout coPrefAllowSzm;
    @ViewById
    CheckBox cbPrefAllowSzm;

    @ViewById
    RelativeLayout coPrefAllowWebtrekk;
    @ViewById
    CheckBox cbPrefAllowWebtrekk;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Pref
    TelleroPreferences_ prefs;

    @AfterViews
    void init() {

        // Registered before wiring so every later tap is seen; wireCheckbox's initial setChecked
        // does not write the prefs, so no change event fires when the screen opens.
        prefs.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        SettingsFragment.wireCheckbox(prefs.pref_key_szm(), cbPrefAllowSzm, coPrefAllowSzm);
        SettingsFragment.wireCheckbox(prefs.pref_key_webtrekk(), cbPrefAllowWebtrekk, coPrefAllowWebtrekk);
        SettingsFragment.wireCheckbox(prefs.pref_key_auto_submit_crash_reports(), cbPrefAllowCrashreportsAutoSubmit, coPrefAllowCrashreportsAutoSubmit);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Compares the changed key with each field's key; any other key falls through with no
        // effect.
        if (prefs.pref_key_szm().key().equals(key)) {

            if (prefs.pref_key_szm().get()) {
                IOLSession.startSession();

                trackingSingleton.trackAction("de.app.more", "privacy.szm.enabled");

            } else {
                trackingSingleton.trackAction("de.app.more", "privacy.szm.disabled");

                IOLSession.terminateSession();
            }
        } else if (prefs.pref_key_webtrekk().key().equals(key)) {

            if (prefs.pref_key_webtrekk().get()) {
                // The opt-out flag is the inverse of the stored preference, so allowed as true
                // sets opt-out to false.
                trackingSingleton.setOptOutWebtrekk(false);
                trackingSingleton.trackAction("de.app.more", "privacy.webtrekk.enabled");

            } else {
                trackingSingleton.setOptOutWebtrekk(true);
                trackingSingleton.trackAction("de.app.more", "privacy.webtrekk.disabled");
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so the callback is not reached after the views are torn down.
        prefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }


}
