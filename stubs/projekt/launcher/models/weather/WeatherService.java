package projekt.launcher.models.weather;

import java.util.Locale;

/**
 * Stand-in for the weather service, which can't be reached here. It answers for the coordinate it
 * is given: the temperature falls from 30 °C at the equator by 0.6 °C per degree of latitude, in
 * "metric" (°C) or any other units as °F.
 */
public final class WeatherService {
    public static String currentConditions(Coordinate coordinate, String units) {
        double celsius = 30 - 0.6 * Math.abs(coordinate.latitude);
        return "metric".equals(units)
                ? String.format(Locale.ROOT, "%.0f°C", celsius)
                : String.format(Locale.ROOT, "%.0f°F", celsius * 9 / 5 + 32);
    }
}
