/*
 * Finishes only the ExitActivity it was built with. ExitActivityTest checks that the activity is
 * finishing after cancelImage is clicked.
 */
package ui;

import android.view.View;

import com.renlazo.penguinlivewallpapre.ExitActivity;

/**
 * Closes only the exit screen.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public CancelClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
