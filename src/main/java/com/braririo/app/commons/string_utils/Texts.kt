/*
 * Groups compile-time string constants per language inside the companion objects of nested
 * interfaces, which act only as namespaces. Each language has a guide base URL, an activities URL
 * built from that base and a city slug.
 */
package com.braririo.app.commons.string_utils

interface Texts {

    interface Default {
        companion object {
            /**
             * These values are also repeated as plain literals in the CityTexts defaults.
             */
            const val CITY_NAME_SEARCH = "hong-kong"
            const val COUNTRY_NAME_SEARCH = "hong-kong"
        }
    }

    interface EN {
        companion object {
            const val GUIDE_URL = "https://www.city-guide-en.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activities"
            /**
             * Every language aliases the Default slug, so changing Default.CITY_NAME_SEARCH
             * changes all five CITY_NAME values.
             */
            const val CITY_NAME = Default.CITY_NAME_SEARCH
        }
    }

    interface ES {
        companion object {
            const val GUIDE_URL = "https://www.city-guide-es.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/actividades"
            const val CITY_NAME = Default.CITY_NAME_SEARCH
        }
    }

    interface IT {
        companion object {
            const val GUIDE_URL = "https://www.city-guide-it.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/attivita"
            const val CITY_NAME = Default.CITY_NAME_SEARCH
        }
    }

    interface FR {
        companion object {
            const val GUIDE_URL = "https://www.city-guide-fr.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activites"
            const val CITY_NAME = Default.CITY_NAME_SEARCH
        }
    }

    interface PT {
        companion object {
            const val GUIDE_URL = "https://www.city-guide-pt.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/atividades"
            const val CITY_NAME = Default.CITY_NAME_SEARCH
        }
    }
}
