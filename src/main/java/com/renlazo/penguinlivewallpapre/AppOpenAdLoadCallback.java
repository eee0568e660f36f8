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
        this.adManager.appOpenAd = (x1.a_2) appOpenAd;
        this.adManager.isLoading = false;
        this.adManager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
    /**
     * Log the load error.
     */
    @Override
    public final void f(j_2 loadAdError) {
        // Clearing isLoading lets the next loadAd call retry. Any earlier appOpenAd is left as it
        // was.
        this.adManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
    }

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdManager adManager) {

        this.adManager = adManager;
    }



    public final MyApplication.AppOpenAdManager adManager;


}
