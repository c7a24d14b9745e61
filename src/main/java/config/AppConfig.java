/*
 * Holds process-wide static settings: the server base URL and endpoint that a config request is
 * built from, and the privacy and ac links filled in from a fetched config; saveValue writes a
 * string into the default preferences.
 */
package config;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remote-config settings and the links it delivers. baseUrl and endpoint are settings: a caller
 * or test may point them elsewhere; baseUrl points at this machine by default.
 */
public class AppConfig {

    public static String baseUrl = "http://127.0.0.1:8080/";

    public static String endpoint = "config";

    /**
     * Null until a config sets it.
     */
    public static String privacyLink;

    public static String acLink;

    /** Stores value under key in the app's default SharedPreferences. */
    public static void saveValue(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
