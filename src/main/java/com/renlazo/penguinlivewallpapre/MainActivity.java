/*
 * Main screen that sets up two g_2 views, prompts for a rating, and handles the share, exit and
 * wallpaper-picker actions. onCreate sizes the first g_2 from the screen in dp and adds it,
 * hidden, to adViewLayout. It also creates bannerAdView with f.j without attaching it anywhere.
 * back, which onBackPressed also reaches, moves bannerAdView into a fresh exit dialog; the dismiss
 * and cancel listeners then empty that dialog's layout, leaving the view parentless for the next
 * call. Rating state lives in the "apprater" preferences and is committed on each launch until
 * dontshowagain is set.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.BannerAdListener;
import ui.RateButtonListener;

import v1.e_2;
import v1.f;
import v1.g_2;

public class MainActivity extends Activity {

    public g_2 bannerAdView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        String adUnitId = "YOUR_ADAPTIVE_BANNER_AD_UNIT_ID";
        LinearLayout linearLayout = findViewById(R.id.adViewLayout);
        g_2 adaptiveAdView = new g_2(this);
        adaptiveAdView.setAdUnitId(adUnitId);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Screen width in dp, truncated: 1080 px at density 3.0 gives 360.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Falls back to this activity when there is no application context; unlike the width,
        // heightDp below is rounded rather than truncated.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics resourceMetrics;
        int heightDp;
        if (resources != null && (resourceMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            heightDp = Math.round(resourceMetrics.heightPixels / resourceMetrics.density);
        } else {
            heightDp = -1;
        }
        // Adaptive banner height: scaled by width, capped at 15% of the screen height, at least 50dp.
        f adSize;
        // -1 marks missing resources, metrics or configuration, and in that case the fixed f.l is
        // used instead of a computed size.
        if (heightDp == -1) {
            adSize = f.l;
        } else {
            // Width bands: above 655 scales by 90/728, 633 to 655 gives 81, 527 to 632 scales by
            // 60/468, 433 to 526 gives 68, and 432 or less scales by 50/320. Example: width 360
            // and height 800 give round(56.25) = 56 against min(90, 120) = 90, so f(360, 56).
            // Width 700 and height 400 give 87 against 60, so the height is 60.
            adSize = new f(widthDp, Math.max(Math.min((widthDp <= 655 ? widthDp > 632 ? 81 : widthDp <= 526 ? widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f) : Math.round((widthDp / 468.0f) * 60.0f) : Math.round((widthDp / 728.0f) * 90.0f)), Math.min(90, Math.round(heightDp * 0.15f))), 50));
        }
        adSize.d = true;
        adaptiveAdView.setAdSize(adSize);
        // Nothing in this method makes the banner visible.
        adaptiveAdView.setVisibility(View.GONE);
        adaptiveAdView.setAdListener(new BannerAdListener(adaptiveAdView));
        e_2.a_2 requestBuilder = new e_2.a_2();
        adaptiveAdView.a(new e_2(requestBuilder));
        linearLayout.addView(adaptiveAdView);
        // Created without a parent; back adds it to each new exit dialog, so it can sit in only
        // one dialog at a time.
        this.bannerAdView = new g_2(this);
        String exitAdUnitId = "YOUR_EXIT_DIALOG_AD_UNIT_ID";
        this.bannerAdView.setAdUnitId(exitAdUnitId);
        this.bannerAdView.setAdSize(f.j);
        e_2.a_2 exitRequestBuilder = new e_2.a_2();
        e_2 exitRequest = new e_2(exitRequestBuilder);
        this.bannerAdView.a(exitRequest);
        // Ask for a rating from the second launch on, unless the user declined for good.
        SharedPreferences sharedPreferences = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true nothing below runs, so the launch count stops growing.
        if (!sharedPreferences.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            long launchCount = sharedPreferences.getLong("launch_count", 0L) + 1L;
            editor.putLong("launch_count", launchCount);
            // The first-launch time is written once, on the first counted launch, and kept after
            // that.
            long firstLaunch = sharedPreferences.getLong("date_firstlaunch", 0L);
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", firstLaunch);
            }
            // The added delay is zero, so after the first launch the count alone decides: launch 2
            // and every later one shows the dialog until dontshowagain is set.
            if (launchCount >= 2L && System.currentTimeMillis() >= firstLaunch + 0L) {
                Dialog rateDialog = new Dialog(this);
                rateDialog.setTitle("Rate Penguin Live Wallpaper");
                LinearLayout rateLayout = new LinearLayout(this);
                rateLayout.setOrientation(LinearLayout.VERTICAL);
                rateLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView messageView = new TextView(this);
                messageView.setText("If you enjoy using Penguin Live Wallpaper, please take a moment to rate it. Thanks for your support!");
                messageView.setPadding(4, 0, 4, 10);
                messageView.setTextColor(Color.BLACK);
                rateLayout.addView(messageView);
                Button rateButton = new Button(this);
                rateButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rateButton.setText("Rate Penguin Live Wallpaper");
                // show does not block, so the commit below runs before any button is clicked;
                // anything written later through this same editor is saved only by a later commit.
                rateButton.setOnClickListener(new RateButtonListener(this, editor, rateDialog));
                rateLayout.addView(rateButton);
                Button remindButton = new Button(this);
                remindButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                remindButton.setText("Remind me later");
                remindButton.setOnClickListener(new DismissDialogListener(rateDialog));
                rateLayout.addView(remindButton);
                rateDialog.setContentView(rateLayout);
                rateDialog.show();
            }
            // Saves the new count and the first-launch time whether or not the dialog was shown.
            editor.commit();
        }
    }

    public void shareApp(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Appends the Java package name of this class to the store URL.
        StringBuilder sb = new StringBuilder("Check out Penguin Live Wallpaper App at: https://play.google.com/store/apps/details?id=");
        sb.append(getClass().getPackage().getName());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        startActivity(intent);
    }

    public void back(View view) {
        // A new dialog on each call; the previous one was emptied by its dismiss or cancel
        // listener.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.rewarded_sure_to_exit_dialog);
        dialog.findViewById(R.id.yesButtonSureToExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                // The "yes" button dismisses and moves the task to the back without finishing the
                // activity. The "no" button only dismisses.
                MainActivity.this.moveTaskToBack(true);
            }
        });
        dialog.findViewById(R.id.noButtonSureToExit).setOnClickListener(new DismissDialogListener(dialog));
        ((TextView) dialog.findViewById(R.id.sureToExitTextView)).setText("Are you sure to exit?");
        // A View can have only one parent, and addView throws if it already has one, so
        // bannerAdView is detached from any earlier parent first.
        if (!(this.bannerAdView == null || this.bannerAdView.getParent() == null)) {
            ((ViewGroup) this.bannerAdView.getParent()).removeView(this.bannerAdView);
        }
        if (this.bannerAdView != null) {
            ((RelativeLayout) dialog.findViewById(R.id.exit_dialog_rewarded_main_layout)).addView(this.bannerAdView);
        }
        // Dialog.cancel also dismisses, so on cancel both listeners run; the second removeAllViews
        // finds nothing left to remove.
        dialog.setOnDismissListener(new RemoveViewsOnDismissListener(dialog));
        dialog.setOnCancelListener(new RemoveViewsOnCancelListener(dialog));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Sends the system back key to the exit dialog instead of finishing the activity; back
        // never reads its View argument, so null is fine.
        back(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public void showingWallpaper(View view) {
        // Opens the system live-wallpaper preview with MyWallpaperService preselected through the
        // component extra.
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, MyWallpaperService.class));
        startActivity(intent);
    }
}
