package com.braririo.app.data.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The app's database file, opened through androidx.sqlite, since Room's compiler is not at hand to
 * generate it; upgrades run the migrations that LegacyMigrations gives, step by step.
 */
object AppDatabase {

    fun open(context: Context): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(CustomMigrations.DATABASE_VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // A new file gets the table directly at DATABASE_VERSION, so no migration runs for
                // it.
                db.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // Runs, in list order, each migration whose whole step lies between oldVersion and
                // newVersion; from 2 to 3, a step starting at 1 is skipped.
                LegacyMigrations().getMigrations()
                    .filter { it.startVersion >= oldVersion && it.endVersion <= newVersion }
                    .forEach { it.migrate(db) }
            }
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name("braririo.db")
            .callback(callback)
            .build()
        // Opening here runs onCreate or onUpgrade on the calling thread.
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }
}
