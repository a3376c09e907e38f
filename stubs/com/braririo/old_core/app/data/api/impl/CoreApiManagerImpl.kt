// Stand-in for old_core's API manager (an outside library that no registry serves): Retrofit services
// over OkHttp whose requests identify the app and the device user.
package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Suppress("UNUSED_PARAMETER")
open class CoreApiManagerImpl(
    debug: Boolean,
    private val userAgent: String,
    deviceUserId: String,
    private val appPackageName: String
) {

    fun <Q> getInstance(service: Class<Q>, baseUrl: String, deviceUserId: String): Q {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .header("X-Device-User-Id", deviceUserId)
                    .header("X-App-Package", appPackageName)
                    .build()
            )
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(service)
    }
}
