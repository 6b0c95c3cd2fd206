package com.seldavel.server.ctsnet.module.weather

import android.content.Context
import android.location.LocationManager
import app.proto.GeoPoint
import app.weather.WeatherCache
import com.seldavel.server.ctsnet.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object WeatherApiHelper {
    /** Fills the weather cache for the last known network location, off the main thread. */
    @JvmStatic
    fun preloadWeatherData(): Job = GlobalScope.launch(Dispatchers.IO) {
        try {
            val lm = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                WeatherCache.location = GeoPoint().apply { latitude = it.latitude.toFloat(); longitude = it.longitude.toFloat() }
            }
        } catch (e: SecurityException) {
            // no location permission: ask for the last location asked
        }
        WeatherCache.getWeather()
    }
}
