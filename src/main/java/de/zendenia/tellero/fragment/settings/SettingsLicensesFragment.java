/*
 * Shows licence text by loading an HTML page bundled in the app's assets into the WebView once the
 * views are bound; nothing is fetched from the network.
 */
package de.zendenia.tellero.fragment.settings;

import android.webkit.WebView;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_settings_licenses)
public class SettingsLicensesFragment extends BaseFragment {

    @Bean
    public TrackingSingleton trackingSingleton;

    @ViewById(R.id.web_view)
    WebView webView;

    @AfterViews
    void init() {
        // android_asset URLs read from the assets directory packed into the APK.
        webView.loadUrl("file:///android_asset/licenses.html");
    }
}
