package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * One Migration for each version step from 1 up to DATABASE_VERSION.
     */
    fun getMigrations(): List<Migration> {
        // With DATABASE_VERSION 3, this asks for versions 1 and 2, so two migrations.
        return (1 until DATABASE_VERSION).map { buildLegacyMigration(it) }
    }

    companion object {
        /**
         * The open helper also uses this, so raising it upgrades every stored file.
         */
        const val DATABASE_VERSION = 3
    }
}
