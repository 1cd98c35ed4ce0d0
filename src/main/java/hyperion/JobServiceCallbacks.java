package hyperion;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Callbacks for a job service: handling an intent, starting a job, and stopping one with a reason.
 */
public interface JobServiceCallbacks {
   void handleIntent(Intent intent);

   boolean onStopJob(int reason);

   void onStartJob(JobParameters params);
}
