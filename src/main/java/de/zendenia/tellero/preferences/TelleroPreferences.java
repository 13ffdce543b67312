package de.zendenia.tellero.preferences;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * UNIQUE scope stores everything in one file named "TelleroPreferences", whichever Context opens
 * it. Each stored key equals the method name, so renaming a method leaves old values behind under
 * the old key.
 */
@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface TelleroPreferences {

	// -------------------------------------------------------------------------
	// Settings

	@DefaultBoolean(true)
	boolean pref_key_webtrekk();

	/**
	 * The settings default to true, so they read as on until a false is written.
	 */
	@DefaultBoolean(true)
	boolean pref_key_szm();

	@DefaultBoolean(true)
	boolean pref_key_auto_submit_crash_reports();

	@DefaultBoolean(true)
	boolean pref_recipe_screen_always_on();

	@DefaultBoolean(true)
	boolean pref_notify_recipe_of_the_day();

	// -------------------------------------------------------------------------
	// Migration

	@DefaultBoolean(false)
	boolean migrated();

	// -------------------------------------------------------------------------
	// Shopping list

	@DefaultBoolean(false)
	boolean shoppinglist_dirty();

	@DefaultLong(0)
	long last_sync();

	@DefaultLong(0)
	long last_sync_error_message();

	// -------------------------------------------------------------------------
	// Favorite recipes

	@DefaultBoolean(false)
	boolean recent_recipes_imported();

	@DefaultBoolean(false)
	boolean favorite_recipes_imported();

	// -------------------------------------------------------------------------
	// Local notifications

	@DefaultLong(-1)
	long first_app_launch();

	@DefaultLong(0)
	long recipe_of_the_day_notification_count();

	/**
	 * No default annotation, yet reads still return "" when unset, never null.
	 */
	String last_read_device_notification();
}
