/*
 * TextView that owns a WeatherProvider writing into itself and a LocationClient built from the
 * same context; units starts as metric and can be changed before a fetch.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.widget.TextView;

import hyperion.LocationClient;
import projekt.launcher.providers.WeatherProvider;

/** The smartspace line at the top of the home screen; it shows the weather where the device is. */
public class SmartspaceView extends TextView {
    public final WeatherProvider weatherProvider;
    public final LocationClient locationClient;
    /** WeatherProvider.METRIC (degrees Celsius) or anything else (degrees Fahrenheit). */
    public String units = WeatherProvider.METRIC;

    public SmartspaceView(Context context) {
        super(context);
        // Passing this makes every fetchWeather result replace this view's own text.
        weatherProvider = new WeatherProvider(this);
        locationClient = new LocationClient(context);
    }
}
