/*
 * Supplies Room migrations one version step at a time. The step ending at version 3 rewrites
 * stored menu JSON, and every other step is an empty migration. buildLegacyMigration overrides a
 * CustomMigrations hook and hands out the single shared MIGRATION_2_3 object whenever that step is
 * requested.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LegacyMigrations : CustomMigrations() {

    /**
     * This method always targets dbVersion + 1, so a multi-version upgrade needs one call per
     * step. For example, dbVersion 2 gives toVersion 3 and returns MIGRATION_2_3, while dbVersion
     * 5 gives a new empty Migration(5, 6).
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The when binds toVersion so the anonymous Migration in the else branch can reuse it as
        // its end version.
        return when (val toVersion = dbVersion + 1) {
            3 -> MIGRATION_2_3
            else -> object : Migration(dbVersion, toVersion) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // No changes for this version step
                }
            }
        }
    }

    companion object {

        /**
         * Its constructor arguments 2 and 3 must agree with the case value 3 above, which returns
         * it only when dbVersion is 2. It replaces, rather than merges, the options JSON of the
         * Spanish and Portuguese general-information menu rows with a fixed menu tree.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Runs two UPDATE statements, each limited to rows of its own language, so neither
            // statement affects the other's result.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The JSON sits inside a single-quoted SQL literal, so any apostrophe added to a
                // title must be doubled. The item ids match those in the Portuguese statement, and
                // "order" is stored as a string. The Geografía item holds four nested entries,
                // while every other item has null options.
                database.execSQL(
                    """UPDATE menu_page SET options = '[
      {
        "id": "2762",
        "order": "50",
        "iconClass": "a-icon--passport",
        "title": "Documentación necesaria",
        "shortTitle": "Documentación necesaria",
        "slug": "documentacion-necesaria",
        "options": null
      },
      {
        "id": "2765",
        "order": "100",
        "iconClass": "a-icon--cloudy-sun",
        "title": "El tiempo",
        "shortTitle": "El tiempo",
        "slug": "el-tiempo",
        "options": null
      },
      {
        "id": "2761",
        "order": "300",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "2764",
        "order": "300",
        "iconClass": "a-icon--date",
        "title": "Días festivos",
        "shortTitle": "Días festivos",
        "slug": "dias-festivos",
        "options": null
      },
      {
        "id": "2763",
        "order": "400",
        "iconClass": "a-icon--dollar",
        "title": "Moneda",
        "shortTitle": "Moneda",
        "slug": "moneda",
        "options": null
      },
      {
        "id": "2747",
        "order": "250",
        "iconClass": "a-icon--best",
        "title": "Historia",
        "shortTitle": "Historia",
        "slug": "historia",
        "options": null
      },
      {
        "id": "2757",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Geografía",
        "shortTitle": "Geografía",
        "slug": "geografia",
        "options": [
          {
            "id": "2770",
            "order": "50",
            "iconClass": "a-icon--best",
            "title": "Isla de Hong Kong",
            "shortTitle": "Isla de Hong Kong",
            "slug": "isla-hong-kong",
            "options": null
          },
          {
            "id": "2772",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Kowloon",
            "shortTitle": "Kowloon",
            "slug": "kowloon",
            "options": null
          },
          {
            "id": "2773",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Isla de Lantau",
            "shortTitle": "Isla de Lantau",
            "slug": "isla-lantau",
            "options": null
          },
          {
            "id": "2771",
            "order": "1000",
            "iconClass": "a-icon--best",
            "title": "New Territories",
            "shortTitle": "New Territories",
            "slug": "new-territories",
            "options": null
          }
        ]
      },
      {
        "id": "2748",
        "order": "1800",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosidades",
        "shortTitle": "Curiosidades",
        "slug": "curiosidades",
        "options": null
      }
    ]' WHERE "slug"="informacion-general" AND "language"="es";"""
                )

                // Uses the same tree and ids with Portuguese titles and slugs, matching the slug
                // informacao-geral rather than the Spanish informacion-general. If no row matches,
                // the UPDATE changes nothing and the migration still completes.
                database.execSQL(
                    """UPDATE menu_page SET options = '[
      {
        "id": "2762",
        "order": "50",
        "iconClass": "a-icon--passport",
        "title": "Documentação necessária",
        "shortTitle": "Documentação necessária",
        "slug": "documentacao-necessaria",
        "options": null
      },
      {
        "id": "2765",
        "order": "100",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Tempo",
        "shortTitle": "Tempo",
        "slug": "tempo",
        "options": null
      },
      {
        "id": "2761",
        "order": "300",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "2764",
        "order": "300",
        "iconClass": "a-icon--date",
        "title": "Feriados",
        "shortTitle": "Feriados",
        "slug": "feriados",
        "options": null
      },
      {
        "id": "2763",
        "order": "400",
        "iconClass": "a-icon--dollar",
        "title": "Moeda",
        "shortTitle": "Moeda",
        "slug": "moeda",
        "options": null
      },
      {
        "id": "2747",
        "order": "250",
        "iconClass": "a-icon--best",
        "title": "História",
        "shortTitle": "História",
        "slug": "historia",
        "options": null
      },
      {
        "id": "2757",
        "order": "300",
        "iconClass": "a-icon--best",
        "title": "Geografia",
        "shortTitle": "Geografia",
        "slug": "geografia",
        "options": [
          {
            "id": "2770",
            "order": "50",
            "iconClass": "a-icon--best",
            "title": "Ilha de Hong Kong",
            "shortTitle": "Ilha de Hong Kong",
            "slug": "ilha-hong-kong",
            "options": null
          },
          {
            "id": "2772",
            "order": "100",
            "iconClass": "a-icon--best",
            "title": "Kowloon",
            "shortTitle": "Kowloon",
            "slug": "kowloon",
            "options": null
          },
          {
            "id": "2773",
            "order": "500",
            "iconClass": "a-icon--best",
            "title": "Ilha de Lantau",
            "shortTitle": "Ilha de Lantau",
            "slug": "ilha-lantau",
            "options": null
          },
          {
            "id": "2771",
            "order": "1000",
            "iconClass": "a-icon--best",
            "title": "New Territories",
            "shortTitle": "New Territories",
            "slug": "new-territories",
            "options": null
          }
        ]
      },
      {
        "id": "2748",
        "order": "1800",
        "iconClass": "a-icon--light-bulb",
        "title": "Curiosidades",
        "shortTitle": "Curiosidades",
        "slug": "curiosidades",
        "options": null
      }
    ]' WHERE "slug"="informacao-geral" AND "language"="pt";"""
                )
            }
        }
    }
}
