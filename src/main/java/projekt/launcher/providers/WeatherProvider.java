/*
 * Writes the weather service's current-conditions text for a coordinate into the TextView it was
 * built with; each fetch replaces the previous text.
 */
package projekt.launcher.providers;

import android.widget.TextView;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.WeatherService;

/** Fetches the weather for a place from the weather service and shows it on its view. */
public final class WeatherProvider {
    /** Degrees Celsius; any other units give degrees Fahrenheit. */
    public static final String METRIC = "metric";

    public final TextView view;

    public WeatherProvider(TextView view) {
        this.view = view;
    }

    /** Shows the current conditions at coordinate in units, e.g. "21°C". */
    public void fetchWeather(Coordinate coordinate, String units) {
        // The service call runs on the caller's thread before setText, and setText must happen on
        // the view's UI thread.
        view.setText(WeatherService.currentConditions(coordinate, units));
    }
}
