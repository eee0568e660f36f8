/*
 * Application that starts ads initialization once at process creation and owns the
 * AppOpenAdManager, which caches a single app-open ad. onCreate registers itself for activity
 * callbacks, all of which are empty, runs the initialization, registers with s_2.o.l, and only
 * then creates the manager. The manager's fields appOpenAd, isLoading, isShowingAd and loadTime
 * are shared state. AppOpenAdLoadCallback writes them when a load ends, AppOpenAdShowCallback
 * writes them when a shown ad closes or fails, and ShowAdTask reads them to decide whether to
 * show, wait or load.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.s_2;

import c2.d4_2;
import c2.e4_2;
import c2.g_2;
import c2.k0_2;
import c2.l2_2;
import c2.n_2;
import c2.p_2;
import c2.r2_2;
import c2.r_2;
import c2.s2_2;
import c2.t2_2;
import c2.u2_2;

import d3.a40;
import d3.am;
import d3.ju;
import d3.q30;
import d3.qk;
import d3.yf;

import java.util.Date;

import v1.e_2;

import v2.l_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Assigned at the end of onCreate; ShowAdTask casts the application and dereferences this
     * field directly.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    /**
     * Reached through MyApplication_LifecycleAdapter on ON_START; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("onMOveToForeground", "onMoveToForeground");

    }

    /**
     * Declares no methods; AppOpenAdShowCallback stores one but never calls it.
     */
    public interface AdDismissListener {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }




    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        // Initialize the ads SDK, registering the listener for its completion
        InitCompleteListener initListener = new InitCompleteListener();
        u2_2 settingManager = u2_2.c();
        boolean initializeNow = false;
        // Under the lock on settingManager.a, the first caller that finds neither c nor d set
        // marks c and claims the initialization. Any caller arriving while c is set only queues
        // its listener. Once d is set, b() runs instead of queueing.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(initListener);
                initializeNow = true;
            } else {
                settingManager.b();
            }
        }
        // The initialization work runs outside the first lock but inside the lock on
        // settingManager.e, and only for the caller that claimed it above.
        if (initializeNow) {
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.Z0(new t2_2(settingManager));
                    settingManager.f.G0(new ju());
                } catch (RemoteException e) {
                    a40.h("MobileAdsSettingManager initialization failed", e);
                }
                qk.a(this);
                // Two flags choose the thread: both am.a and J8 send the work to executor q30.a,
                // both am.b and J8 send it to q30.b, and otherwise e(this) runs synchronously on
                // the calling thread.
                if ((Boolean) am.a.d() && (Boolean) r_2.d.c.a(qk.J8)) {
                    a40.b("Initializing on bg thread");
                    q30.a.execute(new r2_2(settingManager, this));
                } else if ((Boolean) am.b.d() && (Boolean) r_2.d.c.a(qk.J8)) {
                    q30.b.execute(new s2_2(settingManager, this));
                } else {
                    a40.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }
        s_2.o.l.a(this);
        appOpenAdManager = new AppOpenAdManager();

    }
    /**
     * Object to manage ads.
     */
    public final class AppOpenAdManager {
        /**
         * Four hours in milliseconds (4 × 60 × 60 × 1000 = 14,400,000), the age limit used by
         * isAdAvailable.
         */
        private static final long LOOKBACK_TIME = 14400000L;
        public x1.a_2 appOpenAd = null;
        public boolean isLoading = false;
        /**
         * Set by ShowAdTask just before showing and cleared by AppOpenAdShowCallback, so repeated
         * show attempts only log.
         */
        public boolean isShowingAd = false;
        /**
         * Loading the ad time.
         */
        public long loadTime = 0;

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        public final void loadAd(Activity context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            } else {
                // Set before the request is built so overlapping calls return early.
                // AppOpenAdLoadCallback clears it on success and on failure, and the branches
                // below clear it when no loader is built or a RemoteException is thrown.
                this.isLoading = true;
            }


            e_2.a_2 requestBuilder = new e_2.a_2();
            e_2 request = new e_2(requestBuilder);
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            l_2.b("#008 Must be called on the main UI thread.");
            qk.a(context);
            // When both flags are on, the load is handed to executor q30.b and the method returns
            // with isLoading still true; the load callback resets it.
            if ((Boolean) am.d.d() && (Boolean) r_2.d.c.a(qk.K8)) {
                q30.b.execute(new x1.b_2(context, "ca-app-pub-0000000000000000/0000000000", request, loadCallback, 0));
                return;
            }
            l2_2 requestData = request.a;
            ju adapterCreator = new ju();
            try {
                e4_2 adSize = e4_2.c();
                n_2 clientApi = p_2.f.b;
                k0_2 adLoader = (k0_2) new g_2(clientApi, context, adSize, "ca-app-pub-0000000000000000/0000000000", adapterCreator)
                        .d(context, false);
                // A null loader means no load callback will fire, so isLoading is reset here to
                // let a later call retry.
                if (adLoader != null) {
                    adLoader.v3(new yf(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    adLoader.m1(d4_2.a(context, requestData));
                } else {
                    this.isLoading = false;
                }
            } catch (RemoteException e) {
                a40.i("#007 Could not call remote method.", e);
                this.isLoading = false;
            }

        }
        /***
         * Shorthand method for whether an ad is available or not
         ***/
        public final boolean isAdAvailable() {
            // The check is strict: an ad loaded at time T is available at T+3h (10,800,000 <
            // 14,400,000) but not at exactly T+4h.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < LOOKBACK_TIME;
            //true for four hrs
        }
    }

}
