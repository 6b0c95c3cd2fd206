package app.weather;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.seldavel.server.ctsnet.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.matrix.util.HttpClient;
import app.proto.GeoPoint;
import app.proto.WeatherResponse;
import stubserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherStubFetchTest {
    @Test
    public void appRequestGetsTheStubWeatherOfTheNearestPlaceAndItsIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherServer server = new WeatherServer(0);
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            WeatherResponse north = new WeatherResponse();
            north.city = "North";
            north.code = "13";
            WeatherResponse south = new WeatherResponse();
            south.city = "South";
            south.code = "9";
            server.put(39.9f, 116.4f, north);
            server.put(22.5f, 114.1f, south);
            GeoPoint here = new GeoPoint();
            here.latitude = 40.1f;
            here.longitude = 116.2f;
            WeatherResponse got = background.submit(() -> HttpClient.sendProtoRequest(app,
                    server.host() + "/weather/get_weather", here, WeatherResponse.class)).get();
            assertEquals("North", got.city);
            assertEquals(R.drawable.ic_weather_lightsnow, WeatherIconMapper.getIconRes(got.code));
            assertEquals(R.drawable.ic_weather_heavyrain, WeatherIconMapper.getIconRes(south.code));
        } finally {
            background.shutdownNow();
            server.stop();
        }
    }
}
