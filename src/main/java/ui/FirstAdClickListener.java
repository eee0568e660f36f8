/*
 * Turns a click on one of the four exit-screen images into a store page. The image index, 0 for
 * the first, plus half of the activity's adOffset picks the package, and
 * ExitActivity.openMarketPage opens it. The subclasses only fix the index.
 */
package ui;

import android.view.View;

import com.renlazo.penguinlivewallpapre.ExitActivity;

/**
 * Opens the store page of the app that the exit screen's first image shows. The listeners of the
 * other images extend it with their image's index.
 */
public class FirstAdClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    /**
     * Index 0 to 3 of the image on the exit screen.
     */
    public final int image;

    public FirstAdClickListener(ExitActivity activity) {
        this(activity, 0);
    }

    public FirstAdClickListener(ExitActivity activity, int image) {
        this.activity = activity;
        this.image = image;
    }

    /**
     * With adOffset 3, the 3 / 2 truncates to 1, so image 0 opens adPackages[1] and image 3 opens
     * adPackages[4], as ExitActivityTest checks.
     */
    @Override
    public final void onClick(View view) {
        // The n-th image shows adImages[n + adOffset / 2], whose package has the same index.
        ExitActivity.openMarketPage(this.activity, this.activity.adPackages[this.image + ((int) (this.activity.adOffset / 2))]);
    }
}
