/*
 * Starts the App under Robolectric and checks what CommonModule's provider functions hand out: the
 * package name, the error-reporting key, the locale string and the build values taken from
 * BuildConfig. The default Locale is changed during the test and restored afterwards, so other
 * tests keep the original.
 */
package com.braririo.app.commons

import com.braririo.app.App
import com.braririo.app.BuildConfig
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonModuleTest {

    /**
     * Captured when JUnit builds the test instance, before any test changes the default, so
     * restoreLocale can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun appStartsAndProvidesItsConfiguration() {
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals("com.braririo.hongkong", app.packageName)

        assertEquals("https://publickey@sentry.example/1407", CommonModule.providesSentryKey(app))
        // Set just before providesLocale, so the expected "es_ES" comes from this locale: language
        // and country joined by an underscore.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("es_ES", CommonModule.providesLocale())
        assertEquals(BuildConfig.FLAVOR_environment, CommonModule.providesEnvironment())
        assertEquals(BuildConfig.FLAVOR_mobileServices, CommonModule.providesMobileServices())
        assertEquals(BuildConfig.APPLICATION_ID, CommonModule.providesPackageName())
        assertEquals(BuildConfig.VERSION_CODE, CommonModule.providesVersionCode())
        assertEquals(BuildConfig.VERSION_NAME, CommonModule.providesVersionName())
    }
}
