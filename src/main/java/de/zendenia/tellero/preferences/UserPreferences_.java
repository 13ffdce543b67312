/*
 * Stores an auth token, a username and a crash-report flag in a private SharedPreferences file
 * named from the opening Context's class plus "_UserPreferences". Reads use the typed fields with
 * defaults "", "" and true. Writes chain through the editor returned by edit() and take effect
 * when that editor is applied.
 */
package de.zendenia.tellero.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

@SuppressWarnings("all")
public final class UserPreferences_ extends SharedPreferencesHelper {

    public UserPreferences_(Context context_) {
        // Since the name embeds the Context class, a token saved through one Activity is not found
        // when this is built from a different Context class. Reading it back needs the same class
        // each time.
        super(context_.getSharedPreferences(getLocalClassName(context_) + "_UserPreferences", 0));
    }

    public UserPreferencesEditor_ edit() {
        return new UserPreferencesEditor_(getSharedPreferences());
    }

    /**
     * For package a.b, class a.b.ui.Home becomes ui.Home. A class outside the package, or one
     * whose name only shares a prefix such as a.bc.Home, keeps its full name.
     */
    private static String getLocalClassName(Context context) {
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        int packageNameLength = packageName.length();
        if (!className.startsWith(packageName) || className.length() <= packageNameLength || className.charAt(packageNameLength) != '.') {
            return className;
        }
        return className.substring(packageNameLength + 1);
    }

    public StringPrefField authToken() {
        // Both a removed key and a stored "" read back as "" here, so the two cannot be told
        // apart.
        return stringField("authToken", "");
    }

    public StringPrefField username() {
        return stringField("username", "");
    }

    public BooleanPrefField autoSubmitCrashReports() {
        // Stored in this file, apart from pref_key_auto_submit_crash_reports in
        // TelleroPreferences. Writing one never changes the other.
        return booleanField("autoSubmitCrashReports", true);
    }

    public static final class UserPreferencesEditor_ extends EditorHelper<UserPreferencesEditor_> {

        UserPreferencesEditor_(SharedPreferences sharedPreferences_) {
            super(sharedPreferences_);
        }

        public StringPrefEditorField<UserPreferencesEditor_> authToken() {
            // The key must match "authToken" in the getter above, or a saved token is never read
            // back.
            return stringField("authToken");
        }

        public StringPrefEditorField<UserPreferencesEditor_> username() {
            return stringField("username");
        }

        public BooleanPrefEditorField<UserPreferencesEditor_> autoSubmitCrashReports() {
            return booleanField("autoSubmitCrashReports");
        }
    }
}
