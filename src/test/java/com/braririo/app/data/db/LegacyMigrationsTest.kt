/*
 * Drives AppDatabase's upgrade path under Robolectric. A test writes an old-version braririo.db
 * with plain SQLite, and the first read of App.database then opens that file through the helper,
 * which upgrades it to version 3. The assertions read the migrated menu_page rows back as JSON.
 * Because App.database is lazy, each test must write its file before touching the database.
 */
package com.braririo.app.data.db

import android.database.sqlite.SQLiteDatabase
import com.braririo.app.App
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Writes the table in its created shape with one row each for three languages, each holding an
     * empty JSON array, then stamps the given version so onUpgrade receives it as oldVersion.
     * mkdirs makes sure the databases directory exists before the file is opened.
     */
    private fun createDatabase(version: Int) {
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("braririo.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT)")
            val insert = "INSERT INTO menu_page (slug, language, options) VALUES (?, ?, ?)"
            it.execSQL(insert, arrayOf("informacion-general", "es", "[]"))
            it.execSQL(insert, arrayOf("informacao-geral", "pt", "[]"))
            it.execSQL(insert, arrayOf("informazioni-generali", "it", "[]"))
            it.version = version
        }
    }

    /**
     * Returns the options column of the first row for that language; use closes the cursor even
     * though the function returns from inside it.
     */
    private fun options(language: String): String {
        app.database.query("SELECT options FROM menu_page WHERE language = ?", arrayOf(language)).use {
            it.moveToFirst()
            return it.getString(0)
        }
    }

    /**
     * The rewritten menu must have eight top-level entries in this id order, and the entry at
     * index 6 is the geography entry with four sub-options.
     */
    private fun assertNewMenu(language: String, geographySlug: String) {
        val menu = JSONArray(options(language))
        val ids = (0 until menu.length()).map { menu.getJSONObject(it).getString("id") }
        assertEquals(listOf("2762", "2765", "2761", "2764", "2763", "2747", "2757", "2748"), ids)
        val geography = menu.getJSONObject(6)
        assertEquals(geographySlug, geography.getString("slug"))
        assertEquals(4, geography.getJSONArray("options").length())
    }

    @Test
    fun openingAVersion2DatabaseRewritesTheSpanishAndPortugueseMenus() {
        createDatabase(2)
        // Reading version triggers the lazy open and runs the upgrade from 2. The Italian row
        // staying "[]" shows that only the Spanish and Portuguese menus are rewritten.
        assertEquals(3, app.database.version)
        assertNewMenu("es", "geografia")
        assertNewMenu("pt", "geografia")
        assertEquals("Ilha de Hong Kong", JSONArray(options("pt")).getJSONObject(6).getJSONArray("options").getJSONObject(0).getString("title"))
        assertEquals("[]", options("it"))
    }

    @Test
    fun aVersion1DatabaseReachesVersion3ThroughBothSteps() {
        // With oldVersion 1 and newVersion 3, onUpgrade's filter passes both migration steps, and
        // they run in order.
        createDatabase(1)
        assertEquals(3, app.database.version)
        assertNewMenu("es", "geografia")
    }

    @Test
    fun aFreshInstallCreatesAnEmptyMenuTable() {
        // No file is written here, so onCreate builds the table at version 3 and no migration adds
        // rows.
        assertEquals(3, app.database.version)
        assertEquals(0, app.database.query("SELECT * FROM menu_page").use { it.count })
    }
}
