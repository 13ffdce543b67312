// Stand-in for the recommendations SDK's consent helper (missing from the tree): reads the IAB TCF v2
// consent string that a consent tool stores in the default shared preferences.
package com.fentario.OBSDK.GDPRUtils;

import android.content.Context;
import android.preference.PreferenceManager;

public class GDPRUtils {
    public static String getGdprV2ConsentString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null);
    }
}
