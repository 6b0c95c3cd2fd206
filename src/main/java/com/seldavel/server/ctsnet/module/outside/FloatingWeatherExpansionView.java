/*
 * Fills the expanded weather panel once, in its constructor, from WeatherCache.cachedWeather. A
 * cache filled later is not shown by a panel that already exists.
 */
package com.seldavel.server.ctsnet.module.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.seldavel.server.ctsnet.R;

import app.proto.WeatherResponse;
import app.ui.binding.ViewFloatingWeatherExpansionLayoutBaseBinding;
import app.weather.WeatherCache;
import app.weather.WeatherIconMapper;

/**
 * Expanded floating weather panel (view_floating_weather_expansion_layout): city, temperature, text and
 * icon of the cached weather; a tap hides it.
 */
public class FloatingWeatherExpansionView extends FrameLayout {
    public ViewFloatingWeatherExpansionLayoutBaseBinding binding;

    public FloatingWeatherExpansionView(Context context) {
        this(context, null);
    }

    public FloatingWeatherExpansionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_floating_weather_expansion_layout, this, true);
        // Set before the null check, so a tap can dismiss the panel even when no weather is
        // cached.
        binding.getRoot().setOnClickListener(v -> setVisibility(GONE));
        WeatherResponse weather = WeatherCache.cachedWeather;
        // With no cached weather, the fields keep the values from the layout.
        if (weather == null) return;
        // The icon is picked from the weather code by WeatherIconMapper.
        binding.ivWeather.setImageResource(WeatherIconMapper.getIconRes(weather.code));
        binding.tvCity.setText(weather.city);
        // The temperature is formatted through the weather_temperature string resource.
        binding.tvTemperature.setText(context.getString(R.string.weather_temperature, weather.temperature));
        binding.tvWeather.setText(weather.text);
    }
}
