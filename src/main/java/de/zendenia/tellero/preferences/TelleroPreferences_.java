/*
 * Wraps one SharedPreferences file with a fixed name, exposing each stored setting as a typed
 * field for reads and an editor field for writes. Unlike the other helpers here, the file name
 * does not depend on the Context, so every component constructing it sees the same values. Getter
 * defaults apply only while a key is absent. Callers change values by chaining editor fields from
 * edit() and then committing through the EditorHelper base.
 */
package de.zendenia.tellero.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Typed access to the "TelleroPreferences" file. Every key string and default here must match
 * TelleroPreferences and the keys already stored on devices; a mismatch reads a different key or
 * a different default.
 */
@SuppressWarnings("all")
public final class TelleroPreferences_ extends SharedPreferencesHelper {

    public TelleroPreferences_(Context context_) {
        // Mode 0 is MODE_PRIVATE. The fixed name is what lets values written from one Activity be
        // read from any other.
        super(context_.getSharedPreferences("TelleroPreferences", 0));
    }

    public TelleroPreferencesEditor_ edit() {
        return new TelleroPreferencesEditor_(getSharedPreferences());
    }

    public BooleanPrefField pref_key_webtrekk() {
        // These five settings default to true, so each reads as enabled until something writes
        // false.
        return booleanField("pref_key_webtrekk", true);
    }

    public BooleanPrefField pref_key_szm() {
        return booleanField("pref_key_szm", true);
    }

    public BooleanPrefField pref_key_auto_submit_crash_reports() {
        return booleanField("pref_key_auto_submit_crash_reports", true);
    }

    public BooleanPrefField pref_recipe_screen_always_on() {
        return booleanField("pref_recipe_screen_always_on", true);
    }

    public BooleanPrefField pref_notify_recipe_of_the_day() {
        return booleanField("pref_notify_recipe_of_the_day", true);
    }

    public BooleanPrefField migrated() {
        // Reads false until written, so a fresh install reports not migrated. This key is
        // independent of migrationPending in MigrationPreferences, which lives in another file.
        return booleanField("migrated", false);
    }

    public BooleanPrefField shoppinglist_dirty() {
        return booleanField("shoppinglist_dirty", false);
    }

    public LongPrefField last_sync() {
        // With a default of 0, a read of 0 cannot tell an unwritten key from a stored 0.
        return longField("last_sync", 0);
    }

    public LongPrefField last_sync_error_message() {
        return longField("last_sync_error_message", 0);
    }

    public BooleanPrefField recent_recipes_imported() {
        return booleanField("recent_recipes_imported", false);
    }

    public BooleanPrefField favorite_recipes_imported() {
        return booleanField("favorite_recipes_imported", false);
    }

    public LongPrefField first_app_launch() {
        // The default of -1 lets callers tell a never-written value from a stored 0 or any later
        // value.
        return longField("first_app_launch", -1);
    }

    public LongPrefField recipe_of_the_day_notification_count() {
        return longField("recipe_of_the_day_notification_count", 0);
    }

    public StringPrefField last_read_device_notification() {
        // The interface declares no default for this method, so the default here is the empty
        // string, and an unset key reads as "".
        return stringField("last_read_device_notification", "");
    }

    /**
     * Wraps one pending SharedPreferences.Editor. Each field's setter returns this editor, so
     * several values can be chained before a single apply.
     */
    public static final class TelleroPreferencesEditor_ extends EditorHelper<TelleroPreferencesEditor_> {

        TelleroPreferencesEditor_(SharedPreferences sharedPreferences_) {
            super(sharedPreferences_);
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_key_webtrekk() {
            return booleanField("pref_key_webtrekk");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_key_szm() {
            return booleanField("pref_key_szm");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_key_auto_submit_crash_reports() {
            return booleanField("pref_key_auto_submit_crash_reports");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_recipe_screen_always_on() {
            return booleanField("pref_recipe_screen_always_on");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_notify_recipe_of_the_day() {
            return booleanField("pref_notify_recipe_of_the_day");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> migrated() {
            // Setting migrated here does not touch MigrationPreferences, so the two migration
            // markers can disagree.
            return booleanField("migrated");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> shoppinglist_dirty() {
            return booleanField("shoppinglist_dirty");
        }

        public LongPrefEditorField<TelleroPreferencesEditor_> last_sync() {
            // Editor fields carry no defaults. Defaults matter only on the reading side above, so
            // a removed key reads back as 0 there.
            return longField("last_sync");
        }

        public LongPrefEditorField<TelleroPreferencesEditor_> last_sync_error_message() {
            return longField("last_sync_error_message");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> recent_recipes_imported() {
            return booleanField("recent_recipes_imported");
        }

        public BooleanPrefEditorField<TelleroPreferencesEditor_> favorite_recipes_imported() {
            return booleanField("favorite_recipes_imported");
        }

        public LongPrefEditorField<TelleroPreferencesEditor_> first_app_launch() {
            return longField("first_app_launch");
        }

        public LongPrefEditorField<TelleroPreferencesEditor_> recipe_of_the_day_notification_count() {
            return longField("recipe_of_the_day_notification_count");
        }

        public StringPrefEditorField<TelleroPreferencesEditor_> last_read_device_notification() {
            // Writes under the same key the getter reads. Removing it makes reads return "" again.
            return stringField("last_read_device_notification");
        }
    }
}
