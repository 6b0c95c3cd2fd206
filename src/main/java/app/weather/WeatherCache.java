package app.weather;

import com.seldavel.server.ctsnet.App;

import java.util.concurrent.TimeUnit;

import app.matrix.util.HttpClient;
import app.proto.GeoPoint;
import app.proto.WeatherResponse;

/**
 * Holds one weather response for an hour. The fields are static, so the cache is shared across the
 * process.
 */
public final class WeatherCache {
    public static WeatherResponse cachedWeather = null;
    public static long cachedAt = 0L;
    public static final long CACHE_TTL = TimeUnit.HOURS.toMillis(1);
    public static String host = System.getProperty("app.weather.host", "https://api.example");

    public static final WeatherResponse getWeather() {
        // The absolute difference also expires the cache when the clock moves backwards by more
        // than an hour.
        if (cachedWeather != null && Math.abs(System.currentTimeMillis() - cachedAt) <= CACHE_TTL) {
            return cachedWeather;
        }
        App mContext = App.getInstance();
        GeoPoint reqData = new GeoPoint();
        try {
            cachedWeather = HttpClient.sendProtoRequest(mContext, host + "/weather/get_weather", reqData, WeatherResponse.class);
        } catch (Exception e) {
            // ignore network error and fallback to possibly null or stale cached data
        }
        // This is stamped even after a failed request, so the next attempt waits a full hour.
        cachedAt = System.currentTimeMillis();
        return cachedWeather;
    }
}
