/*
 * Applies the default locale to a context's configuration, either through a new context or in
 * place, depending on the API level.
 */
package com.lanbera.appbase.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * 多语言工具：按应用语言包装 Context
 */
public class MultiLanguageUtil {

    /**
     * Returns a context whose configuration uses the app language. No language choice is stored,
     * so that is the system default locale. Below API 17 the resources of the given context are
     * updated in place and the same context is returned.
     */
    public static Context attachBaseContext(Context context) {
        Locale locale = Locale.getDefault();
        // Copies the current configuration, so only the locale changes.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            // The given context's resources stay as they were, so the caller must use the returned
            // context.
            return context.createConfigurationContext(configuration);
        }
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context;
    }
}
