package com.braririo.app.commons.language_utils

class SupportedLanguagesImpl {

    /**
     * English is also the fallback for any language without its own texts.
     */
    fun getDefaultLanguage(): String {
        // A lowercase code in the same form that Locale.language returns.
        return "en"
    }
}
