/*
 * Routes a finished location task to a SmartspaceView. dispatch(Object) reads the task's result
 * and asks the view's weather provider for that coordinate. The two-argument dispatch runs that
 * same step on a coroutine dispatcher and then resumes the waiting coroutine. The task and target
 * are fixed when the dispatcher is built.
 */
package hyperion;

import android.location.Location;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Hands the outcome of a task on to its target. kind 7: the task is a location request and the
 * target a SmartspaceView, whose weather is fetched for the location.
 */
public final class Dispatcher {
    public final int kind;
    public final Task task;
    public final Object target;

    public Dispatcher(int kind, Task task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    /**
     * Takes the completed task: a successful one with a location fetches the weather at that
     * coordinate in the view's units; a failed, canceled or empty one changes nothing.
     */
    public void dispatch(Object completed) {
        Task done = (Task) completed;
        SmartspaceView view = (SmartspaceView) target;
        // Both conditions must hold, so a null result is skipped and no Location is read from it.
        if (done.isSuccessful() && done.getResult() != null) {
            Location location = (Location) done.getResult();
            // Example: a location at latitude 51.5 and longitude -0.1 becomes Coordinate(51.5,
            // -0.1), fetched in view.units.
            view.weatherProvider.fetchWeather(new Coordinate(location.getLatitude(), location.getLongitude()), view.units);
        }
    }

    /**
     * Does dispatch(task) on the given dispatcher (for Dispatchers.Main, on the main looper), then
     * resumes continuation there with Unit. Returns SUSPENDED: the caller waits for the resume.
     */
    public Object dispatch(CoroutineDispatcher on, Continuation continuation) {
        on.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            dispatch(task);
            continuation.resumeWith(Unit.INSTANCE);
        });
        // Because SUSPENDED is returned at once, the coroutine continues only when the dispatched
        // block calls resumeWith.
        return BaseContinuation.SUSPENDED;
    }
}
