/*
 * Splash screen that inflates activity_splash and adds a LoadingView, built with this activity for
 * both arguments, into the llLoadingViewStart container.
 */
package com.renlazo.penguinlivewallpapre;

import android.os.Bundle;
import android.widget.LinearLayout;

import e.g_2;

import loading.LoadingView;

public class SplashActivity extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LinearLayout llLoadingImage = findViewById(R.id.llLoadingViewStart);
        LoadingView loadingView = new LoadingView(this, this);
        llLoadingImage.addView(loadingView);
    }

}
