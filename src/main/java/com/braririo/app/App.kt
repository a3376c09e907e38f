package com.braririo.app

import android.app.Application
import com.braririo.app.data.db.AppDatabase

/**
 * Tests cast the running application to App to reach its database.
 */
class App : Application() {

    /**
     * Opened on first use, which also runs any pending migrations.
     */
    val database by lazy { AppDatabase.open(this) }
}
