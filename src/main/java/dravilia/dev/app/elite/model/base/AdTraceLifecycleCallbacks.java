/*
 * Forwards activity resume and pause events to AdTrace's session tracking and ignores the other
 * five lifecycle callbacks. It only takes effect once registered with the Application. After that,
 * every activity's resume and pause reaches AdTrace with no code in the activity itself.
 */
package dravilia.dev.app.elite.model.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.adtrace.sdk.AdTrace;

// Tells AdTrace when an activity of the app comes to the front or leaves it.
public class AdTraceLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        AdTrace.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdTrace.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
