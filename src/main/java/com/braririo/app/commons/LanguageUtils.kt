package com.braririo.app.commons

import java.util.Locale

val languageUtils = LanguageUtils()

class LanguageUtils {

    /**
     * The device's language code, read from the default Locale on every call.
     */
    fun getCurrentLanguage(): String {
        // Gives only the language, e.g. "es" for Locale es_ES, never the region.
        return Locale.getDefault().language
    }
}
