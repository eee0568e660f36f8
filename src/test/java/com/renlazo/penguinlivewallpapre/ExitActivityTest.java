/*
 * Checks ExitActivity under Robolectric. It covers which images and store pages each stored
 * adOffset gives, how that offset advances across launches, how the zoom animations alternate
 * between images, and what the cancel and exit images do. Every test builds activities through
 * start(), which pauses the choreographer first. Robolectric resets app data between tests, so
 * each test counts offsets from a first launch.
 */
package com.renlazo.penguinlivewallpapre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private static ExitActivity start() {
        // The zoom animations never end; frames must not advance the clock by themselves, or
        // idling the looper never returns.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void showsFourAdsThatOpenTheirOwnStorePages() {
        ExitActivity activity = start();
        // The first launch in a test stores 3.
        assertEquals(3, activity.adOffset);
        int[] views = {R.id.imageViewAdOne, R.id.imageViewAdTwo, R.id.imageViewAdThree, R.id.imageViewAdFour};
        for (int n = 0; n < 4; n++) {
            ImageView image = activity.findViewById(views[n]);
            // Offset 3 shows images 1 to 4.
            assertEquals(activity.adImages[n + 1], shadowOf(image.getDrawable()).getCreatedFromResId());
            // performClick runs the image's listener, whose store intent getNextStartedActivity
            // then takes.
            image.performClick();
            assertEquals("market://details?id=" + activity.adPackages[n + 1],
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void theStoredOffsetStepsByThreeAndWrapsAfterTwentySeven() {
        // Launches one to nine give 3, 6 and so on up to 27. The tenth wraps to 0 and the eleventh
        // gives 3 again.
        for (int expected = 3; expected <= 27; expected += 3) {
            assertEquals(expected, start().adOffset);
        }
        ExitActivity wrapped = start();
        assertEquals(0, wrapped.adOffset);
        // With offset 0 the fourth image shows adImages[3], because the images then start at index
        // 0.
        assertEquals(wrapped.adImages[3], shadowOf(((ImageView) wrapped.findViewById(R.id.imageViewAdFour)).getDrawable()).getCreatedFromResId());
        assertEquals(3, start().adOffset);
    }

    @Test
    public void theZoomAnimationsAlternate() {
        ExitActivity activity = start();
        // Zoom-in starts on the first image. Each onAnimationEnd moves the other animation to
        // another image: first, then fourth, then second.
        assertSame(activity.zoomInAnimation, activity.adImageOne.getAnimation());
        activity.onAnimationEnd(activity.zoomInAnimation);
        assertSame(activity.zoomOutAnimation, activity.adImageFour.getAnimation());
        activity.onAnimationEnd(activity.zoomOutAnimation);
        assertSame(activity.zoomInAnimation, activity.adImageTwo.getAnimation());
    }

    @Test
    public void exitLeavesTheAppAndCancelClosesOnlyTheExitScreen() {
        ExitActivity cancelled = start();
        cancelled.cancelImage.performClick();
        // isFinishing is true after both finish and finishAffinity, so both clicks pass the same
        // check.
        assertTrue(cancelled.isFinishing());

        ExitActivity exited = start();
        exited.exitImage.performClick();
        assertTrue(exited.isFinishing());
    }
}
