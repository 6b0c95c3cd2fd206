package com.seldavel.server.ctsnet.module.weather

import app.weather.WeatherCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object WeatherApiHelper {
    /** Fills the weather cache off the main thread. */
    @JvmStatic
    fun preloadWeatherData(): Job = GlobalScope.launch(Dispatchers.IO) {
        WeatherCache.getWeather()
    }
}
