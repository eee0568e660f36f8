/*
 * Listener for the fourth image, index 3. With adOffset 3 it opens adPackages[4].
 */
package ui;

import com.renlazo.penguinlivewallpapre.ExitActivity;

public final class FourthAdClickListener extends FirstAdClickListener {

    public FourthAdClickListener(ExitActivity activity) {
        super(activity, 3);
    }
}
