/*
 * Wraps CoreApiManagerImpl with a fixed client identification string and creates API instances.
 * Each instance uses the URL from urlUtils.getApiUrl() and the deviceUserId given at construction.
 */
package com.braririo.app.data.api

import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated("Remove")
class ApiManagerImpl(val deviceUserId: String, val appPackageName: String) : CoreApiManagerImpl(
    false,
    "braririo-android-app/5.4.7-build.1407/com.braririo.hongkong",
    deviceUserId,
    appPackageName
) {

    /**
     * The reified type parameter lets callers write getInstance<SomeApi>() instead of passing a
     * Class object; the call resolves to the inherited three-argument getInstance.
     */
    inline fun <reified Q> getInstance(): Q {
        return getInstance(Q::class.java, urlUtils.getApiUrl(), deviceUserId)
    }

    fun getApiEndPoint(): CoreApiApp {
        return getInstance(CoreApiApp::class.java, urlUtils.getApiUrl(), deviceUserId)
    }
}
