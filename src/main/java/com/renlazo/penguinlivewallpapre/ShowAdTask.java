/*
 * Runnable owned by a LoadingView. It launches MainActivity from the owner's SplashActivity and
 * then offers the app-open ad. When the application is a MyApplication, it checks the shared
 * AppOpenAdManager: an ad already showing only logs, a missing or expired ad triggers loadAd, and
 * otherwise it attaches an AppOpenAdShowCallback and shows the ad over the splash activity. Any
 * other application type only gets the MainActivity launch.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import loading.LoadingView;

public final class ShowAdTask implements Runnable{



    @Override
    public final void run() {
        Application application = this.owner.activity.getApplication();

        if (application instanceof MyApplication) {
            Context context = this.owner.activity;
            Intent intent = new Intent(context, MainActivity.class);

            context.startActivity(intent);
            //start main activity
            SplashActivity activity = this.owner.activity;
            EmptyDismissListener dismissListener = new EmptyDismissListener();
            MyApplication.AppOpenAdManager adManager = ((MyApplication) application).appOpenAdManager;
            // The order of checks matters: the showing flag is tested before availability, because
            // a showing ad is still cached and would otherwise be shown again.
            if (adManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!adManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                adManager.loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                // The callback is attached before showing and isShowingAd is set first, so dismiss
                // or failure events can reset the flag and trigger a reload.
                adManager.appOpenAd.c(new AppOpenAdShowCallback(activity, adManager, dismissListener));
                adManager.isShowingAd = true;
                adManager.appOpenAd.d(activity);
            }
        } else {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            Context context = this.owner.activity;
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            //start main activity
        }

    }



    public ShowAdTask(LoadingView owner) {

        this.owner = owner;
    }







    public final LoadingView owner;

}
