/*
 * Drives MainActivity under Robolectric. It covers the home scene and its buttons, the banner and
 * its adaptive size, the rate dialog across launches, the share and wallpaper intents, and the
 * exit dialog. launch() builds the activity, then idles the main looper for zero time so work
 * already due runs before the checks. The scene and the buttons are found by position under the
 * parent of adViewLayout: child 0 is the HomeView and child 2 is the button row. Reordering that
 * layout breaks these lookups.
 */
package com.renlazo.penguinlivewallpapre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renlazo.penguinlivewallpapre.view.HomeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import v1.g_2;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor with zero runs only posted work that is due now, without moving the clock.
        idle(0);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Button button(MainActivity activity, String text) {
        // The button row is the third child of the layout holding adViewLayout. Every child is
        // cast to Button, so a child of another type fails with ClassCastException.
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.adViewLayout).getParent()).getChildAt(2);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((Button) row.getChildAt(i)).getText().toString().equals(text)) {
                return (Button) row.getChildAt(i);
            }
        }
        // Naming the missing label makes a renamed button easy to spot.
        throw new AssertionError("no button " + text);
    }

    @Test
    public void homeShowsTheMovingSceneTheButtonsAndTheLoadedBanner() {
        MainActivity activity = launch();
        HomeView home = (HomeView) ((ViewGroup) activity.findViewById(R.id.adViewLayout).getParent()).getChildAt(0);
        // layoutDone, ships, waves and fishes are HomeView's public state, checked after layout
        // has run.
        assertTrue(home.layoutDone);
        assertEquals(2, home.ships.size());
        assertEquals(3, home.waves.size());
        assertEquals(200, home.fishes.size());
        // The two starting ships head opposite ways.
        assertNotEquals(home.ships.get(0).movesLeft, home.ships.get(1).movesLeft);
        float shipX = home.ships.get(0).x;
        float fishX = home.fishes.get(0).x;
        // After 30 ms the first ship and fish must have moved, so the scene's frames run on the
        // looper's clock.
        idle(30);
        assertNotEquals(shipX, home.ships.get(0).x);
        assertNotEquals(fishX, home.fishes.get(0).x);

        // Each lookup throws if its button is missing, so these calls are the check.
        button(activity, "Share");
        button(activity, "Set Wallpaper");
        button(activity, "Exit");
        g_2 banner = (g_2) ((LinearLayout) activity.findViewById(R.id.adViewLayout)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void aShipOrFishLeavingTheSceneComesBackAtAnEdge() {
        HomeView home = (HomeView) ((ViewGroup) launch().findViewById(R.id.adViewLayout).getParent()).getChildAt(0);
        // A right-moving ship at x 5000 and a fish at x 0 sit at or past their edges, so the next
        // frames must wrap both.
        home.ships.get(0).movesLeft = false;
        home.ships.get(0).x = 5000;
        home.fishes.get(0).x = 0;
        idle(20);
        scene.Iceberg ship = home.ships.get(0);
        assertTrue(ship.type >= 1 && ship.type <= 4);
        // A wrapped ship may come back heading either way, so the check follows its new movesLeft:
        // it starts outside the edge it moves away from.
        assertTrue(ship.movesLeft ? ship.x > home.viewWidth : ship.x < 0);
        // The fish comes back exactly at viewWidth.
        assertEquals(home.viewWidth, home.fishes.get(0).x, 0);
        assertTrue(home.fishes.get(0).type >= 1 && home.fishes.get(0).type <= 4);
    }

    @Test
    @Config(qualifiers = "w600dp-h900dp")
    public void theAdaptiveBannerHeightFollowsTheScreenWidth() {
        MainActivity activity = launch();
        g_2 banner = (g_2) ((LinearLayout) activity.findViewById(R.id.adViewLayout)).getChildAt(0);
        ViewGroup.LayoutParams size = banner.getChildAt(0).getLayoutParams();
        // 600dp wide gives round(600 / 468 * 60) = 77, under the cap of 15% of 900dp.
        assertEquals(600, size.width);
        assertEquals(77, size.height);
    }

    @Test
    public void rateDialogFromTheSecondLaunchUntilRated() {
        // No rate dialog appears on the first launch.
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout content = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);

        // Remind me later only closes it: the next launch asks again.
        content.getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        MainActivity third = launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());

        ((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertFalse(again.isShowing());
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals("market://details?id=com.renlazo.penguinlivewallpapre", store.getDataString());
        launch();
        // No new dialog is made after rating, so the latest dialog is still the old one.
        assertSame(again, ShadowDialog.getLatestDialog());
        // The flag lives in the apprater preferences file, opened with mode 0, which is private.
        assertTrue(third.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = launch();
        button(activity, "Share").performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with this package's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.renlazo.penguinlivewallpapre"));
    }

    @Test
    public void setWallpaperOpensThePickerOnThisWallpaper() {
        MainActivity activity = launch();
        button(activity, "Set Wallpaper").performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker intent names MyWallpaperService. Exactly one service answers the wallpaper
        // action for that component, so the picker can find it.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        ComponentName wallpaper = picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MyWallpaperService.class.getName(), wallpaper.getClassName());
        assertTrue(activity.getPackageManager().queryIntentServices(
                new Intent("android.service.wallpaper.WallpaperService").setComponent(wallpaper), 0).size() == 1);
    }

    @Test
    public void exitDialogHoldsTheBannerAndOpensAgainAfterEachClose() {
        MainActivity activity = launch();
        button(activity, "Exit").performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        RelativeLayout adLayout = first.findViewById(R.id.exit_dialog_rewarded_main_layout);
        // The activity's own banner view is moved into the exit dialog's layout as its child 0.
        assertSame(activity.bannerAdView, adLayout.getChildAt(0));
        // No only closes the dialog.
        first.findViewById(R.id.noButtonSureToExit).performClick();
        // idle(0) lets the work posted by the click run before the checks.
        idle(0);
        assertFalse(first.isShowing());
        // Closing with No takes the banner out again and leaves the layout empty.
        assertEquals(0, adLayout.getChildCount());
        assertFalse(activity.isFinishing());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        // Back opens a fresh exit dialog, and the banner moves into it.
        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        assertSame(second.findViewById(R.id.exit_dialog_rewarded_main_layout), activity.bannerAdView.getParent());
        // Cancelling also detaches the banner.
        second.cancel();
        idle(0);
        assertNull(activity.bannerAdView.getParent());

        // back(null) is a third way in. Yes ends with the task moved to the back, not with a
        // finished activity.
        activity.back(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButtonSureToExit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
