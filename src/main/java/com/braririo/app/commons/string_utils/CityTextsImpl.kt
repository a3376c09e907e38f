/*
 * Maps a language code to that language's Texts constants, ignoring case, with any unlisted code
 * (including an empty one) falling back to the English values.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {

    override fun getUrlCity(language: String): String {
        return when (language.toLowerCase()) {
            "es" -> Texts.ES.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }
    }

    override fun getUrlActivities(language: String): String {
        return when (language.toLowerCase()) {
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        }
    }

    override fun getCityName(language: String): String {
        // The fallback uses Texts.Default rather than Texts.EN. Every CITY_NAME aliases that
        // default, so every input currently yields "hong-kong".
        return when (language.toLowerCase()) {
            "es" -> Texts.ES.CITY_NAME
            "it" -> Texts.IT.CITY_NAME
            "fr" -> Texts.FR.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            else -> Texts.Default.CITY_NAME_SEARCH
        }
    }
}
