/*
 * Checks the weather cache end to end against a local stub. A preload fills the cache, and reads
 * within the TTL keep the cached city even after the stub changes. An expired entry is fetched
 * again, and a failing server leaves the last good weather in place. Expiry is forced by moving
 * cachedAt back rather than by waiting.
 */
package com.seldavel.server.ctsnet.module.weather

import app.proto.WeatherResponse
import app.weather.WeatherCache
import app.weather.WeatherIconMapper
import com.seldavel.server.ctsnet.R
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.WeatherServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WeatherFetchTest {
    @Test
    fun preloadCachesTheStubWeatherForAnHour() {
        // Port 0 lets the system pick a free port, and host() gives the address the cache is
        // pointed at.
        val server = WeatherServer(0)
        try {
            server.weather = WeatherResponse().apply { city = "South"; code = "1"; temperature = "28" }
            WeatherCache.host = server.host()
            // Clearing the cache makes the preload the only source of the weather asserted next.
            WeatherCache.cachedWeather = null

            runBlocking { WeatherApiHelper.preloadWeatherData().join() }

            assertEquals("South", WeatherCache.cachedWeather.city)
            assertEquals(R.drawable.ic_weather_cloudy, WeatherIconMapper.getIconRes(WeatherCache.cachedWeather.code))
            server.weather = WeatherResponse().apply { city = "Here" }
            assertEquals("South", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
            // Moving the timestamp back by one more than the TTL makes the entry stale at once.
            WeatherCache.cachedAt -= WeatherCache.CACHE_TTL + 1
            assertEquals("Here", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)

            // An error status with an empty body is a failed request: the cached weather stays.
            val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // A response length of -1 sends the 503 with no body.
            failing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            failing.start()
            WeatherCache.host = "http://127.0.0.1:${failing.address.port}"
            WeatherCache.cachedAt -= WeatherCache.CACHE_TTL + 1
            assertEquals("Here", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
            failing.stop(0)
        } finally {
            server.stop()
        }
    }
}
