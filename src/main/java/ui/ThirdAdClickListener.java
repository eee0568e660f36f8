/*
 * Listener for the third image, index 2. With adOffset 3 it opens adPackages[3].
 */
package ui;

import com.renlazo.penguinlivewallpapre.ExitActivity;

public final class ThirdAdClickListener extends FirstAdClickListener {

    public ThirdAdClickListener(ExitActivity activity) {
        super(activity, 2);
    }
}
