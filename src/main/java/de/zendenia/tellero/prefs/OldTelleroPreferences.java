/*
 * Reads five boolean flags from a separate SharedPreferences file and copies some of them into the
 * TelleroPreferences_ store. Every getter goes through booleanField with a default, so a key that
 * was never written reads as its default. migrateTo copies only the crash-report, szm and webtrekk
 * flags; the idle-timer and first_start flags stay behind. The nested editor writes to the same
 * file as the getters, because edit() hands it that file's SharedPreferences.
 */
package de.zendenia.tellero.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import de.zendenia.tellero.preferences.TelleroPreferences_;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

/**
 * Read-only view of the preference file used by the old settings screen; it exists to carry those
 * values into TelleroPreferences_.
 */
public final class OldTelleroPreferences extends SharedPreferencesHelper {
  private Context context_;
  
  public OldTelleroPreferences(Context context) {
    // The file name must match the one the old settings screen wrote to, or every getter returns
    // its default.
    super(context.getSharedPreferences("de.zendenia.tellero.SettingsActivity__TelleroPreferences", Context.MODE_PRIVATE));
    context_ = context;
  }
  
  public TelleroPreferencesEditor_ edit() {
    return new TelleroPreferencesEditor_(getSharedPreferences());
  }

  /**
   * Each value is read through the getters, so a key missing from the old file is written to the
   * new store as true.
   */
  public void migrateTo(TelleroPreferences_ newPrefs)
  {
	  newPrefs.pref_key_auto_submit_crash_reports().put(this.pref_key_auto_submit_crash_reports().get());
	  newPrefs.pref_key_szm().put(this.pref_key_szm().get());
	  newPrefs.pref_key_webtrekk().put(this.pref_key_webtrekk().get());
  }
  
  public BooleanPrefField pref_key_webtrekk() {
    return booleanField("pref_key_webtrekk", true);
  }
  
  public BooleanPrefField pref_key_szm() {
    return booleanField("pref_key_szm", true);
  }
  
  public BooleanPrefField pref_key_auto_submit_crash_reports() {
    return booleanField("pref_key_auto_submit_crash_reports", true);
  }
  
  public BooleanPrefField pref_actions_idle_timer_disabled() {
    return booleanField("pref_actions_idle_timer_disabled", true);
  }
  
  /**
   * This is the only flag that defaults to false when the key is absent.
   */
  public BooleanPrefField first_start() {
    return booleanField("first_start", false);
  }
  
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
    
    public BooleanPrefEditorField<TelleroPreferencesEditor_> pref_actions_idle_timer_disabled() {
      return booleanField("pref_actions_idle_timer_disabled");
    }
    
    public BooleanPrefEditorField<TelleroPreferencesEditor_> first_start() {
      return booleanField("first_start");
    }
  }
}
