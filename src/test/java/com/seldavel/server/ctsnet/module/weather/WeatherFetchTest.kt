package com.seldavel.server.ctsnet.module.weather

import app.proto.WeatherResponse
import app.weather.WeatherCache
import app.weather.WeatherIconMapper
import com.seldavel.server.ctsnet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherFetchTest {
    @Test
    fun preloadCachesTheStubWeatherForAnHour() {
        val server = WeatherServer(0)
        try {
            server.weather = WeatherResponse().apply { city = "South"; code = "1"; temperature = "28" }
            WeatherCache.host = server.host()
            WeatherCache.cachedWeather = null

            runBlocking { WeatherApiHelper.preloadWeatherData().join() }

            assertEquals("South", WeatherCache.cachedWeather.city)
            assertEquals(R.drawable.ic_weather_cloudy, WeatherIconMapper.getIconRes(WeatherCache.cachedWeather.code))
            server.weather = WeatherResponse().apply { city = "Here" }
            assertEquals("South", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
            WeatherCache.cachedAt -= WeatherCache.CACHE_TTL + 1
            assertEquals("Here", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
        } finally {
            server.stop()
        }
    }
}
