// Stand-in for AndroidX ProcessLifecycleOwner (generated name androidx.lifecycle.s_2): it follows
// the activities of the running app and tells its observers ON_START when the first one starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class s_2 implements Application.ActivityLifecycleCallbacks {
    public static final s_2 o = new s_2();

    /** Adding an observer also starts following the app that is running now. */
    public final f l = new f() {
        @Override
        public void a(LifecycleObserver observer) {
            super.a(observer);
            Application current = ActivityThread.currentApplication();
            if (current != null && current != application) {
                application = current;
                started = 0;
                current.registerActivityLifecycleCallbacks(s_2.this);
            }
        }
    };

    private Application application;
    private int started;

    private s_2() {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            l.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // AndroidX ProcessLifecycleOwner sends ON_STOP shortly after no activity is started; here
        // reaching zero dispatches nothing.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
