/*
 * Robolectric tests that run the wallpaper engine against a 1080 by 1920 BitmapSurfaceHolder and
 * judge it by what reaches that bitmap. Setup builds the service, takes its engine and reports a
 * surface change at the bitmap's size. Tests then switch visibility with Start.setVisible, wait
 * with Start.idle, and read holder.framesPosted and single pixels. Native graphics mode makes
 * canvas drawing produce real pixels that getPixel can read back.
 */
package com.renlazo.penguinlivewallpapre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PixelFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import scene.Floe;
import scene.Iceberg;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    private MyWallpaperService.PenguinEngine engine;
    private BitmapSurfaceHolder holder;

    @Before
    public void giveTheEngineASurface() {
        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        engine = (MyWallpaperService.PenguinEngine) service.onCreateEngine();
        holder = new BitmapSurfaceHolder(1080, 1920);
        engine.mSurfaceHolder = holder;
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 1080, 1920);
    }

    /**
     * Counts exact ARGB matches across all 1080 columns of row y. Callers demand more than 540, so
     * a colour must fill over half the row, while objects drawn across it still let the check
     * pass.
     */
    private int countInRow(int y, int colour) {
        int count = 0;
        for (int x = 0; x < 1080; x++) {
            if (holder.bitmap.getPixel(x, y) == colour) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void framesDrawTheSceneWhileVisibleAndStopWhenHidden() {
        // These are checked before the engine is ever visible, so the surface change in setup must
        // already have built the scene.
        assertEquals(2, engine.mIcebergs.size());
        assertEquals(2, engine.mShips.size());
        assertEquals(3, engine.mWaves.size());
        assertEquals(3, engine.mFloes.size());
        assertEquals(200, engine.mSnow.size());
        // Kept so the test can show that the first ship moved once frames ran.
        float shipX = engine.mShips.get(0).x;

        Start.setVisible(engine, true);
        Start.idle(100);
        assertTrue(holder.framesPosted >= 5);
        assertNotEquals(shipX, engine.mShips.get(0).x);
        // Sky above the horizon, water below it, and the moon at (745, 250).
        assertTrue(countInRow(100, Color.rgb(25, 70, 103)) > 540);
        assertTrue(countInRow(1400, Color.rgb(84, 153, 169)) > 540);
        assertEquals(Color.rgb(0xF5, 0xF0, 0xC8), holder.bitmap.getPixel(745, 250));

        Start.setVisible(engine, false);
        // Read after hiding, so a frame posted just before the switch does not fail the check
        // below.
        int frames = holder.framesPosted;
        Start.idle(100);
        assertEquals(frames, holder.framesPosted);
    }

    /**
     * The engine stays visible when the surface goes away, so onSurfaceDestroyed alone must stop
     * the frames.
     */
    @Test
    public void aDestroyedSurfaceGetsNoMoreFrames() {
        Start.setVisible(engine, true);
        Start.idle(30);
        engine.onSurfaceDestroyed(holder);
        int frames = holder.framesPosted;
        Start.idle(100);
        assertEquals(frames, holder.framesPosted);
    }

    /**
     * No frame may be posted while ready is false, yet frames must follow once it is true, so an
     * unready surface must be skipped without ending the drawing loop.
     */
    @Test
    public void aSurfaceNotReadyIsSkippedUntilItGivesACanvas() {
        holder.ready = false;
        Start.setVisible(engine, true);
        Start.idle(50);
        assertEquals(0, holder.framesPosted);
        holder.ready = true;
        Start.idle(50);
        assertTrue(holder.framesPosted > 0);
    }

    /**
     * Each object is pushed past the edge it moves toward. After some frames it must lie beyond
     * the other edge, judged by its movesLeft at that time, with its type in range.
     */
    @Test
    public void objectsLeavingTheScreenComeBackAtAnEdgeWithAKnownType() {
        for (Iceberg iceberg : engine.mIcebergs) {
            iceberg.movesLeft = true;
            iceberg.x = -1000;
        }
        // Ships are held as Iceberg objects, so they share movesLeft, x and type; 3000 is well
        // past the 1080-wide screen.
        Iceberg ship = engine.mShips.get(0);
        ship.movesLeft = false;
        ship.x = 3000;
        Floe floe = engine.mFloes.get(0);
        floe.movesLeft = true;
        floe.x = -1000;
        engine.mSnow.get(0).x = 1;
        engine.mSnow.get(0).speed = 0.01f;

        Start.setVisible(engine, true);
        Start.idle(10);
        for (Iceberg iceberg : engine.mIcebergs) {
            assertTrue(iceberg.type >= 1 && iceberg.type <= 3);
            assertTrue(iceberg.movesLeft ? iceberg.x > 1080 : iceberg.x < 0);
        }
        assertTrue(ship.type >= 1 && ship.type <= 4);
        assertTrue(ship.movesLeft ? ship.x > 1080 : ship.x < 0);
        assertTrue(floe.type >= 1 && floe.type <= 3);
        assertTrue(floe.penguinType >= 1 && floe.penguinType <= 4);
        // Floes of type 1 or 2 must carry a single penguin.
        assertTrue(floe.type == 3 || floe.singlePenguin);
        assertTrue(floe.movesLeft ? floe.x > 1080 : floe.x < 0);
        assertEquals(1080, engine.mSnow.get(0).x, 0);
        assertTrue(engine.mSnow.get(0).type >= 1 && engine.mSnow.get(0).type <= 4);
    }
}
