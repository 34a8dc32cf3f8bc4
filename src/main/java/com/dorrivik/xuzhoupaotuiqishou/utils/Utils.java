/*
 * Sets the locale on the given context's Configuration and applies it to that Resources object.
 * Other contexts, and text that is already shown, keep the old language until they load resources
 * again.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Utils {
    /** Switches the app's resources to locale; persistence saves the choice under Contants.LANGUAGE. */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Only the language code, such as "en", is stored, without the country.
        if (persistence) SpUtil.put(Contants.LANGUAGE, locale.getLanguage());
    }
}
