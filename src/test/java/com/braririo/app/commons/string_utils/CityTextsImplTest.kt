/*
 * Checks how CityTextsImpl picks city URLs and names by language. The current* properties follow
 * the default Locale at the moment they are read, while default* always stays on English. The get*
 * functions take a code directly, ignore its case, and use the English texts for any code they do
 * not know.
 */
package com.braririo.app.commons.string_utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CityTextsImplTest {

    private val locale = Locale.getDefault()
    private val texts: CityTexts = CityTextsImpl()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun currentTextsFollowTheDeviceLanguage() {
        // texts was built before this change and the locale changes again below, so these
        // assertions show that current* values are looked up on each read.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("https://www.city-guide-es.example", texts.currentUrlCity)
        assertEquals("https://www.city-guide-es.example/actividades/hong-kong", texts.currentUrlActivities)
        assertEquals("hong-kong", texts.currentCityName)
        assertEquals("https://www.city-guide-en.example/activities/hong-kong", texts.defaultUrlActivities)

        Locale.setDefault(Locale.FRANCE)
        assertEquals("https://www.city-guide-fr.example", texts.currentUrlCity)
        assertEquals("https://www.city-guide-fr.example/activites/hong-kong", texts.currentUrlActivities)
        assertEquals("https://www.city-guide-en.example/activities/hong-kong", texts.defaultUrlActivities)
    }

    @Test
    fun codesIgnoreCaseAndUnknownOnesFallBackToEnglish() {
        assertEquals(texts.getUrlCity("es"), texts.getUrlCity("ES"))
        assertEquals("https://www.city-guide-en.example", texts.getUrlCity(""))
        // "de" has no texts of its own, so it gets the same English activities URL as
        // defaultUrlActivities.
        assertEquals("https://www.city-guide-en.example/activities/hong-kong", texts.getUrlActivities("de"))
        assertEquals("hong-kong", texts.getCityName(""))
    }
}
