/*
 * Runs as a Robolectric test with native graphics on a 360 by 640 dp xhdpi screen. start()
 * resolves the launcher activity, screenshots the splash, and idles past its delay. It then builds
 * whatever activity the splash started and screenshots it. Next it drives MyWallpaperService's
 * engine on a BitmapSurfaceHolder through create, size, shown, hidden and destroy. Finally it
 * opens ExitActivity. Each image is saved as a PNG under target/screens and its path is printed.
 * The order matters: the home activity is built from the intent the splash started.
 */
package com.renlazo.penguinlivewallpapre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric is the host. It launches the app as Android would, from its launcher
 * intent, then runs the live wallpaper as the picker would and opens the exit screen, saving a
 * PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Relative to the working directory the test runs in.
     */
    static final File SCREENS = new File("target/screens");

    /** The host reports the wallpaper's visibility, as the system does on a device. */
    public static void setVisible(MyWallpaperService.PenguinEngine engine, boolean visible) {
        // Setting the engine's mReportedVisible first makes isVisible() agree with the callback
        // that follows.
        ReflectionHelpers.setField(engine, "mReportedVisible", visible);
        engine.onVisibilityChanged(visible);
    }

    /** Lets the main looper run for the given time, in steps of a frame or less. */
    static void idle(long millis) {
        // step is set once. idle(25) runs three 10 ms steps, 30 ms in all, and idle(5) runs one 5
        // ms step.
        for (long step = Math.min(millis, 10); millis > 0; millis -= step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    static void save(Bitmap bitmap, String name, String what) throws IOException {
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(what + ": " + file.getAbsolutePath());
    }

    static void screenshot(Activity activity, String name) throws IOException {
        // Idles 50 ms first so work posted by setup runs before the capture.
        idle(50);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the whole view tree into the bitmap, sized to the decor view's laid-out size.
        root.draw(new Canvas(bitmap));
        save(bitmap, name, "started " + activity.getClass().getSimpleName());
    }

    @Test
    public void start() throws Exception {
        // mkdirs does nothing when the folder already exists.
        SCREENS.mkdirs();
        // The exit screen's zoom animations never end: frames must not advance the clock.
        ShadowChoreographer.setPaused(true);
        // Resolving the launcher intent finds the entry activity from the manifest, as a launcher
        // would, instead of naming a class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcherActivity = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcherActivity.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        screenshot(splash, "splash");

        // 3000 ms is well past LoadingView.SPLASH_DELAY of 1500 ms, so the splash has started its
        // next activity by then.
        idle(3000);
        // The next activity is built from the very intent the splash started, extras included.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Lets the home scene run 500 ms before its screenshot.
        idle(500);
        screenshot(main, "home");

        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        MyWallpaperService.PenguinEngine engine = (MyWallpaperService.PenguinEngine) service.onCreateEngine();
        // 1080 by 1920 px is given by hand, since this holder knows no screen.
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder(1080, 1920);
        // Sets PenguinEngine's mSurfaceHolder to this holder, so the frames the saved wallpaper
        // image relies on land in holder.bitmap.
        engine.mSurfaceHolder = holder;
        // The calls follow the system's order: created, changed with a size, shown, then hidden
        // before destroyed.
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 1080, 1920);
        setVisible(engine, true);
        // One second of frames, counted by framesPosted.
        idle(1000);
        setVisible(engine, false);
        engine.onSurfaceDestroyed(holder);
        // The bitmap keeps the last frame drawn before the engine was hidden.
        save(holder.bitmap, "wallpaper", "started MyWallpaperService, frames drawn " + holder.framesPosted);

        // ExitActivity is started directly, not through the home screen's exit button.
        Activity exit = Robolectric.buildActivity(ExitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class)).setup().get();
        screenshot(exit, "exit");
    }
}
