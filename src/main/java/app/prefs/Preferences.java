/*
 * Declares a key-value store read by key with a caller default for longs and strings. Writes go
 * through a chainable editor finished by commit, which returns a boolean, and a listener receives
 * changed keys.
 */
package app.prefs;

public interface Preferences {

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    PreferencesEditor edit();

    interface PreferencesEditor {

        PreferencesEditor clear();

        boolean commit();

        PreferencesEditor putLong(String key, long value);

        PreferencesEditor putString(String key, String value);

    }

    interface PreferenceChangeListener {

        void onChanged(Preferences preferences, String key);

    }
}
