package app.weather;

import android.text.TextUtils;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconMapper {
    /**
     * Maps a numeric weather code string to a drawable. Codes not listed fall back to the sunny
     * icon.
     */
    public static final int getIconRes(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Empty input returns sunny before parsing. Any other non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(code)) return R.drawable.ic_weather_sunny;
        switch (Integer.parseInt(code)) {
            default:
                return R.drawable.ic_weather_sunny;
            case 1:
                return R.drawable.ic_weather_cloudy;
            case 2:
                return R.drawable.ic_weather_overcast;
            case 3:
                return R.drawable.ic_weather_shower;
            case 4:
                return R.drawable.ic_weather_thundershower;
            case 5:
                return R.drawable.ic_weather_thundershowerwithhail;
            case 6:
            // Many icons are shared by two or more codes, such as 6 and 19 here. Check the other
            // cases before reassigning a drawable.
            case 19:
                return R.drawable.ic_weather_sleet;
            case 7:
            case 21:
                return R.drawable.ic_weather_lightrain;
            case 8:
            case 22:
                return R.drawable.ic_weather_moderaterain;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                return R.drawable.ic_weather_heavyrain;
            case 13:
            case 14:
            case 26:
                return R.drawable.ic_weather_lightsnow;
            case 15:
            case 27:
                return R.drawable.ic_weather_moderatesnow;
            case 16:
            case 17:
            case 28:
                return R.drawable.ic_weather_heavysnow;
            case 18:
            case 35:
                return R.drawable.ic_weather_heavyfog;
            case 20:
            case 30:
                return R.drawable.ic_weather_dust;
            case 29:
            case 31:
                return R.drawable.ic_weather_sandstorm;
            case 32:
            case 34:
                return R.drawable.ic_weather_densefog;
            case 33:
                return R.drawable.ic_weather_tornado;
            // Codes 49, 57 and 58 reuse the heavy fog icon also returned for 18 and 35.
            case 49:
                return R.drawable.ic_weather_heavyfog;
            case 53:
            case 54:
            case 55:
            case 56:
                return R.drawable.ic_weather_haze;
            case 57:
            case 58:
                return R.drawable.ic_weather_heavyfog;
            // 301 and 302 reuse the moderate rain and moderate snow icons.
            case 301:
                return R.drawable.ic_weather_moderaterain;
            case 302:
                return R.drawable.ic_weather_moderatesnow;
        }
    }
}
