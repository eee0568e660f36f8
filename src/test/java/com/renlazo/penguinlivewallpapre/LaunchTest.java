/*
 * Exercises the splash and app-open ad flow under Robolectric. It covers LoadingView starting
 * MainActivity after SPLASH_DELAY and MyApplication.AppOpenAdManager loading, showing, dismissing,
 * failing and expiring an ad. It also covers what MyApplication.onCreate does with u2_2.c(). Most
 * checks read messages under the AppOpenAdManager log tag, so changing their text breaks these
 * tests. u2_2.c() and the d3 flags keep their values across tests, so resetSettingsManager
 * restores them after each one.
 */
package com.renlazo.penguinlivewallpapre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import loading.LoadingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import c2.u2_2;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void resetSettingsManager() {
        // Back to the values the other tests start from: b empty, c false, d true and all four
        // flags off.
        u2_2.c().b.clear();
        u2_2.c().c = false;
        u2_2.c().d = true;
        for (d3.ol flag : new d3.ol[] {d3.am.a, d3.am.d, d3.qk.J8, d3.qk.K8}) {
            flag.value = false;
        }
    }

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // Only messages under AppOpenAdManager, in the order logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashStartsMainActivityAndTheAppOpenAdLoadsShowsAndReloads() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LinearLayout holder = splash.findViewById(R.id.llLoadingViewStart);
        LoadingView loadingView = (LoadingView) holder.getChildAt(0);
        assertSame(splash, loadingView.activity);
        // Nothing has started before the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Idling exactly SPLASH_DELAY runs the posted ShowAdTask, which starts MainActivity. By
        // then the app-open ad has loaded.
        idle(LoadingView.SPLASH_DELAY);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MyApplication.AppOpenAdManager manager = ((MyApplication) splash.getApplication()).appOpenAdManager;
        assertTrue(adLog().contains("onAdLoaded."));
        assertTrue(manager.isAdAvailable());

        // A later run of the task shows the loaded ad over the splash screen.
        new ShowAdTask(loadingView).run();
        // idle(0) runs the callbacks posted by the show.
        idle(0);
        assertTrue(adLog().contains("Will show ad."));
        assertTrue(adLog().contains("onAdShowedFullScreenContent."));
        assertTrue(manager.isShowingAd);
        // The shown ad appears as the newest dialog.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Closing it resets the manager and loads the next one.
        x1.a_2 shownAd = manager.appOpenAd;
        ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the ad dialog's content closes it, and idle(0) then runs the dismiss callback.
        idle(0);
        assertTrue(adLog().contains("onAdDismissedFullScreenContent."));
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A new ad object shows a reload happened, not a reuse of the one shown.
        assertTrue(manager.appOpenAd != shownAd);
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndReloaded() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(LoadingView.SPLASH_DELAY);
        MyApplication.AppOpenAdManager manager = ((MyApplication) splash.getApplication()).appOpenAdManager;
        // Keeps the loaded ad so it can be handed back after it has shown.
        x1.a_2 ad = manager.appOpenAd;
        LoadingView loadingView = (LoadingView) ((LinearLayout) splash.findViewById(R.id.llLoadingViewStart)).getChildAt(0);
        new ShowAdTask(loadingView).run();
        // While it shows, another run only logs.
        new ShowAdTask(loadingView).run();
        assertTrue(adLog().contains("The app open ad is already showing."));
        // Dismissing the dialog and idling ends the first showing.
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);

        // The same ad handed back cannot show twice.
        manager.appOpenAd = ad;
        new ShowAdTask(loadingView).run();
        assertTrue(adLog().contains("onAdFailedToShowFullScreenContent: The ad has already been shown."));
        assertFalse(manager.isShowingAd);
        // The failed ad is dropped at once, and the reload arrives on the next idle.
        assertNull(manager.appOpenAd);
        idle(0);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void anExpiredAdIsNotShownAndAFailedLoadCanBeRetried() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(LoadingView.SPLASH_DELAY);
        MyApplication.AppOpenAdManager manager = ((MyApplication) splash.getApplication()).appOpenAdManager;
        // Moves the load time 14,400,000 ms into the past, after which isAdAvailable reports
        // false.
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        assertFalse(manager.isAdAvailable());
        manager.loadAd(splash);
        // isLoading stays set until a callback ends the load.
        assertTrue(manager.isLoading);
        // Calls the failure callback by hand with a "No fill." error. It clears isLoading, and the
        // next loadAd then succeeds.
        new AppOpenAdLoadCallback(manager).f(new v1.j_2("No fill."));
        assertFalse(manager.isLoading);
        assertTrue(adLog().contains("onAdFailedToLoad: No fill."));
        manager.loadAd(splash);
        idle(0);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appStartInitialisesTheAdsSdkAndReportsTheForeground() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        u2_2 settings = u2_2.c();
        // With d false, onCreate runs the queued entry of b once, leaves d true and empties b.
        settings.d = false;
        int[] told = {0};
        settings.b.add(() -> told[0]++);
        app.onCreate();
        assertEquals(1, told[0]);
        assertTrue(settings.d);
        assertTrue(settings.b.isEmpty());

        // There is no foreground log before any activity. Building SplashActivity produces one.
        assertTrue(ShadowLog.getLogsForTag("onMOveToForeground").isEmpty());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(ShadowLog.getLogsForTag("onMOveToForeground").isEmpty());
    }

    @Test
    public void whileTheSdkInitialisesElsewhereTheListenerIsOnlyQueued() {
        u2_2 settings = u2_2.c();
        settings.d = false;
        // With c set, onCreate only queues an InitCompleteListener in b and leaves d false.
        settings.c = true;
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertFalse(settings.d);
        assertEquals(1, settings.b.size());
        assertTrue(settings.b.get(0) instanceof InitCompleteListener);
    }

    @Test
    public void withTheExecutorFlagsOnInitialisingAndLoadingRunOnTheExecutors() throws Exception {
        // All four d3 flags are on for this test only; resetSettingsManager turns them off again.
        for (d3.ol flag : new d3.ol[] {d3.am.a, d3.am.d, d3.qk.J8, d3.qk.K8}) {
            flag.value = true;
        }
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        u2_2.c().d = false;
        app.onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        app.appOpenAdManager.loadAd(splash);
        // Polls up to 500 times, 10 ms apart, about five seconds, because with the flags on the
        // work runs on other threads. idle(0) runs whatever was posted to the main looper
        // meanwhile.
        for (int i = 0; i < 500 && !(u2_2.c().d && app.appOpenAdManager.isAdAvailable()); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        // The first Ads log line tells where the work ran.
        assertEquals("Initializing on bg thread", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertTrue(u2_2.c().d);
        assertTrue(app.appOpenAdManager.isAdAvailable());
    }
}
