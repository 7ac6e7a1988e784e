package com.zaldezo.beautyeditor.main.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Saves the chosen language and applies it to each screen's context.
 */
public class LanguageUtils {
    private static final String PREF_LANGUAGE = "PREF_LANGUAGE";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences(PREF_LANGUAGE, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply();
    }

    /**
     * Null until a language is saved.
     */
    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_LANGUAGE, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, null);
    }

    /**
     * The context with the saved language, or the context as it is (the device's language) when
     * none is saved. A code with no strings of its own falls back to the default strings.
     */
    public static Context onAttach(Context context) {
        String code = getLanguage(context);
        if (code == null) {
            return context;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
