/*
 * Runs ApiManagerImpl against two MockWebServer instances. Each getInstance call builds a service
 * on whatever api.url holds at that moment, and every request carries the User-Agent, device-user
 * and package headers. tearDown clears the property, so later tests get the default URL again.
 */
package com.braririo.app.data.api

import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

@Suppress("DEPRECATION")
class ApiManagerImplTest {

    /**
     * A minimal Retrofit interface, so that a real GET reaches the mock server and its path and
     * headers can be read back.
     */
    interface PingApi {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    private val first = MockWebServer()
    private val second = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("api.url")
        first.shutdown()
        second.shutdown()
    }

    @Test
    fun servicesCallTheCurrentApiUrlAsTheApp() {
        val manager = ApiManagerImpl("device-42", "com.braririo.hongkong")
        first.enqueue(MockResponse().setBody("ok"))
        // The property is set after the manager is built, which shows that the base URL is read on
        // each getInstance call and not in the constructor.
        System.setProperty("api.url", first.url("/").toString())
        manager.getInstance<PingApi>().ping().execute()

        val request = first.takeRequest()
        assertEquals("/ping", request.path)
        assertEquals("braririo-android-app/5.4.7-build.1407/com.braririo.hongkong", request.getHeader("User-Agent"))
        assertEquals("device-42", request.getHeader("X-Device-User-Id"))
        assertEquals("com.braririo.hongkong", request.getHeader("X-App-Package"))

        second.enqueue(MockResponse().setBody("ok"))
        System.setProperty("api.url", second.url("/").toString())
        manager.getInstance<PingApi>().ping().execute()
        // One request on each server proves that the second service went to the new URL and that
        // the first server got nothing more.
        assertEquals(1, second.requestCount)
        assertEquals(1, first.requestCount)

        assertNotNull(manager.getApiEndPoint())
    }
}
