/*
 * Gives typed read and write access to the DevPreferences setting, kept in a private
 * SharedPreferences file named from the opening Context's class. Reads go through
 * apiEndpointUrl(). Writes go through edit(), whose editor fields chain setters on one pending
 * edit that the EditorHelper base then applies.
 */
package de.zendenia.tellero.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

@SuppressWarnings("all")
public final class DevPreferences_ extends SharedPreferencesHelper {

    public DevPreferences_(Context context_) {
        // Mode 0 is MODE_PRIVATE. Since the file name embeds the Context class, opening this from
        // a different Activity gives a separate file with its own values.
        super(context_.getSharedPreferences(getLocalClassName(context_) + "_DevPreferences", 0));
    }

    public DevPreferencesEditor_ edit() {
        return new DevPreferencesEditor_(getSharedPreferences());
    }

    /**
     * Strips the package prefix and its dot only when the class sits inside the app package. For
     * package a.b, class a.b.ui.Main gives ui.Main, while a.bc.Main (no dot after the prefix) or
     * x.Main is returned whole.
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

    public StringPrefField apiEndpointUrl() {
        // The key "apiEndpointUrl" and default "" must match DevPreferences, or reads look up
        // another entry.
        return stringField("apiEndpointUrl", "");
    }

    public static final class DevPreferencesEditor_ extends EditorHelper<DevPreferencesEditor_> {

        DevPreferencesEditor_(SharedPreferences sharedPreferences_) {
            super(sharedPreferences_);
        }

        public StringPrefEditorField<DevPreferencesEditor_> apiEndpointUrl() {
            return stringField("apiEndpointUrl");
        }
    }
}
