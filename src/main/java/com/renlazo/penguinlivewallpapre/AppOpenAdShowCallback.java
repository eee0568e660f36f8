/*
 * Reacts to the events of an app-open ad shown by ShowAdTask. When the ad is dismissed or fails to
 * show, it clears the manager's cached ad and showing flag, then asks for a fresh load through the
 * stored activity. The shown event only logs. ShowAdTask registers this callback and sets
 * isShowingAd before showing, so these handlers are what reset that flag.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Activity;
import android.util.Log;

public final class AppOpenAdShowCallback extends androidx.activity.result.c_2 {


    @Override
    public final void e() {
        // Clearing the ad first makes isAdAvailable false, so the loadAd call below passes its
        // guard unless a load is already running.
        this.adManager.appOpenAd = null;
        this.adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.adManager.loadAd(this.activity);
    }
    @Override
    public final void g(v1.a_2 adError) {
        this.adManager.appOpenAd = null;
        this.adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        this.adManager.loadAd(this.activity);
    }
    @Override
    public final void k() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenAdShowCallback(
            SplashActivity activity,
            MyApplication.AppOpenAdManager adManager,
            EmptyDismissListener dismissListener
    ) {
        this.adManager = adManager;
        this.dismissListener = dismissListener;

        // The SplashActivity is kept so that the later reload calls have an Activity to pass to
        // loadAd.
        this.activity = activity;
    }

    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdDismissListener dismissListener;
    public final Activity activity;



}
