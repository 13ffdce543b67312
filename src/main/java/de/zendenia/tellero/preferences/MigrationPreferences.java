/*
 * Declares two migration flags that read true until written, plus a migrated-files string that
 * reads empty by default.
 */
package de.zendenia.tellero.preferences;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref
public interface MigrationPreferences {

	@DefaultBoolean(true)
	boolean migrationPending();

	@DefaultBoolean(true)
	boolean showWelcome();

	@DefaultString("")
	String migratedFiles();
}
