package com.renlazo.penguinlivewallpapre;

import android.util.Log;

import java.util.Date;

import v1.j_2;

/**
 * Add loading callback to the ad request.
 */
public final class AppOpenAdLoadCallback extends x1.a_2.a_3 {
    /**
     * Store the loaded ad and its load time.
     */
    @Override
    public final void h(Object appOpenAd) {
        // loadTime starts the four-hour window that isAdAvailable checks.
        final x1.a_2 appOpenAd1 = (x1.a_2) appOpenAd;
        this.adManager.appOpenAd = appOpenAd1;
        this.adManager.isLoading = false;
        this.adManager.loadTime = (new Date()).getTime();
        String logTag = "AppOpenAdManager";
        String message = "onAdLoaded.";
        Log.d(logTag, message);
    }
    /**
     * Log the load error.
     */
    @Override
    public final void f(j_2 loadAdError) {
        // Clearing isLoading lets the next loadAd call retry. Any earlier appOpenAd is left as it
        // was.
        this.adManager.isLoading = false;
        String logTag = "AppOpenAdManager";
        String message = "onAdFailedToLoad: " + loadAdError.b;
        Log.d(logTag, message);
    }

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdManager adManager) {

        this.adManager = adManager;
    }



    public final MyApplication.AppOpenAdManager adManager;


}
