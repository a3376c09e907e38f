package com.braririo.app.commons

val urlUtils = UrlUtils()

class UrlUtils {

    /**
     * Read on every call; the system property "api.url" points the app at another server.
     */
    fun getApiUrl(): String {
        // Keep the trailing slash on the default, since Retrofit rejects base URLs without one.
        return System.getProperty("api.url", "https://api.city-guide.example/")
    }
}
