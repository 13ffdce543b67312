/*
 * Chooses and remembers the base URL for API calls. getUrl resolves it once and caches it in
 * endpointUrl: a stored developer preference wins, otherwise the first entry of the endpoint_uri
 * string array is used. init hands that URL to ApiHelper. The selection dialog lets the user pick
 * another entry from the same array, and saveSelection then updates the field, the preference and
 * ApiHelper together so all three agree.
 */
package de.zendenia.tellero.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import de.zendenia.R;
import de.zendenia.tellero.preferences.DevPreferences_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * An endpoint selector for the given product endpoint uris.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ApiEndpoint {

    @RootContext Context context;

    @Pref
    DevPreferences_ devPreferences;


    /**
     * Null until getUrl first finds a value; if there is no preference and the array is empty it
     * stays null, and each later getUrl call tries again.
     */
    private String endpointUrl;

    public String getUrl() {
        if (endpointUrl == null) {
            if (devPreferences.apiEndpointUrl().exists()) {
                endpointUrl = devPreferences.apiEndpointUrl().get();
            } else {
                final String[] endpoints = context.getResources().getStringArray(R.array.endpoint_uri);
                if (endpoints.length > 0) {
                    endpointUrl = endpoints[0];
                }
            }
        }
        return endpointUrl;
    }

    public void init() {
        ApiHelper.setUrlBase(getUrl());
    }

    public void showEndpointSelectionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.settings_endpoints);
        final String currentUrl = getUrl();
        // Stays 0 when the current URL is null or is not one of the listed endpoints, for example
        // a stored preference pointing elsewhere, so the first entry is preselected.
        int selectedIndex = 0;
        if (currentUrl != null) {
            final String[] endpoints = context.getResources().getStringArray(R.array.endpoint_uri);
            for (int i = 0; i < endpoints.length; ++i) {
                final String endpoint = endpoints[i];
                if (endpoint.equals(currentUrl)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        builder.setSingleChoiceItems(R.array.endpoint_uri, selectedIndex, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The array is read again from the same resource the dialog lists, so `which`
                // indexes the same entry the user tapped.
                final String[] endpoints = context.getResources().getStringArray(R.array.endpoint_uri);
                final String selectedEndpoint = endpoints[which];
                saveSelection(selectedEndpoint);
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    private void saveSelection(String url) {
        endpointUrl = url;
        // apply() writes the preference in the background; the field and ApiHelper are updated at
        // once, so the new URL is used immediately.
        devPreferences.edit().apiEndpointUrl().put(url).apply();
        ApiHelper.setUrlBase(url);
    }

}
