/*
 * Listener for the second image, index 1. With adOffset 3 it opens adPackages[2].
 */
package ui;

import com.renlazo.penguinlivewallpapre.ExitActivity;

public final class SecondAdClickListener extends FirstAdClickListener {

    public SecondAdClickListener(ExitActivity activity) {
        super(activity, 1);
    }
}
