package com.seldavel.server.ctsnet.module.weather

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.clean.ui.HybridPopupRotator
import app.proto.WeatherResponse
import app.weather.WeatherCache
import app.weather.WeatherIconMapper
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.outside.FloatingWeatherExpansionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherFetchTest {
    @Test
    fun preloadAsksTheStubForTheLastKnownLocation() {
        val app = RuntimeEnvironment.getApplication()
        val server = WeatherServer(0)
        try {
            server.put(39.9f, 116.4f, WeatherResponse().apply { city = "North"; code = "13"; temperature = "-3" })
            server.put(22.5f, 114.1f, WeatherResponse().apply { city = "South"; code = "1"; temperature = "28"; text = "Cloudy" })
            shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
            val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 22.6; longitude = 114.0 }
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)
            WeatherCache.host = server.host()
            WeatherCache.cachedWeather = null

            runBlocking { WeatherApiHelper.preloadWeatherData().join() }

            val weather = WeatherCache.cachedWeather
            assertEquals("South", weather.city)
            assertEquals("28", weather.temperature)
            assertEquals(R.drawable.ic_weather_cloudy, WeatherIconMapper.getIconRes(weather.code))

            app.getSharedPreferences("sp_policy_page_page_default", 0).edit().putInt("key_hybrid_popup_mask", 1).commit()
            val popup = HybridPopupRotator(app).createPopupView(app) as FloatingWeatherExpansionView
            assertEquals(listOf("South", "28°", "Cloudy"), listOf(popup.binding.tvCity, popup.binding.tvTemperature, popup.binding.tvWeather).map { it.text.toString() })
            assertEquals(R.drawable.ic_weather_cloudy, shadowOf(popup.binding.ivWeather.drawable).createdFromResId)

            server.put(22.6f, 114.0f, WeatherResponse().apply { city = "Here" })
            assertEquals("South", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
            WeatherCache.cachedAt -= WeatherCache.CACHE_TTL + 1
            assertEquals("Here", runBlocking(Dispatchers.IO) { WeatherCache.getWeather() }.city)
        } finally {
            server.stop()
        }
    }
}
