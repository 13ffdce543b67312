/*
 * Reads and writes the three MigrationPreferences values in a private SharedPreferences file named
 * from the opening Context's class plus "_MigrationPreferences". The getter defaults (true, true,
 * "") apply only while a key is absent. edit() returns an editor whose typed fields chain setters
 * on one pending edit.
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
public final class MigrationPreferences_ extends SharedPreferencesHelper {

    public MigrationPreferences_(Context context_) {
        // The file is per Context class, so values written from one Activity are not seen when
        // this is constructed from another.
        super(context_.getSharedPreferences(getLocalClassName(context_) + "_MigrationPreferences", 0));
    }

    public MigrationPreferencesEditor_ edit() {
        return new MigrationPreferencesEditor_(getSharedPreferences());
    }

    /**
     * For package a.b, class a.b.Start gives Start, but a.bc.Start is returned whole because no
     * dot follows the prefix.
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

    public BooleanPrefField migrationPending() {
        return booleanField("migrationPending", true);
    }

    public BooleanPrefField showWelcome() {
        return booleanField("showWelcome", true);
    }

    /**
     * Stores one plain string; any list encoding inside it is left to callers.
     */
    public StringPrefField migratedFiles() {
        return stringField("migratedFiles", "");
    }

    public static final class MigrationPreferencesEditor_ extends EditorHelper<MigrationPreferencesEditor_> {

        MigrationPreferencesEditor_(SharedPreferences sharedPreferences_) {
            super(sharedPreferences_);
        }

        /**
         * Editor keys must be spelled exactly like the getter keys above, or written values land
         * under a key the getters never read.
         */
        public BooleanPrefEditorField<MigrationPreferencesEditor_> migrationPending() {
            return booleanField("migrationPending");
        }

        public BooleanPrefEditorField<MigrationPreferencesEditor_> showWelcome() {
            return booleanField("showWelcome");
        }

        public StringPrefEditorField<MigrationPreferencesEditor_> migratedFiles() {
            return stringField("migratedFiles");
        }
    }
}
