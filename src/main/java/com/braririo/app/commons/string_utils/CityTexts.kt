/*
 * Declares per-language lookups for the guide URL, the activities URL and the city name. The
 * current values pass languageUtils.getCurrentLanguage() to those lookups, and the default
 * activities URL passes SupportedLanguagesImpl's default language.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

interface CityTexts {

    val currentUrlCity: String
        get() = getUrlCity(languageUtils.getCurrentLanguage())

    fun getUrlCity(language: String): String

    val currentUrlActivities: String
        get() = getUrlActivities(languageUtils.getCurrentLanguage())

    val defaultUrlActivities: String
        get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())

    fun getUrlActivities(language: String): String

    val currentCityName: String
        get() = getCityName(languageUtils.getCurrentLanguage())

    /**
     * This hard-coded literal matches Texts.Default.CITY_NAME_SEARCH and COUNTRY_NAME_SEARCH, so
     * the two must change together.
     */
    val defaultCityNameSearch: String
        get() = "hong-kong"

    val defaultCountryNameSearch: String
        get() = "hong-kong"

    fun getCityName(language: String): String
}
